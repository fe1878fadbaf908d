/*
 * Shows the inbox: a swipe-refreshable list of message chains, plus a nested upcoming-events
 * fragment and, for discoverable users, a nearby-members preview. Chains arrive through a
 * messagesRepository callback. If the view model holds a virna chain, it is appended and the list
 * is re-sorted newest first before being handed to the adapter. A chat-broadcast receiver is
 * registered in onCreate, unregistered in onPause, and re-registered in onResume only after a
 * pause, so registrations stay paired. Silent refreshes skip the spinner and update the
 * bottom-navigation inbox badge.
 */
package com.norsatia.ui.inbox;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norsatia.R;
import com.norsatia.api.ApiCallBack;
import com.norsatia.constants.Notifications;
import com.norsatia.data.Data;
import com.norsatia.models.messages.MessageChains;
import com.norsatia.models.messages.MessageItem;
import com.norsatia.repositories.messagesRepository;
import com.norsatia.ui.base.ScreenNameTracking;
import com.norsatia.ui.nearbynotif.MembersNearbyPreviewFragment;
import com.norsatia.utils.ProgressBarHandler;
import com.norsatia.utils.ui.StatusBar;
import com.norsatia.viewmodels.VirtualEventVM;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

/**
 * A fragment representing a list of Items.
 */
@AndroidEntryPoint
public class InboxListFragment extends Hilt_InboxListFragment implements SwipeRefreshLayout.OnRefreshListener {

    private RecyclerView mInboxMessagesRecycleView;
    private InboxListRecyclerViewAdapter inboxListRecyclerViewAdapter;
    private VirtualEventVM mVirtualEventVM;
    private View mRootView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Set by onRefresh and cleared in both callback branches, so overlapping pull gestures start
     * only one load.
     */
    private Boolean isRefreshing = false;
    /**
     * Becomes true at the first onPause. This lets onResume tell a return visit, which must
     * re-register the receiver, from the first resume, where onCreate already registered it.
     */
    private Boolean isFromBack = false;
    private InboxListViewModel inboxListViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new StatusBar(getActivity()).light();
        // Registering here rather than in every onResume avoids a double registration on the first
        // resume. onPause's unregister relies on this pairing.
        registerIntents();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        mRootView = inflater.inflate(R.layout.fragment_inbox_item_list, container, false);
        mInboxMessagesRecycleView = mRootView.findViewById(R.id.list);
        mInboxMessagesRecycleView.setHasFixedSize(true);
        mSwipeRefreshLayout = (SwipeRefreshLayout) mRootView.findViewById(R.id.swipe_container);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.primary);
        // Scoped to this fragment, so the virna chain state survives configuration changes but is
        // not shared with sibling fragments.
        inboxListViewModel = new ViewModelProvider(this).get(InboxListViewModel.class);

        return mRootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        isFromBack = true;
        // Must match an earlier registration; unregisterReceiver throws IllegalArgumentException
        // for a receiver that is not registered.
        requireActivity().unregisterReceiver(mMessageReceiver);
    }

    @Override
    public void onResume(){
        super.onResume();

        // Data.isEventAccepted is a one-shot flag. When it is set, the accepted event
        // (Data.lastLaunchedVirtualEventId) is removed from the activity-scoped VirtualEventVM and
        // the flag is cleared. Otherwise Data.needsRefresh forces a reload before init.
        // mVirtualEventVM is already set because onViewCreated runs before onResume.
        if(Data.isEventAccepted){
            mVirtualEventVM.removeEvent(Data.lastLaunchedVirtualEventId);
            Data.isEventAccepted = false;
        } else {
            Data.needsRefresh = true;
            mVirtualEventVM.init();
        }

        if(isFromBack) {
            registerIntents();

            // Silent refresh: no spinner is shown, but the inbox badge is updated afterwards.
            getMessageChains(true);

            // Any failure here (missing container, wrong fragment type, null fragment) is
            // swallowed, so the chain reload above still proceeds.
            try {
                FragmentContainerView latestUpcmingEventView = mRootView.findViewById(R.id.UpcomingEventsListFragment);
                UpcomingEventsListFragment upcomingEvent = (UpcomingEventsListFragment) latestUpcmingEventView.getFragment();
                upcomingEvent.refresh();
            } catch (Exception e) {}
        }
    }

    private void registerIntents() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Notifications.NEW_CHAT_MESSAGE);
        intentFilter.addAction(Notifications.GROUP_CHAT_MESSAGE);
        // RECEIVER_NOT_EXPORTED restricts delivery to broadcasts sent from within this app.
        ContextCompat.registerReceiver(requireActivity(), mMessageReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public ScreenNameTracking getScreenName() {
        return ScreenNameTracking.Inbox;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Activity-scoped, so the same VirtualEventVM instance is shared with other fragments of
        // the host activity.
        mVirtualEventVM = new ViewModelProvider(getActivity()).get(VirtualEventVM.class);
        mVirtualEventVM.init();

        Context context = getContext();
        mInboxMessagesRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        inboxListRecyclerViewAdapter = new InboxListRecyclerViewAdapter(context, this);
        mInboxMessagesRecycleView.setAdapter(inboxListRecyclerViewAdapter);
        getMessageChains(false);

        // When Data.currentUser is null, only the nearby preview is skipped; the chain load has
        // already started.
        if(Data.currentUser == null) {return;}

        // isDiscoverable is a nullable Boolean, so the null check must come before unboxing, and
        // null counts as not discoverable.
        if(Data.currentUser.isDiscoverable != null && Data.currentUser.isDiscoverable && Data.currentUser.getNotifyJoinNearby()){
            //Add nearby preview
            MembersNearbyPreviewFragment membersNearbyPreviewFragment = new MembersNearbyPreviewFragment();
            // Adds a new preview through the parent fragment manager every time this fragment's
            // view is created.
            getParentFragmentManager().beginTransaction().add(R.id.membersNearbyPreviewFragment, membersNearbyPreviewFragment).commit();
        }

    }

    /**
     * Our handler for received chat message broadcasts (new chat and group chat
     * messages). Updates the matching chain and silently reloads the list.
     */
    private final BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String senderId = intent.getStringExtra("sender_id");
            String message = intent.getStringExtra("message");
            String messageId = intent.getStringExtra("message_id");
            String messageLink = intent.getStringExtra("message_link");
            String groupId = intent.getStringExtra("groupId");

            MessageItem messageItem = new MessageItem();
            messageItem.set_id(messageId);
            // Epoch seconds, narrowed to int to fit MessageItem's created_at field.
            messageItem.setCreated_at((int) (System.currentTimeMillis() / 1000L));
            messageItem.setIsRead(false);
            messageItem.setLink(messageLink);
            messageItem.setSender_id(senderId);
            messageItem.setText(message);
            messageItem.setType("CHAT");
            // Group messages are keyed by groupId and direct messages by sender id, so the adapter
            // can update the right chain before the full reload arrives.
            inboxListRecyclerViewAdapter.updateItemWithMessage(messageItem, groupId != null ? groupId : senderId);
            getMessageChains(true);
        }
    };


    private void getMessageChains(boolean isSilentRefresh) {
        //Get a list of chains
        ProgressBarHandler mProgressBarHandler = new ProgressBarHandler(getActivity(), (ViewGroup) mRootView.findViewById(R.id.messageChainsLl));
        if(!isSilentRefresh){
            mProgressBarHandler.show();
        }

        messagesRepository.getInstance().getMessageChains(new ApiCallBack<List<MessageChains>>() {
            @Override
            public void onSuccess(List<MessageChains> response) {
                // Both outcomes stop the swipe spinner, but only when onRefresh started it.
                if (isRefreshing) {
                    isRefreshing = false;
                    mSwipeRefreshLayout.setRefreshing(false);
                }

                MessageChains virnaChain = inboxListViewModel.getVirnaMessageChainsState().getValue();

                if (virnaChain != null) {
                    response.add(virnaChain);
                    // Subtracting b from a sorts in descending order of last-message time. For
                    // example, a=100 and b=200 gives 100, which places b, the newer chain, first.
                    // Without a virna chain the repository's order is kept.
                    response.sort((MessageChains a, MessageChains b) -> {
                        return b.getLastMessageAt() - a.getLastMessageAt();
                    });
                }

                mProgressBarHandler.hide();
                inboxListRecyclerViewAdapter.updateAllItemsChanged(response);
                // Only silent refreshes touch the badge.
                if(isSilentRefresh) {
                    updateInboxBadge();
                }
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                if (isRefreshing) {
                    isRefreshing = false;
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                mProgressBarHandler.hide();
            }
        });
    }

    private void updateInboxBadge() {
        // The flag is read as it stands; this fragment never sets it.
        if(Data.showUnreadMessagesBadge) {
            showBadge(R.id.inboxFragment);
        } else {
            hideBadge(R.id.inboxFragment);
        }
    }

    /**
     * Both badge helpers do nothing when the fragment has no activity or context, or when the
     * activity lacks bottomNavigationView. Because of getOrCreateBadge, hiding may create a badge
     * that is invisible.
     */
    private void showBadge(Integer id) {
        BottomNavigationView navView = getBottomNavigationView();
        Context context = getContext();

        if (navView != null && context != null) {
            BadgeDrawable badge = navView.getOrCreateBadge(id);
            badge.setBackgroundColor(ContextCompat.getColor(context, R.color.notification_badge));
            badge.setVisible(true);
        }
    }

    private void hideBadge(Integer id) {
        BottomNavigationView navView = getBottomNavigationView();
        Context context = getContext();

        if (navView != null && context != null) {
            BadgeDrawable badge = navView.getOrCreateBadge(id);
            badge.setBackgroundColor(ContextCompat.getColor(context, R.color.notification_badge));
            badge.setVisible(false);
        }
    }

    @Nullable
    private BottomNavigationView getBottomNavigationView() {
        FragmentActivity activity = getActivity();

        return activity == null ? null : (BottomNavigationView) activity.findViewById(R.id.bottomNavigationView);
    }

    @Override
    public void onRefresh() {
        // Ignores pulls while a load is in flight, and passes false so the progress bar shows as
        // well as the swipe spinner.
        if (!isRefreshing) {
            isRefreshing = true;
            getMessageChains(false);
            try {
                FragmentContainerView latestUpcmingEventView = mRootView.findViewById(R.id.UpcomingEventsListFragment);
                UpcomingEventsListFragment upcomingEvent = (UpcomingEventsListFragment) latestUpcmingEventView.getFragment();
                upcomingEvent.refresh();
            } catch (Exception e) {}
        }
    }

    /**
     * Only delegates; the receiver was already unregistered in onPause.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
