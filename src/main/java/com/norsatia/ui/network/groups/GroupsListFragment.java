/*
 * Shows a list of groups: either the signed-in user's own groups, with membership requests,
 * refresh, edit mode and create/join buttons, or, when the fragment has arguments, the groups of
 * the user named by the "userId" argument in read-only form. Group lists and membership invites
 * come from GroupsRepository callbacks, which fill or refresh the RecyclerViews. The same
 * callbacks set the request badges on the activity's tab layout and bottom navigation bar.
 * fetchAndUpdateGroup is the shared refresh path: swipe-to-refresh, group creation, a result from
 * the see-all screen and resuming with Data.needsRefresh all run it. The editing toolbar's
 * done/edit items switch the adapter's editable state and hide the tabs and buttons while editing.
 */
package com.norsatia.ui.network.groups;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norsatia.R;
import com.norsatia.analytics.AnalyticsEvent;
import com.norsatia.api.ApiCallBack;
import com.norsatia.api.ApiManager;
import com.norsatia.constants.Notifications;
import com.norsatia.data.Data;
import com.norsatia.enums.AlertUI;
import com.norsatia.enums.Alerts;
import com.norsatia.helpers.NavigationHelper;
import com.norsatia.models.Group;
import com.norsatia.models.GroupsInNetwork;
import com.norsatia.models.MembershipRequests;
import com.norsatia.models.Responses.NoServerResponse;
import com.norsatia.repositories.GroupsRepository;
import com.norsatia.ui.base.AbsActivity;
import com.norsatia.ui.base.AbsFragment;
import com.norsatia.ui.base.ScreenNameTracking;
import com.norsatia.ui.dialogs.CreateGroupDialog;
import com.norsatia.ui.dialogs.JoinGroupDialog;
import com.norsatia.ui.hubs.HubListingFragment;
import com.norsatia.ui.network.MembershipRequestRecyclerViewAdapter;
import com.norsatia.ui.network.SeeAllRequestsActivity;
import com.norsatia.utils.CallBack;
import com.norsatia.utils.OnSingleClickListener;
import com.norsatia.utils.ui.RecyclerTouchListener;
import com.norsatia.utils.ui.StatusBar;
import com.norsatia.utils.ui.ViewHelper;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import okhttp3.ResponseBody;

import timber.log.Timber;

public class GroupsListFragment extends AbsFragment {
    /**
     * Set true in onPause, so onResume only refreshes when the fragment is coming back after a
     * pause, not on its first resume.
     */
    private Boolean isFromBack = false;
    private String mGroupsOfUserId;
    private View mRootView;
    private GroupsListRecyclerViewAdapter adapter;
    /**
     * Latest groups list; join-button clicks index into it by adapter position, so it must be
     * replaced whenever the adapter's data is.
     */
    private List<Group> mGroups;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private MembershipRequestRecyclerViewAdapter mFriendRequestsRecyclerViewAdapter;
    /**
     * Guards against overlapping swipe refreshes; cleared in both the success and failure
     * callbacks of getGroups and updateGroups, which also stop the spinner.
     */
    private Boolean isRefreshing = false;
    private Boolean isEditable = false;
    private TabLayout mTabLayout;
    private MaterialButton joinGroupBtn;
    private MaterialButton createGroupBtn;
    private LinearLayout groupBtnLl;
    private RecyclerView groupsRv;
    private MaterialButton seeAllBtn;
    private MaterialToolbar editToolBar;
    private MenuItem itemDone;
    private MenuItem itemEdit;
    /**
     * Records that edit mode was entered, so setMenuVisibility only resets the adapter's editable
     * state when edit was actually pressed.
     */
    private boolean isEditClicked;

    /**
     * Scoped to the activity in onCreateView, so it is shared with other fragments of the same
     * activity.
     */
    NetworkGroupsViewModel viewModel;

    //Listeners
    private final SwipeRefreshLayout.OnRefreshListener refreshListener = () -> {
        if (!isRefreshing) {
            isRefreshing = true;
            fetchAndUpdateGroup();
        }
    };
    //
    //Receiver

    private final BroadcastReceiver mGroupMembershipRequest = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // An incoming join request sets the global flag at once, then re-fetches invites,
            // which recompute the flag from the real count.
            Data.showGroupRequestsBadge = true;
            getMembershipRequests();
        }
    };

    //Lifecycle
    public GroupsListFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isFromBack = false;

        new StatusBar(getActivity()).light();
        // Paired with ApiManager.unregister in onDestroyView.
        ApiManager.register(this);


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        ApiManager.unregister(this);

        try {
            // The receiver may not be registered, for example on another user's list;
            // unregisterReceiver then throws IllegalArgumentException, which is
            // logged and ignored.
            requireActivity().unregisterReceiver(mGroupMembershipRequest);
        } catch (Exception e) {
            Timber.e(e);
            e.printStackTrace();
        }
    }

    //Initialize
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses requireActivity() as owner, so the view model outlives this fragment's view.
        viewModel = new ViewModelProvider(requireActivity()).get(NetworkGroupsViewModel.class);
        mRootView = inflater.inflate(com.norsatia.R.layout.fragment_groups_item_list, container, false);
        groupsRv = mRootView.findViewById(R.id.groups_list);
        groupBtnLl = mRootView.findViewById(R.id.group_btn_ll);
        joinGroupBtn = mRootView.findViewById(R.id.join_group_btn);
        createGroupBtn = mRootView.findViewById(R.id.create_group_btn);
        seeAllBtn = mRootView.findViewById(R.id.see_all_membership_requests);
        // The tabs belong to the activity, not this layout, so this can be null; showBadge and
        // hideBadge check for that.
        mTabLayout = getActivity().findViewById(R.id.network_tabs);

        // When the parent fragment was opened with an "id" argument, the view model is asked to
        // join and open that group.
        if(getParentFragment()!=null){
            if(getParentFragment().getArguments()!=null){
                if(getParentFragment().getArguments().containsKey("id")){
                    String id = getParentFragment().getArguments().getString("id",null);

                    if(id!=null) {
                        viewModel.joinAndOpenGroupWhenPossible((AbsActivity) getActivity(),id);
                    }
                }
            }
        }

        joinGroupBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                showJoinGroupDialog();
            }
        });

        createGroupBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openCreateGroupDialog();
            }
        });
        seeAllBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent(getContext(), SeeAllRequestsActivity.class);
                intent.putExtra("isGroupRequests", true);
                // Request code 100; onActivityResult reacts only to result code 101 and does not
                // check the request code.
                startActivityForResult(intent, 100);
            }
        });

        // Arguments mean another user's list: swipe refresh is off and the join/create buttons are
        // hidden. No receiver, toolbar or membership requests are set up.
        if (getArguments() != null) {
            mGroupsOfUserId = getArguments().getString("userId");
            mSwipeRefreshLayout = mRootView.findViewById(R.id.swipe_container);
            mSwipeRefreshLayout.setEnabled(false);
            groupBtnLl.setVisibility(View.GONE);
            getGroups(mGroupsOfUserId);

        } else {
            // If Data.currentUser is null, get_id throws, and the catch logs it and skips
            // everything after it, including the receiver and toolbar.
            try {
                mGroupsOfUserId = Data.currentUser.get_id();
                mSwipeRefreshLayout = mRootView.findViewById(R.id.swipe_container);
                mSwipeRefreshLayout.setEnabled(true);
                mSwipeRefreshLayout.setOnRefreshListener(refreshListener);
                mSwipeRefreshLayout.setColorSchemeResources(R.color.primary);

                // Not exported, so only broadcasts from this app reach the receiver. It is
                // unregistered in onDestroyView, so it also listens while the other tab is shown.
                ContextCompat.registerReceiver(requireActivity(),
                        mGroupMembershipRequest,
                        new IntentFilter(Notifications.USER_ASKS_TO_JOIN_YOUR_GROUP),
                        ContextCompat.RECEIVER_NOT_EXPORTED);
                getGroups(mGroupsOfUserId);
                setToolBar();
                getMembershipRequests();
            } catch (Exception e) {
                Timber.e(e);
            }
        }

        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Hands the shared view model to the base class listeners once the view exists.
        listenToAlerts(viewModel);
        listenToNavigationFlow(viewModel);
    }

    /**
     * Decides whether the edit menu is inflated; compares the list's owner id with the signed-in
     * user's id.
     */
    public boolean isCurrentUserGroupsList() {
        return mGroupsOfUserId.equals(Data.currentUser.get_id());
    }


    //region Membership Invites

    private void getMembershipRequests() {
        // Fetches invites for the signed-in user; no user id is passed, and only success is
        // handled here.
        GroupsRepository.getInstance(super.analytics).getMembershipInvites(new ApiCallBack<List<MembershipRequests>>() {
            @Override
            public void onSuccess(List<MembershipRequests> membershipRequests) {
                initMembershipRequestsView(membershipRequests, true);
            }
        });
    }

    private void initMembershipRequestsView(List<MembershipRequests> memberRequests, Boolean refreshData) {
        // A count of zero hides the whole requests section and clears both badges; any other count
        // shows it and sets them.
        int mRequestSize = memberRequests.size();

        if (mRequestSize != 0) {
            // Tab index 1 of the activity's tab layout carries the group-requests badge.
            showBadge(1);
            Data.showGroupRequestsBadge = true;
            // Recomputed here because the bottom navigation badge also depends on the
            // friends-request flag.
            updateNetworkBadge();
            mRootView.findViewById(R.id.membership_requests_short_layout).setVisibility(View.VISIBLE);
            ((TextView) mRootView.findViewById(R.id.number_of_membership_invites)).setText(String.valueOf(mRequestSize));
            initFriendRequestRecyclerView(memberRequests, refreshData);
        } else {
            hideBadge(1);
            Data.showGroupRequestsBadge = false;
            updateNetworkBadge();
            mRootView.findViewById(R.id.membership_requests_short_layout).setVisibility(View.GONE);
        }
    }

    /**
     * Accept and decline receive the full list with the tapped position, which matches because the
     * inline list is always its first items. With 5 requests, positions 0–2 shown inline are items
     * 0–2 of the full list.
     */
    private void initFriendRequestRecyclerView(List<MembershipRequests> membershipRequests, Boolean refreshData) {
        RecyclerView mRecyclerViewFriends = (RecyclerView) mRootView.findViewById(R.id.membership_requests_recycle);
        mRecyclerViewFriends.setClipToOutline(true);

        // Only the first three requests are shown inline; the rest are reached via "see all"
        List<MembershipRequests> mRequests = null;
        // With exactly 3 or fewer, the full list is used and seeAllBtn and the padding are left
        // unchanged.
        if (membershipRequests.size() > 3) {
            mRequests = membershipRequests.subList(0, 3);
            seeAllBtn.setVisibility(View.VISIBLE);
            // 26 dp of bottom padding leaves room for the see-all button; at density 2.0 that is
            // 52 px.
            mRecyclerViewFriends.setPadding(0, 0, 0, (int) pxFromDp(getContext(), 26));
        }

        // The adapter is created only once; later calls change its data only through updateData
        // when refreshData is true.
        if (mFriendRequestsRecyclerViewAdapter == null) {
            mRecyclerViewFriends.setAdapter(mFriendRequestsRecyclerViewAdapter = new MembershipRequestRecyclerViewAdapter(mRequests != null ? mRequests : membershipRequests));
        }

        if (refreshData) {
            mFriendRequestsRecyclerViewAdapter.updateData(mRequests == null ? membershipRequests : mRequests);
        }

        // The touch listener binds accept/decline clicks on the touched row's buttons to that
        // row's position.
        mRecyclerViewFriends.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), mRecyclerViewFriends, (view, position) -> {
            ((Button) view.findViewById(R.id.button_primary)).setOnClickListener(v -> acceptMembershipRequest(membershipRequests, position));
            ((Button) view.findViewById(R.id.button_secondary)).setOnClickListener(v -> declineMembershipRequest(membershipRequests, position));
        }));
    }


    //endregion

    //region Group Actions

    private void getGroups(String id) {
        // Unlike updateGroups, a success here always builds a new adapter through initGroupsRV.
        GroupsRepository.getInstance(super.analytics).getGroups(id, new ApiCallBack<List<Group>>() {
            @Override
            public void onSuccess(List<Group> groups) {
                if (isRefreshing) {
                    isRefreshing = false;
                    mSwipeRefreshLayout.setRefreshing(false);
                }

                initGroupsRV(groups);
            }

            @Override
            public void onFailure(String errorMessage) {
                super.onFailure(errorMessage);
                if (isRefreshing) {
                    isRefreshing = false;
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Removes the empty-list label from the root layout; a missing label makes this a no-op.
     */
    private void removeGroupsListEmptyLabel() {
        TextView textView = mRootView.findViewById(R.id.empty_list_tv);

        if (textView != null) {
            ViewGroup parentView = mRootView.findViewById(R.id.groups_root_layout);
            parentView.removeView(textView);
        }
    }

    private void initGroupsRV(List<Group> groups) {
        // Callbacks can arrive after the fragment is detached, when requireContext() below would
        // throw, so the result is dropped.
        if (!isAdded()) return;

        mGroups = groups;
        groupsRv.setHasFixedSize(true);
        groupsRv.setItemViewCacheSize(10);
        groupsRv.setDrawingCacheEnabled(true);
        // Browse mode opens a tapped group's profile by id and title; the leave callback only logs
        // an analytics event.
        adapter = new GroupsListRecyclerViewAdapter(
                analytics,
                new GroupsListRecyclerViewAdapter.ClickMode.Browse(
                        group -> {
                    new NavigationHelper(getContext()).toGroupsProfile(
                            group.get_id(),
                            group.getTitle(),
                            false
                    );
                    return null;
                }),
                groups,
                requireContext(),
                id -> null,
                () -> {
                    analytics.logEvent(new AnalyticsEvent.GroupLeft());
                    return null;
                }
        );
        groupsRv.setAdapter(adapter);

        groupsRv.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), groupsRv, (view, position) -> {
            Button join_group_btn = view.findViewById(R.id.join_group_btn);
            // Rows without a join button are ignored.
            if (join_group_btn == null)
                return;


            join_group_btn.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // The position is looked up in the latest groups list, which initGroupsRV and
                    // updateGroups both keep in step with the adapter's data.
                    requestToJoinGroup(mGroups.get(position).get_id(), join_group_btn);
                }
            });
        }));
    }

    private void requestToJoinGroup(String mGroupId, Button joinGroupBtn) {
        // The spinner is hidden in both callbacks so it never stays on screen after the request
        // finishes.
        Dialog joinGroupPb = ViewHelper.LoadingSpinner(getContext());
        joinGroupPb.show();

        GroupsRepository.getInstance(analytics).requestToJoinGroup(mGroupId, new ApiCallBack<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody responseBody) {
                analytics.logEvent(new AnalyticsEvent.RequestToJoinGroup());
                joinGroupPb.hide();

                // On success the button shows a sent label and is disabled, so the same group
                // cannot be requested twice from this row.
                joinGroupBtn.setText(R.string.Request_sent_label);
                joinGroupBtn.setEnabled(false);
                // The alert is chosen by its numeric id 133.
                AlertUI.show(requireContext(), 133);
            }

            @Override
            public void onFailure(String errorMessage) {
                joinGroupPb.hide();
                super.onFailure(errorMessage);
            }
        });
    }

    private void acceptMembershipRequest(List<MembershipRequests> membershipRequests, int position) {
        Dialog acceptMemberPb = ViewHelper.LoadingSpinner(getContext());
        acceptMemberPb.show();

        // The request is read before the call, so the remove in onSuccess targets the same object
        // even if positions shift meanwhile.
        MembershipRequests membershipRequest = membershipRequests.get(position);
        GroupsRepository.getInstance(analytics).acceptMembership(membershipRequest.getGroupId(), membershipRequest.get_id(), new ApiCallBack<NoServerResponse>() {
            @Override
            public void onSuccess(NoServerResponse serverResponse) {
                acceptMemberPb.hide();
                // Removes from the caller's list in place, then re-renders. When the last request
                // is accepted, the count drops to zero and the section and badges are hidden.
                membershipRequests.remove(membershipRequest);

                initMembershipRequestsView(membershipRequests, true);

                // The requester's name and the request's title fill in alert 233's message
                // arguments.
                AlertUI.showDialog(requireContext(), Alerts.get(233), null,
                        new Object[]{membershipRequest.getUser().getName(), membershipRequest.getTitle()});
            }

            @Override
            public void onFailure(String errorMessage) {
                acceptMemberPb.hide();
                super.onFailure(errorMessage);
            }
        });
    }

    private void declineMembershipRequest(List<MembershipRequests> membershipRequests, int position) {
        Dialog declineMemberPb = ViewHelper.LoadingSpinner(getContext());
        declineMemberPb.show();

        // Same flow as accepting, except no confirmation dialog is shown.
        MembershipRequests membershipRequest = membershipRequests.get(position);
        GroupsRepository.getInstance(analytics).declineMembership(membershipRequest.getGroupId(), membershipRequest.get_id(), new ApiCallBack<NoServerResponse>() {
            @Override
            public void onSuccess(NoServerResponse serverResponse) {
                declineMemberPb.hide();
                membershipRequests.remove(membershipRequest);

                initMembershipRequestsView(membershipRequests, true);
            }

            @Override
            public void onFailure(String errorMessage) {
                declineMemberPb.hide();
                super.onFailure(errorMessage);
            }
        });
    }
    //endregion

    private void openCreateGroupDialog() {
        // Removes any existing fragment tagged "dialog" before showing, so only one dialog with
        // that tag is attached.
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        Fragment prev = getFragmentManager().findFragmentByTag("dialog");
        if (prev != null)
            ft.remove(prev);
        // Create and show the dialog.
        CreateGroupDialog dialog = new CreateGroupDialog(
                new CallBack<GroupsInNetwork>() {
                    @Override
                    public void onResult(GroupsInNetwork result) {
                        // A created group triggers the full refresh of groups, invites and hubs.
                        fetchAndUpdateGroup();
                    }
                }
        );
        ft.addToBackStack(null);
        // show(transaction, tag) adds the dialog and commits the transaction, including the
        // back-stack entry.
        dialog.show(ft, "dialog");
    }


    /**
     * Refreshes groups, membership invites and the child HubListingFragment held in the rootHubs
     * container. The swipe spinner is cleared by updateGroups' callbacks.
     */
    private void fetchAndUpdateGroup() {
        updateGroups(mGroupsOfUserId);
        updateMembershipRequests();
        HubListingFragment fragment = (HubListingFragment)
                getChildFragmentManager().findFragmentById(R.id.rootHubs);
        fragment.refresh();
    }

    private void updateMembershipRequests() {
        GroupsRepository.getInstance(super.analytics).getMembershipInvites(new ApiCallBack<List<MembershipRequests>>() {
            @Override
            public void onSuccess(List<MembershipRequests> membershipRequests) {
                // Refreshed invites always replace the data already shown; if the adapter is
                // still null, initFriendRequestRecyclerView creates and fills it first.
                initMembershipRequestsView(membershipRequests, true);
            }
        });
    }

    /**
     * Reuses the existing adapter when present, replacing mGroups first so join clicks index the
     * new data. With no adapter yet, it falls back to initGroupsRV.
     */
    private void updateGroups(String id) {
        GroupsRepository.getInstance(super.analytics).getGroups(id, new ApiCallBack<List<Group>>() {
            @Override
            public void onSuccess(List<Group> groups) {
                if (isRefreshing) {
                    isRefreshing = false;
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                if (adapter != null) {
                    mGroups = groups;
                    adapter.updateData(groups);
                } else {
                    initGroupsRV(groups);
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                super.onFailure(errorMessage);
                if (isRefreshing) {
                    isRefreshing = false;
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    /**
     * setHasOptionsMenu makes the framework call onCreateOptionsMenu; the activity's editing
     * toolbar becomes its action bar with a blank title.
     */
    public void setToolBar() {
        setHasOptionsMenu(true);
        editToolBar = getActivity().findViewById(R.id.editing_toolBar);
        ((AppCompatActivity) getActivity()).setSupportActionBar(editToolBar);
        editToolBar.setTitle("");
        editToolBar.setBackgroundResource(R.color.white);
        editToolBar.setTitleTextColor(ContextCompat.getColor(getContext(), R.color.black));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Other users' lists get no menu at all, so itemDone and itemEdit stay null for them.
        if (isCurrentUserGroupsList()) {
            inflater.inflate(R.menu.network_app_bar_menu, menu);
            itemDone = menu.findItem(R.id.button_done);
            itemEdit = menu.findItem(R.id.button_edit);
            // Starts in view mode: only the edit item is visible.
            itemDone.setVisible(false);
            super.onCreateOptionsMenu(menu, inflater);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Done leaves edit mode: tabs and join/create buttons come back and the adapter becomes
        // read-only. Edit does the reverse.
        if (item.getItemId() == R.id.button_done) {
            editToolBar.setTitle("");
            itemDone.setVisible(false);
            itemEdit.setVisible(true);
            getActivity().findViewById(R.id.network_tabs).setVisibility(View.VISIBLE);
            groupBtnLl.setVisibility(View.VISIBLE);
            isEditable = false;
            isEditClicked = false;
            // adapter is set only after the first groups response arrives, so picking done or edit
            // before that only changes the toolbar.
            if (adapter != null) adapter.setEditableState(false);
        } else if (item.getItemId() == R.id.button_edit) {
            isEditClicked = true;
            editToolBar.setTitle(R.string.Nav_title_editing);
            itemDone.setVisible(true);
            itemEdit.setVisible(false);
            getActivity().findViewById(R.id.network_tabs).setVisibility(View.GONE);
            groupBtnLl.setVisibility(View.GONE);
            isEditable = true;
            if (adapter != null) adapter.setEditableState(true);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any request returning result code 101 triggers a full refresh.
        if (resultCode == 101) {
            fetchAndUpdateGroup();
        }
    }

    @Override
    public ScreenNameTracking getScreenName() {
        return  null;
    }

    @Override
    public void onPause() {
        super.onPause();

        isFromBack = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Data.needsRefresh is a global flag; it is cleared before refreshing so the refresh runs
        // once per set.
        if(isFromBack && Data.needsRefresh ) {
            Data.needsRefresh = false;
            fetchAndUpdateGroup();
        }

    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);

        // Each time the fragment becomes visible with its menu built, edit mode is reset to the
        // view state.
        if (editToolBar != null && itemDone != null && menuVisible) {
            editToolBar.setTitle("");
            itemDone.setVisible(false);
            itemEdit.setVisible(true);
            getActivity().findViewById(R.id.network_tabs).setVisibility(View.VISIBLE);
            groupBtnLl.setVisibility(View.VISIBLE);
            isEditable = false;

            if (isEditClicked) {
                if (adapter != null) adapter.setEditableState(false);
                isEditClicked = false;
            }
        }
    }

    private void updateNetworkBadge(){
        // The bottom navigation badge shows if either flag is set; friends true and groups false
        // still shows it.
        if(Data.showFriendsRequestsBadge || Data.showGroupRequestsBadge){
            showBadgeNetworkBadge(R.id.networkFragment);
        } else{
            hideBadgeNetworkBadge(R.id.networkFragment);
        }
    }

    /**
     * Shows a colored badge on the tab at pos; it returns early when the tab layout or context is
     * missing, such as after detaching.
     */
    private void showBadge(int pos) {
        TabLayout tabLayout = mTabLayout;
        Context context = getContext();
        if (tabLayout == null || context == null) {
            return;
        }

        TabLayout.Tab tab = tabLayout.getTabAt(pos);

        BadgeDrawable badge = tab.getOrCreateBadge();
        badge.setBackgroundColor(ContextCompat.getColor(context, com.norsatia.R.color.notification_badge) );
        badge.setVisible(true);
    }

    /**
     * getOrCreateBadge creates a badge even when hiding, then sets it invisible.
     */
    private void hideBadge(int pos) {
        TabLayout tabLayout = mTabLayout;
        Context context = getContext();
        if (tabLayout == null || context == null) {
            return;
        }

        TabLayout.Tab tab = tabLayout.getTabAt(pos);

        BadgeDrawable badge = tab.getOrCreateBadge();
        badge.setBackgroundColor(ContextCompat.getColor(context, com.norsatia.R.color.notification_badge));
        badge.setVisible(false);
    }

    /**
     * Badges the bottom navigation item whose menu id is pos, not an index.
     */
    private void showBadgeNetworkBadge(Integer pos) {
        BottomNavigationView tabLayout = getBottomNavigationView();
        Context context = getContext();

        if (tabLayout == null || context == null) {
            return;
        }

        BadgeDrawable badge = tabLayout.getOrCreateBadge(pos);
        badge.setBackgroundColor(ContextCompat.getColor(context, com.norsatia.R.color.notification_badge) );
        badge.setVisible(true);
    }

    private void hideBadgeNetworkBadge(Integer pos) {
        BottomNavigationView tabLayout = getBottomNavigationView();

        Context context = getContext();
        if (tabLayout == null || context == null) {
            return;
        }

        BadgeDrawable badge = tabLayout.getOrCreateBadge(pos);
        badge.setBackgroundColor(ContextCompat.getColor(context, com.norsatia.R.color.notification_badge));
        badge.setVisible(false);
    }

    private BottomNavigationView getBottomNavigationView(){
        // Null when the fragment is not attached to an activity, which makes the badge helpers
        // return early.
        return getActivity() == null ? null : (BottomNavigationView) getActivity().findViewById(R.id.bottomNavigationView);
    }

    private void showJoinGroupDialog(){
        // Uses the parent fragment manager and the same "dialog" tag, replacing any dialog already
        // shown under it.
        Fragment joinGroupDialogFragment = getParentFragmentManager().findFragmentByTag("dialog");
        FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
        if (joinGroupDialogFragment != null) {
            transaction.remove(joinGroupDialogFragment);
        }
        transaction.addToBackStack(null);

        JoinGroupDialog joinGroupDialog = new JoinGroupDialog();
        joinGroupDialog.show(transaction, "dialog");

    }


    /**
     * Converts dp to pixels by multiplying by the display density; 26 dp at density 3.0 gives 78
     * px.
     */
    public static float pxFromDp(final Context context, final float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }


}
