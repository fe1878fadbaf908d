/*
 * Shows the signed-in user's friends as a paged list, with server-side search, support contacts,
 * incoming friend requests and badges on the network tab and the bottom navigation. Loading is
 * chained: getUser (only when no user is cached) leads to getFriends, which leads to
 * getFriendsRequests, which leads to initFriendsRequestsView, which either builds the list views
 * once or re-runs loadFirstPage from the shared Data.friends. Paging state (PAGE_START, isLoading,
 * isLastPage) is shared between normal browsing and search, so every mode switch, search or
 * refresh resets it before requesting again. Pull-to-refresh, fragment results from child
 * fragments, a broadcast receiver and a result code from the see-all screen all feed back into the
 * same chain.
 */
package com.norsatia.ui.network.friends;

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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.norsatia.helpers.StorageHelper;
import com.norsatia.models.Friends;
import com.norsatia.models.Responses.FriendsResponse;
import com.norsatia.models.Responses.NoServerResponse;
import com.norsatia.models.User;
import com.norsatia.models.friends.FriendRequestDTO;
import com.norsatia.repositories.FriendsRepository;
import com.norsatia.repositories.UserRepository;
import com.norsatia.ui.base.AbsFragment;
import com.norsatia.ui.base.ScreenNameTracking;
import com.norsatia.ui.hubs.HubListingFragment;
import com.norsatia.ui.network.SeeAllRequestsActivity;
import com.norsatia.utils.OnSingleClickListener;
import com.norsatia.utils.PaginationScrollListener;
import com.norsatia.utils.ProgressBarHandler;
import com.norsatia.utils.ui.RecyclerTouchListener;
import com.norsatia.utils.ui.StatusBar;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import timber.log.Timber;

/**
 * Acts as the swipe-to-refresh listener itself, so onRefresh is both the gesture handler and the
 * path used when a child fragment reports an accepted request.
 */
public class FriendsListFragment extends AbsFragment implements SwipeRefreshLayout.OnRefreshListener {

    private final String TAG = "FriendsListFragment";
    FriendsListRecyclerViewAdapter mRecyclerViewAdapter;
    SupportUsersRVA mSupportUsersRVA;
    FriendRequestsRecyclerViewAdapter mFriendRequestsRecyclerViewAdapter;
    private Context mContext;
    ProgressBarHandler getFriendsPb;
    private StorageHelper storageHelper;

    RecyclerView mFriendsRecyclerView;
    RecyclerView mSupportRecyclerView;
    View mRootView;
    private LinearLayout addFriendsLl, supportUsersLl;
    private boolean isEditClicked, isSearchClicked;
    /**
     * isRefreshing is set only by onRefresh and cleared by whichever request callback finishes
     * first, which also stops the spinner; while it is true further refresh gestures are ignored.
     */
    private Boolean isEditable = false, isRefreshing = false;
    private SearchView searchView;
    /**
     * searchText holds the trimmed query of the latest server search and is used to drop stale
     * responses and to page search results; searchQuery holds the raw text, kept so a refresh can
     * repeat the search.
     */
    private String searchText, searchQuery = "";

    /**
     * PAGE_START is the offset of the next page to request, not a page number: with PAGE_SIZE 20
     * it moves 0, 20, 40 as pages load, and is reset to 0 before any fresh first-page request.
     */
    private int PAGE_START = 0;
    /**
     * isLoading and isLastPage are read by the pagination scroll listener to decide whether
     * another page may be requested.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;
    private final int PAGE_SIZE = 20;
    /**
     * filteredList holds only the most recent search page, not the accumulated results, which live
     * in the adapter.
     */
    private List<Friends> filteredList;
    private MenuItem itemDone, itemEdit;

    private MaterialButton searchBtn;
    private MaterialButton addFriendsBtn;
    private MaterialButton seeAllBtn;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private MaterialToolbar editToolBar;
    private TabLayout mTabLayout;

    /**
     * Passed to the support-users adapter so tapping its entry opens the in-app chat.
     */
    private final View.OnClickListener onVirnaAiClick = view -> {
        NavigationHelper.toVirnaAiChat(mContext);
    };

    /**
     * Fires for the incoming-friend-request broadcast: the shared badge flag is set first so the
     * updateNetworkBadge call at the end of the request chain shows the badge, then the requests
     * and friends are reloaded.
     */
    private final BroadcastReceiver mFriendRequestReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Data.showFriendsRequestsBadge = true;
            getFriendsRequests();
        }
    };

    public FriendsListFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new StatusBar(getActivity()).light();
        // The progress bar handler and storage helper are created here rather than in onCreateView
        // because the request callbacks and onDestroyView use them across the whole fragment
        // lifetime.
        getFriendsPb = new ProgressBarHandler(getActivity());
        storageHelper = new StorageHelper(getContext());
        mContext = getContext();
        // Registers this fragment with ApiManager; the matching unregister happens in
        // onDestroyView, and the callbacks below are built with this fragment as their owner.
        ApiManager.register(this);
        // The receiver is registered in onCreate and unregistered in onDestroy, so it also
        // listens while the other tab is shown. The try block in onDestroy absorbs the exception
        // thrown when the receiver is no longer registered.
        final IntentFilter filter = new IntentFilter(Notifications.INCOMING_FRIEND_REQUEST);
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from within the app.
        ContextCompat.registerReceiver(requireActivity(), mFriendRequestReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The progress bar is hidden here so that a request still running when the view goes away
        // does not leave it on screen.
        getFriendsPb.hide();
        ApiManager.unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The inflated root is kept in a field because initFriendRequestRecyclerView later looks
        // up views through it, after onCreateView has returned.
        mRootView = inflater.inflate(R.layout.fragment_friends_item_list, container, false);
        mFriendsRecyclerView = mRootView.findViewById(R.id.friends_list_recycle);
        mSupportRecyclerView = mRootView.findViewById(R.id.support_users_recycler);

        mSwipeRefreshLayout = mRootView.findViewById(R.id.swipe_container);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.primary);
        addFriendsLl = mRootView.findViewById(R.id.add_friends_ll);
        supportUsersLl = mRootView.findViewById(R.id.support_users_ll);
        searchBtn = addFriendsLl.findViewById(R.id.search_btn);
        searchView = mRootView.findViewById(R.id.search_bar);
        seeAllBtn = mRootView.findViewById(R.id.see_all_friend_requests);
        // The tab layout belongs to the host activity, not this fragment's layout, so it may be
        // null; the badge helpers check for that.
        mTabLayout = getActivity().findViewById(R.id.network_tabs);
        addFriendsBtn = addFriendsLl.findViewById(R.id.add_friends_btn);
        // OnSingleClickListener is used so that a quick double tap does not navigate to the invite
        // screen twice.
        addFriendsBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                final NavController navController = NavHostFragment.findNavController(FriendsListFragment.this);
                navController.navigate(R.id.action_networkFragment_to_inviteFriendsActivity);
            }
        });
        searchBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                searchBtn.setVisibility(View.GONE);
                addFriendsBtn.setVisibility(View.GONE);
                supportUsersLl.setVisibility(View.GONE);
                searchView.setVisibility(View.VISIBLE);
                searchView.setIconified(false);
                isSearchClicked = true;
            }
        });
        // The friends request itself uses the stored user id, but a missing Data.currentUser is
        // treated as the sign that the user must be loaded first.
        if (Data.currentUser != null) {
            getFriends();
        } else {
            // Without a cached user, the user is fetched first and the friend list loads once it
            // arrives.
            getUser(storageHelper.getStringFromPreferences("CR_USER_ID"));
            Toast.makeText(getContext(), "User Details Not Fetched", Toast.LENGTH_SHORT).show();
        }
        // The toolbar and result listeners are set up after the first request has been sent, but
        // both finish before any callback can run on the main thread.
        setToolBar();
        setupFragmentResultListener();
        return mRootView;
    }

    /**
     * Listens for results posted by child fragments through the child fragment manager, tied to
     * this fragment's lifecycle so listeners are dropped when it is destroyed.
     */
    private void setupFragmentResultListener() {
        FragmentManager fragmentManager = getChildFragmentManager();

        fragmentManager.setFragmentResultListener("FRIEND_REQUESTS_FRAGMENT_REQUEST_KEY_HAS_PENDING", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                // A child reporting pending requests sets both the badge on tab 0 and the shared
                // flag, and updateNetworkBadge then combines that flag with the group flag for the
                // bottom navigation badge.
                if (result.getBoolean("KEY_HAS_PENDING_REQUESTS")) {
                    showBadge(0);
                    Data.showFriendsRequestsBadge = true;
                } else {
                    hideBadge(0);
                    Data.showFriendsRequestsBadge = false;
                }
                updateNetworkBadge();
            }
        });

        fragmentManager.setFragmentResultListener("FRIEND_REQUESTS_FRAGMENT_REQUEST_KEY_HAS_ACCEPTED", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle bundle) {
                // An accepted request changes the friend list, so the full refresh path is used,
                // which also refreshes the child fragments.
                onRefresh();
            }
        });
    }

    /**
     * Fetches the user by id, caches it in Data.currentUser, and only then starts loading friends;
     * on failure the chain stops and no friends request is made.
     */
    private void getUser(String userId) {
        UserRepository.getInstance().getUser(userId, new ApiCallBack<User>() {
            @Override
            public void onSuccess(User data) {
                Data.currentUser = data;
                getFriends();
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
            }
        });
    }


    /**
     * Requests the first page at the current PAGE_START; the response object is not read here, and
     * the list is filled later by loadFirstPage from Data.friends after the friend requests have
     * also loaded.
     */
    private void getFriends() {
        getFriendsPb.show();
        FriendsRepository.getInstance().getFriends(storageHelper.getStringFromPreferences("CR_USER_ID"), new ApiCallBack<FriendsResponse>(this) {
            @Override
            public void onSuccess(FriendsResponse response) {
                isLoading = false;
                if(isRefreshing) {
                    isRefreshing = false;
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                // The friend requests are fetched only after friends succeed, because their
                // callback is what builds or refills the friends list.
                getFriendsRequests();
                getFriendsPb.hide();
            }

            @Override
            public void onFailure(String error) {
                if(isRefreshing) {
                    isRefreshing = false;
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                getFriendsPb.hide();
                super.onFailure(error);
            }

        }, PAGE_START, PAGE_SIZE);
    }

    /**
     * Shows up to all given requests in their own list; with more than three requests (for example
     * four) the see-all button appears and the list gets extra padding to leave room for it.
     */
    private void initFriendRequestRecyclerView(final List<FriendRequestDTO> friendRequests) {
        RecyclerView mRecyclerView = mRootView.findViewById(R.id.friend_requests_recycle);

        if (friendRequests.size() > 3) {
            seeAllBtn.setVisibility(View.VISIBLE);
            mRecyclerView.setPadding((int) pxFromDp(getContext(), 15F), 0, 0, (int) pxFromDp(getContext(), 26F));
            seeAllBtn.setOnClickListener(v -> {
                Intent intent = new Intent(getContext(), SeeAllRequestsActivity.class);
                intent.putExtra("isGroupRequests", false);
                // Request code 100 starts the see-all screen; onActivityResult reacts only to the
                // result code, not to this request code.
                startActivityForResult(intent, 100);
            });
        }

        mFriendRequestsRecyclerViewAdapter = new FriendRequestsRecyclerViewAdapter(friendRequests);
        mRecyclerView.setAdapter(mFriendRequestsRecyclerViewAdapter);
        // Accept and decline listeners are bound on the tapped row, each using the position the
        // touch listener reports to index into the given list.
        mRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(),
                mRecyclerView, (view, position) -> {
            Button buttonAccept = view.findViewById(R.id.button_primary);
            buttonAccept.setOnClickListener(v -> acceptFriendRequest(friendRequests, position));

            Button buttonDecline = view.findViewById(R.id.button_secondary);
            buttonDecline.setOnClickListener(v -> declineFriendRequest(friendRequests, position));
        }));

    }

    /**
     * Runs once per fragment instance, when the friends adapter is still null: it wires both
     * adapters, the pagination listener and the search listeners, then fills the first page.
     */
    private void initFriendRequestsRV(RecyclerView mRecyclerView) {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The callback passed to the adapter logs the friend-deleted analytics event; it returns
        // null because the adapter expects a value-returning function.
        mRecyclerViewAdapter = new FriendsListRecyclerViewAdapter(mContext, () -> {
            analytics.logEvent(new AnalyticsEvent.FriendDeleted());
            return null;
        });
        mSupportUsersRVA = new SupportUsersRVA(mContext, onVirnaAiClick);
        mSupportRecyclerView.setAdapter(mSupportUsersRVA);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setDrawingCacheEnabled(true);
        mRecyclerView.setAdapter(mRecyclerViewAdapter);

        // When the user scrolls near the end and no load is running and more pages remain, a page
        // is requested from search or from the plain list, depending on whether search mode is on.
        mRecyclerView.addOnScrollListener(new PaginationScrollListener(mLayoutManager) {
            @Override
            protected void loadMoreItems() {
                isLoading = true;
                if (isSearchClicked) {
                    loadNextSearchPage();
                } else {
                    loadNextPage();
                }
            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }

            @Override
            public int getPageSize() {
                return PAGE_SIZE;
            }
        });
        // The first page must be loaded before the search listeners are set, since a query change
        // clears the same adapter.
        loadFirstPage();
        try {
            searchFriends();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the list from the shared Data.friends: 20 or more entries (PAGE_SIZE) adds a
     * loading footer so the scroll listener can ask for more, fewer marks the last page, and the
     * next request will start at offset 20.
     */
    private void loadFirstPage() {
        mRecyclerViewAdapter.clear();
        // addUsers replaces the support users, so each run shows the latest Data.authorities.
        mSupportUsersRVA.addUsers(Data.authorities);
        mRecyclerViewAdapter.addAll(Data.friends);
        if (Data.friends.size() >= PAGE_SIZE) {
            mRecyclerViewAdapter.addLoadingFooter();
        } else {
            isLastPage = true;
        }
        PAGE_START = PAGE_SIZE;
    }


    /**
     * Requests the page at PAGE_START and, on success, appends Data.friends, then advances
     * PAGE_START by 20; a page with fewer than 20 entries ends paging.
     */
    private void loadNextPage() {
        isLoading = true;
        FriendsRepository.getInstance().getFriends(storageHelper.getStringFromPreferences("CR_USER_ID"), new ApiCallBack<FriendsResponse>(this) {
            @Override
            public void onSuccess(FriendsResponse response) {
                // The footer is removed before adding items so it does not stay in the middle of
                // the list; it is added back below only if another page may follow.
                mRecyclerViewAdapter.removeLoadingFooter();
                mRecyclerViewAdapter.addAll(Data.friends);
                isLoading = false;
                PAGE_START += PAGE_SIZE;
                if (Data.friends.size() >= PAGE_SIZE) {
                    mRecyclerViewAdapter.addLoadingFooter();
                } else {
                    isLastPage = true;
                }

            }

            @Override
            public void onFailure(String error) {
                // On failure isLoading is cleared so that a later scroll can try the same page
                // again, since PAGE_START was not advanced.
                mRecyclerViewAdapter.removeLoadingFooter();
                isLoading = false;
                if(isRefreshing) {
                    isRefreshing = false;
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                super.onFailure(error);
            }

        }, PAGE_START, PAGE_SIZE);
    }

    /**
     * Hooks the search field: closing it restores the normal list, and every text change clears
     * the adapter before deciding what to show.
     */
    private void searchFriends() {
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                closeSearch();
                return false;
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            String lastText;

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false lets the search view keep its default handling of submit, since
                // results already follow each text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                isSearchClicked = true;
                searchQuery = newText;
                mRecyclerViewAdapter.clear();
                // Only queries longer than two characters go to the server; for example "ab" asks
                // the adapter to show its short-query state with length 2 instead of requesting.
                if (newText.length() > 2) {
                    getSearchedFriends(newText);
                } else {
                    mRecyclerViewAdapter.setSearchStateWithQuery(newText.length());
                }
                return false;
            }
        });
    }

    /**
     * Starts a fresh search from offset 0: paging flags are reset and searchText is set before the
     * request, so a slower response for an earlier query can be recognised and ignored.
     */
    private void getSearchedFriends(String query) {
        getFriendsPb.show();
        isLoading = false;
        isLastPage = false;
        PAGE_START = 0;
        searchText = query.trim();
        // The adapter is re-attached to the friends list to reset its display before the new
        // results arrive.
        mFriendsRecyclerView.setAdapter(mRecyclerViewAdapter);
        FriendsRepository.getInstance().getSearchedFriends(storageHelper.getStringFromPreferences("CR_USER_ID"), query.trim(), new ApiCallBack<List<Friends>>(this) {
            @Override
            public void onSuccess(List<Friends> response) {
                // A response for a query that is no longer current is dropped.
                if (!query.trim().equals(searchText)) {
                    return;
                }
                // The adapter is cleared again because a page-load callback may have added items
                // between the text change and this response.
                mRecyclerViewAdapter.clear();
                if(isRefreshing) {
                    isRefreshing = false;
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                mRecyclerViewAdapter.removeLoadingFooter();
                getFriendsPb.hide();
                filteredList = response;
                // After the first search page the next offset is PAGE_SIZE, so the following
                // search page starts at 20.
                PAGE_START = PAGE_SIZE;
                mRecyclerViewAdapter.addAll(filteredList);
                mRecyclerViewAdapter.notifyDataSetChanged();
                isLoading = false;
                if (filteredList.size() >= PAGE_SIZE) {
                    mRecyclerViewAdapter.addLoadingFooter();
                } else {
                    isLastPage = true;
                }
            }

            @Override
            public void onFailure(String error) {
                getFriendsPb.hide();
                if(isRefreshing) {
                    isRefreshing = false;
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                super.onFailure(error);
            }

        }, PAGE_START, PAGE_SIZE);
    }


    /**
     * Requests the next search page for the stored searchText at PAGE_START; a successful page
     * advances the offset by 20, and fewer than 20 results end paging.
     */
    private void loadNextSearchPage() {
        isLoading = true;
        FriendsRepository.getInstance().getSearchedFriends(storageHelper.getStringFromPreferences("CR_USER_ID"), searchText, new ApiCallBack<List<Friends>>(this) {
            @Override
            public void onSuccess(List<Friends> response) {
                mRecyclerViewAdapter.removeLoadingFooter();
                if(isRefreshing) {
                    isRefreshing = false;
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                getFriendsPb.hide();
                filteredList = response;
                PAGE_START += PAGE_SIZE;
                // Each search page is appended after the results already shown.
                mRecyclerViewAdapter.addAll(filteredList);
                isLoading = false;
                if (filteredList.size() >= PAGE_SIZE) {
                    mRecyclerViewAdapter.addLoadingFooter();
                } else {
                    isLastPage = true;
                }
            }

            @Override
            public void onFailure(String error) {
                mRecyclerViewAdapter.removeLoadingFooter();
                getFriendsPb.hide();
                if(isRefreshing) {
                    isRefreshing = false;
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                super.onFailure(error);
            }

        }, PAGE_START, PAGE_SIZE);
    }

    /**
     * Leaves search mode: the hidden rows come back, the adapter leaves its search state, and
     * paging is reset to offset 0 before reloading the full friend list.
     */
    private void closeSearch() {
        isSearchClicked = false;
        searchView.setVisibility(View.GONE);
        searchBtn.setVisibility(View.VISIBLE);
        addFriendsBtn.setVisibility(View.VISIBLE);
        supportUsersLl.setVisibility(View.VISIBLE);
        mRecyclerViewAdapter.closeSearchState();
        isLoading = false;
        isLastPage = false;
        PAGE_START = 0;
        getFriends();
    }

    /**
     * Loads pending friend invites for the stored user id; its success is the point where the
     * friends list is actually built or refilled.
     */
    private void getFriendsRequests() {
        FriendsRepository.getInstance().getFriendsInvites(storageHelper.getStringFromPreferences("CR_USER_ID"), new ApiCallBack<List<FriendRequestDTO>>() {
            @Override
            public void onSuccess(List<FriendRequestDTO> data) {
                initFriendsRequestsView(data);
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
            }
        });
    }

    /**
     * The friends list is built on the first call and refilled on later ones; in both cases the
     * network badge is recomputed from the shared flags afterwards.
     */
    private void initFriendsRequestsView(final List<FriendRequestDTO> friendRequests) {
        if(friendRequests.size() > 0) {
        }

        if (mRecyclerViewAdapter == null) {
            initFriendRequestsRV(mFriendsRecyclerView);
        } else {
            loadFirstPage();
        }
        updateNetworkBadge();
    }

    private void acceptFriendRequest(List<FriendRequestDTO> friendRequests, int position) {
        // The invite is taken from the list before the request so the same object can be removed
        // on success even if positions change meanwhile.
        FriendRequestDTO userInvite = friendRequests.get(position);
        FriendsRepository.getInstance().acceptFriendRequest(userInvite.getUser().get_id(), new ApiCallBack<NoServerResponse>() {
            @Override
            public void onSuccess(NoServerResponse response) {
                analytics.logEvent(new AnalyticsEvent.FriendRequestAccepted());
                friendRequests.remove(userInvite);
                // Accepting adds a friend, so the list is reloaded; the dialog then shows the new
                // friend's name.
                getFriends();
                AlertUI.showDialog(requireContext(), Alerts.get(113), null, new Object[]{userInvite.getUser().getName()});
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
            }
        });
    }

    private void declineFriendRequest(List<FriendRequestDTO> friendRequests, int position) {
        FriendRequestDTO userInvite = friendRequests.get(position);
        FriendsRepository.getInstance().declineFriendRequest(userInvite.getUser().get_id(), new ApiCallBack<NoServerResponse>() {
            @Override
            public void onSuccess(NoServerResponse response) {
                analytics.logEvent(new AnalyticsEvent.FriendRequestDeclined());
                // Declining removes the invite from the list but does not reload friends, since
                // the friend list is unchanged.
                friendRequests.remove(userInvite);
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
            }
        });
    }

    @Override
    public void onRefresh() {
        // Refresh runs only when no refresh is already in progress; isRefreshing stays true until
        // one of the request callbacks clears it.
        if (!isRefreshing) {
            isRefreshing = true;

            FragmentManager fragmentManager = getChildFragmentManager();

            //-- Refresh Hubs fragment
            HubListingFragment hubsFragment = (HubListingFragment) fragmentManager.findFragmentById(R.id.rootHubs);
            hubsFragment.refresh();


            //-- Refresh Friends Requests fragment
            FriendRequestsFragment friendRequestsFragment = (FriendRequestsFragment) fragmentManager.findFragmentById(R.id.fragment_friends_requests);
            friendRequestsFragment.refresh();

            // While the search field is shown the refresh repeats the search instead of loading
            // the full list; for a query of two characters or fewer there is nothing to request,
            // so the spinner is stopped here.
            if (searchView.getVisibility() == View.VISIBLE) {

                if (searchQuery.length() > 2) {
                    getSearchedFriends(searchQuery);
                } else {
                    isRefreshing = false;
                    mSwipeRefreshLayout.setRefreshing(false);
                    mRecyclerViewAdapter.setSearchStateWithQuery(searchQuery.length());
                }
            } else {
                // Paging is reset so the reloaded list starts again from offset 0 with footer and
                // last-page state recomputed.
                isLoading = false;
                isLastPage = false;
                PAGE_START = 0;
                getFriends();
            }
        }
    }

    /**
     * Makes the activity's editing toolbar the support action bar when it exists, so this
     * fragment's options menu appears on it with a blank title.
     */
    public void setToolBar() {
        setHasOptionsMenu(true);

        editToolBar = getActivity().findViewById(R.id.editing_toolBar);
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (editToolBar != null) {
            activity.setSupportActionBar(editToolBar);
            editToolBar.setTitle("");
            editToolBar.setBackgroundResource(R.color.white);
            editToolBar.setTitleTextColor(ContextCompat.getColor(getContext(), R.color.black));
        }
    }


    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.network_app_bar_menu, menu);
        itemDone = menu.findItem(R.id.button_done);
        itemEdit = menu.findItem(R.id.button_edit);
        // The menu starts in view mode: only the edit action is visible.
        itemDone.setVisible(false);
        super.onCreateOptionsMenu(menu, inflater);
    }


    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Done and Edit are mirror images: edit hides the network tabs, add row and support row
        // and switches the adapter to editable; done restores them and turns editing off.
        if (item.getItemId() == R.id.button_done) {
            isEditClicked = false;
            if (editToolBar != null) {
                editToolBar.setTitle("");
            }
            itemDone.setVisible(false);
            itemEdit.setVisible(true);
            getActivity().findViewById(R.id.network_tabs).setVisibility(View.VISIBLE);
            addFriendsLl.setVisibility(View.VISIBLE);
            supportUsersLl.setVisibility(View.VISIBLE);
            isEditable = false;
            mRecyclerViewAdapter.setEditableState(isEditable);
        } else if (item.getItemId() == R.id.button_edit) {
            isEditClicked = true;

            if (editToolBar != null) {
                editToolBar.setTitle(R.string.Nav_title_editing);
            }

            itemDone.setVisible(true);
            itemEdit.setVisible(false);
            getActivity().findViewById(R.id.network_tabs).setVisibility(View.GONE);
            addFriendsLl.setVisibility(View.GONE);
            supportUsersLl.setVisibility(View.GONE);
            isEditable = true;
            mRecyclerViewAdapter.setEditableState(isEditable);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);

        // itemDone is null until the menu is created, so this is skipped before
        // onCreateOptionsMenu has run.
        if (editToolBar != null && itemDone != null) {
            // Whenever the fragment becomes visible again, view mode is restored; the adapter is
            // told only if edit mode had been entered, avoiding a needless reset.
            if (menuVisible) {
                editToolBar.setTitle("");
                itemDone.setVisible(false);
                itemEdit.setVisible(true);
                getActivity().findViewById(R.id.network_tabs).setVisibility(View.VISIBLE);
                addFriendsLl.setVisibility(View.VISIBLE);
                supportUsersLl.setVisibility(View.VISIBLE);
                isEditable = false;

                if (isEditClicked) {
                    mRecyclerViewAdapter.setEditableState(isEditable);
                    isEditClicked = false;
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 101 triggers a reload of both requests and friends; any other result
        // leaves the list as it is.
        if (resultCode == 101) {
            fetchAndUpdateFriends();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The exception from unregistering a receiver that is no longer registered is caught and
        // logged so that destroying the fragment does not crash.
        try {
            requireActivity().unregisterReceiver(mFriendRequestReceiver);
        } catch (Exception e) {
            Timber.e(e.getMessage());
            e.printStackTrace();
        }
    }

    private void fetchAndUpdateFriends(){
        getFriendsRequests();
        getFriends();
    }

    private void updateNetworkBadge(){
       // The bottom navigation badge combines both request types: it shows if either friend or
       // group requests are pending and hides only when neither is.
       if(Data.showFriendsRequestsBadge || Data.showGroupRequestsBadge){
           showBadgeNetworkBadge(R.id.networkFragment);
       }else{
           hideBadgeNetworkBadge(R.id.networkFragment);
       }
   }

    /* ---------------- */
    //-- Badge methods
    /* ---------------- */

    private void showBadge(int tabPosition) {

        // A null context means the fragment is no longer attached, so no badge colour can be
        // resolved and the method returns.
        Context context = getContext();
        if (context == null) {
            return;
        }

        if(mTabLayout != null) {
            // getOrCreateBadge creates the badge on first use, so the colour is set on every call
            // before it is shown.
            BadgeDrawable badgeDrawable = mTabLayout.getTabAt(tabPosition).getOrCreateBadge();
            badgeDrawable.setBackgroundColor(ContextCompat.getColor(context, R.color.notification_badge));
            badgeDrawable.setVisible(true);
        }

    }

    private void hideBadge(int tabPosition) {

        Context context = getContext();
        if (context == null) {
            return;
        }

        if(mTabLayout != null) {
            // The badge is hidden rather than removed, so a later showBadge reuses the same
            // drawable.
            BadgeDrawable badgeDrawable = mTabLayout.getTabAt(tabPosition).getOrCreateBadge();
            badgeDrawable.setBackgroundColor(ContextCompat.getColor(context, R.color.notification_badge));
            badgeDrawable.setVisible(false);
        }
    }

       private void showBadgeNetworkBadge(Integer id){

        BottomNavigationView navView = getBottomNavigationView();
        Context context = getContext();
        if (context == null || navView == null) {
            return;
        }
        // The badge is attached to the bottom navigation item with the given id.
        BadgeDrawable badgeDrawable = navView.getOrCreateBadge(id);
        badgeDrawable.setBackgroundColor(ContextCompat.getColor(context, R.color.notification_badge));
        badgeDrawable.setVisible(true);
    }

    private void hideBadgeNetworkBadge(Integer id) {

        BottomNavigationView navView = getBottomNavigationView();
        Context context = getContext();
        if (context == null || navView == null){
            return;
        }
        BadgeDrawable badgeDrawable = navView.getOrCreateBadge(id);
        badgeDrawable.setBackgroundColor(ContextCompat.getColor(context, R.color.notification_badge));
        badgeDrawable.setVisible(false);
    }

    /**
     * Returns null when the fragment is detached; callers check for null before using the view.
     */
    private BottomNavigationView getBottomNavigationView() {
        if (getActivity() == null){
            return null;
        }
        return getActivity().findViewById(R.id.bottomNavigationView);
    }

    /**
     * Converts density-independent pixels to raw pixels by multiplying by the screen density; for
     * example 15dp at density 2.0 gives 30px.
     */
    public static float pxFromDp(final Context context, final float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public ScreenNameTracking getScreenName() {
        return null;
    }
}
