/*
 * Shows friend requests or group membership requests in one list, chosen by an intent extra at
 * creation. Each load fetches its list once, builds the row adapter, and attaches a touch
 * listener. When a row is touched, that listener wires the row's primary and secondary buttons to
 * accept or decline the request at that position. A successful answer removes the request from the
 * adapter and sets the changed result code. Accepting also shows an alert with the requester's
 * name, and answers to friend requests are logged to analytics.
 */
package com.norsatia.ui.network;

import android.os.Bundle;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsatia.R;
import com.norsatia.analytics.AnalyticsEvent;
import com.norsatia.api.ApiCallBack;
import com.norsatia.enums.AlertUI;
import com.norsatia.enums.Alerts;
import com.norsatia.helpers.StorageHelper;
import com.norsatia.models.MembershipRequests;
import com.norsatia.models.Responses.NoServerResponse;
import com.norsatia.models.friends.FriendRequestDTO;
import com.norsatia.repositories.FriendsRepository;
import com.norsatia.repositories.GroupsRepository;
import com.norsatia.ui.base.AbsActivity;
import com.norsatia.ui.base.ScreenNameTracking;
import com.norsatia.utils.ui.RecyclerTouchListener;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.List;

/**
 * All pending friend requests, or with the "isGroupRequests" extra all membership requests to the
 * user's groups. Each row can be accepted or declined; once anything was answered the screen
 * finishes with result code 101 so the list that opened it reloads.
 */
public class SeeAllRequestsActivity extends AbsActivity {

    /**
     * Intent extra read in onCreate; when it is absent the value is false, which shows friend
     * requests.
     */
    public static final String KEY_IS_GROUP_REQUESTS = "isGroupRequests";
    public static final int RESULT_REQUESTS_CHANGED = 101;

    private RecyclerView mRecyclerView;
    private SeeAllRVA mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_see_all_requests);

        MaterialToolbar toolbar = findViewById(R.id.toolbar);
        // The back arrow finishes the screen with whatever result an earlier answer set, otherwise
        // with RESULT_CANCELED.
        toolbar.setNavigationOnClickListener(v -> finish());

        mRecyclerView = findViewById(R.id.rv_requests);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        if (getIntent().getBooleanExtra(KEY_IS_GROUP_REQUESTS, false)) {
            toolbar.setTitle(R.string.Membership_requests_title);
            loadMembershipRequests();
        } else {
            toolbar.setTitle(R.string.Network_friend_requests_title);
            loadFriendRequests();
        }
    }

    @Override
    public ScreenNameTracking getScreenName() {
        return null;
    }

    private void loadFriendRequests() {
        // The friend-request query uses the user id stored in preferences under this key, not a
        // value from the intent.
        String userId = new StorageHelper(this).getStringFromPreferences("CR_USER_ID");
        FriendsRepository.getInstance().getFriendsInvites(userId, new ApiCallBack<List<FriendRequestDTO>>() {
            @Override
            public void onSuccess(List<FriendRequestDTO> requests) {
                // The button handlers look up the request by the touched position in this fetched
                // list.
                mAdapter = new SeeAllRVA(requests);
                mRecyclerView.setAdapter(mAdapter);
                // Button handlers are set when RecyclerTouchListener reports a touch on a row, and
                // each touch assigns them again for that row's position.
                mRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(SeeAllRequestsActivity.this,
                        mRecyclerView, (view, position) -> {
                    Button buttonAccept = view.findViewById(R.id.button_primary);
                    buttonAccept.setOnClickListener(v -> acceptFriendRequest(requests.get(position)));
                    Button buttonDecline = view.findViewById(R.id.button_secondary);
                    buttonDecline.setOnClickListener(v -> declineFriendRequest(requests.get(position)));
                }));
            }
        });
    }

    private void loadMembershipRequests() {
        GroupsRepository.getInstance(analytics).getMembershipInvites(new ApiCallBack<List<MembershipRequests>>() {
            @Override
            public void onSuccess(List<MembershipRequests> requests) {
                // The true flag builds the adapter for membership requests. The handlers follow
                // the friend-request path but answer by group id and request id.
                mAdapter = new SeeAllRVA(requests, true);
                mRecyclerView.setAdapter(mAdapter);
                mRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(SeeAllRequestsActivity.this,
                        mRecyclerView, (view, position) -> {
                    Button buttonAccept = view.findViewById(R.id.button_primary);
                    buttonAccept.setOnClickListener(v -> acceptMembershipRequest(requests.get(position)));
                    Button buttonDecline = view.findViewById(R.id.button_secondary);
                    buttonDecline.setOnClickListener(v -> declineMembershipRequest(requests.get(position)));
                }));
            }
        });
    }

    private void acceptFriendRequest(FriendRequestDTO request) {
        // Friend requests are answered by the requesting user's id, not by a request id.
        FriendsRepository.getInstance().acceptFriendRequest(request.getUser().get_id(), new ApiCallBack<NoServerResponse>() {
            @Override
            public void onSuccess(NoServerResponse response) {
                analytics.logEvent(new AnalyticsEvent.FriendRequestAccepted());
                onFriendRequestAnswered(request);
                // The alert receives the requester's name as its only argument.
                AlertUI.showDialog(SeeAllRequestsActivity.this, Alerts.get(113), null, new Object[]{request.getUser().getName()});
            }
        });
    }

    private void declineFriendRequest(FriendRequestDTO request) {
        FriendsRepository.getInstance().declineFriendRequest(request.getUser().get_id(), new ApiCallBack<NoServerResponse>() {
            @Override
            public void onSuccess(NoServerResponse response) {
                analytics.logEvent(new AnalyticsEvent.FriendRequestDeclined());
                onFriendRequestAnswered(request);
            }
        });
    }

    /**
     * Shared by accept and decline: it drops the row, redraws the whole list, and marks the result
     * as changed so the caller reloads when this screen closes.
     */
    private void onFriendRequestAnswered(FriendRequestDTO request) {
        mAdapter.removeFriendRequest(request);
        mAdapter.notifyDataSetChanged();
        setResult(RESULT_REQUESTS_CHANGED);
    }

    private void acceptMembershipRequest(MembershipRequests request) {
        GroupsRepository.getInstance(analytics).acceptMembership(request.getGroupId(), request.get_id(), new ApiCallBack<NoServerResponse>() {
            @Override
            public void onSuccess(NoServerResponse response) {
                // Membership answers are not logged to analytics. The row is removed and the
                // result marked changed before the alert is shown.
                mAdapter.removeMembershipRequest(request);
                setResult(RESULT_REQUESTS_CHANGED);
                // The alert receives two arguments: the requester's name, then the request title.
                AlertUI.showDialog(SeeAllRequestsActivity.this, Alerts.get(233), null,
                        new Object[]{request.getUser().getName(), request.getTitle()});
            }
        });
    }

    private void declineMembershipRequest(MembershipRequests request) {
        // Declining sends the same group and request ids as accepting and shows no alert.
        GroupsRepository.getInstance(analytics).declineMembership(request.getGroupId(), request.get_id(), new ApiCallBack<NoServerResponse>() {
            @Override
            public void onSuccess(NoServerResponse response) {
                mAdapter.removeMembershipRequest(request);
                setResult(RESULT_REQUESTS_CHANGED);
            }
        });
    }
}
