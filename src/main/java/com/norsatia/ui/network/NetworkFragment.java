/*
 * Hosts the network screen, a two-tab pager of friends and groups lists opened at the tab given in
 * the arguments. When the arguments carry an invite id, it sends a friend request to that user, or
 * shows an alert if the id is the signed-in user's own. After success or an HTTP 400 reply it
 * shows a dialog with the stored user name. A StorageHelper made in onCreate serves those
 * preference lookups in onViewCreated.
 */
package com.norsatia.ui.network;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.norsatia.R;
import com.norsatia.analytics.AnalyticsEvent;
import com.norsatia.api.ApiCallBack;
import com.norsatia.enums.AlertUI;
import com.norsatia.enums.Alerts;
import com.norsatia.helpers.StorageHelper;
import com.norsatia.models.Responses.NoServerResponse;
import com.norsatia.repositories.FriendsRepository;
import com.norsatia.ui.SectionPagerAdapter;
import com.norsatia.ui.base.AbsFragment;
import com.norsatia.ui.base.ScreenNameTracking;
import com.norsatia.ui.network.friends.FriendsListFragment;
import com.norsatia.ui.network.groups.GroupsListFragment;
import com.google.android.material.tabs.TabLayout;

import java.net.HttpURLConnection;

import kotlin.Pair;

public class NetworkFragment extends AbsFragment {

    /**
     * Argument key for the tab to open: 0 is friends and 1 is groups, matching the pager order.
     */
    private static final String TAB_INDEX = "tabIndex";
    public static final String KEY_INVITE_ID = "inviteId";

    private int mTabPosition = 0;
    private StorageHelper storageHelper;

    public NetworkFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here so it exists before onViewCreated reads preferences.
        storageHelper = new StorageHelper(getActivity());
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment manager attaches the view, so it is inflated without attaching to
        // container.
        return inflater.inflate(R.layout.fragment_network, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null)
            mTabPosition = getArguments().getInt(TAB_INDEX);

        SectionPagerAdapter adapter = new SectionPagerAdapter(getChildFragmentManager(),
                new Pair<>(getString(R.string.Network_friends_title), new FriendsListFragment()),
                new Pair<>(getString(R.string.Network_groups_title), new GroupsListFragment()));

        ViewPager pager = view.findViewById(R.id.network_view_pager);
        pager.setAdapter(adapter);
        pager.setCurrentItem(mTabPosition);

        TabLayout tabLayout = view.findViewById(R.id.network_tabs);
        tabLayout.setupWithViewPager(pager);

        if (getArguments() != null) {
            String inviteId = getArguments().getString(KEY_INVITE_ID);
            if (inviteId != null) {
                // Inviting oneself is caught locally and shown as an alert instead of calling the
                // server.
                if (storageHelper.getStringFromPreferences("CR_USER_ID").equals(inviteId)) {
                    AlertUI.show(requireContext(), 143);
                } else {
                    FriendsRepository.getInstance().sendFriendRequest(inviteId, new ApiCallBack<NoServerResponse>() {
                        @Override
                        public void onSuccess(NoServerResponse data) {
                            analytics.logEvent(new AnalyticsEvent.FriendRequestSent());
                            getUserInfo();
                        }

                        @Override
                        public void onFailure(String msg) {
                            super.onFailure(msg);
                        }

                        @Override
                        public void onFailure(int errorCode) {
                            super.onFailure(errorCode);
                            // A 400 reply still leads to the same dialog as success; other codes
                            // only get the base handling.
                            if (errorCode == HttpURLConnection.HTTP_BAD_REQUEST)
                                getUserInfo();
                        }
                    });
                }
            }
        }

    }

    @Override
    public ScreenNameTracking getScreenName() {
        // mTabPosition is assigned only from the arguments, so this reports the tab the screen
        // opened on. Any other index gives null.
        if (mTabPosition == 0)
            return ScreenNameTracking.NetworkFriends;
        else if (mTabPosition == 1)
            return ScreenNameTracking.NetworkGroups;
        return null;
    }

    public void setToolBar() {
        // Needed so onCreateOptionsMenu is called. The method needs a created view and a host that
        // is an AppCompatActivity, or findViewById or the cast fails.
        setHasOptionsMenu(true);
        Toolbar toolbar = getView().findViewById(R.id.editing_toolBar);
        AppCompatActivity activity = (AppCompatActivity) getActivity();

        toolbar.setTitle("");
        toolbar.setBackgroundResource(R.color.white);
        activity.setSupportActionBar(toolbar);

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.network_app_bar_menu, menu);
    }


    private void getUserInfo() {
        AlertUI.showDialog(requireContext(), Alerts.get(142), null, new Object[]{storageHelper.getStringFromPreferences("CR_USER_NAME")});
    }

}
