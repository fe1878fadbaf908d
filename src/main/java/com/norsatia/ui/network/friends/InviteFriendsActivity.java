/*
 * Shows the screen for finding and inviting friends: device contacts to invite, friends already on
 * the app, a nearby-members fragment and a search bar that filters both lists. onCreate wires the
 * views and starts two server calls. getUser loads the addresses the user has already invited. If
 * READ_CONTACTS is granted and the stored CR_IS_CONTACTS_LIST_PERMISSION_GRANT flag is true, it
 * requests the permission again. EasyPermissions then calls onPermissionsGranted, which reads the
 * device contacts into the contacts list and asks the server which of them are users. Those users
 * and any Facebook contacts are appended to the shared mFilteredUsersList, and the friends adapter
 * is rebuilt from it after each reply.
 */
package com.norsatia.ui.network.friends;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.norsatia.R;
import com.norsatia.api.ApiCallBack;
import com.norsatia.data.Data;
import com.norsatia.helpers.StorageHelper;
import com.norsatia.models.User;
import com.norsatia.repositories.FriendsRepository;
import com.norsatia.repositories.UserRepository;
import com.norsatia.repositories.invite.FetchContactsArgs;
import com.norsatia.repositories.invite.FetchContactsTask;
import com.norsatia.ui.base.ScreenNameTracking;
import com.norsatia.ui.commfinder.NearbyMembersFragment;
import com.norsatia.ui.dialogs.ConnectContactsDialogViewModel;
import com.norsatia.utils.OnSingleClickListener;
import com.norsatia.utils.Permissions;
import com.norsatia.utils.ProgressBarHandler;
import com.norsatia.utils.ui.StatusBar;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Unit;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import timber.log.Timber;

@AndroidEntryPoint
public class InviteFriendsActivity extends com.norsatia.ui.network.friends.Hilt_InviteFriendsActivity implements EasyPermissions.PermissionCallbacks {
    private FragmentManager fragmentManager;
    private ConnectContactsDialogViewModel connectContactsDialogViewModel;
    private SearchView searchView;
    private MaterialButton inviteFriendsBtn;
    private MaterialButton searchBtn;
    private LinearLayout mContactsPermissionCard;
    private List<User> mUnfilteredUsersList;
    private List<User> mFilteredUsersList;
    private RecyclerView mContactsRv;
    private RecyclerView mFriendsRv;
    private List<String> mInvitedEmails;
    private List<String> mInvitedPhones;
    ContactUsersRVA mContactUsersRVA;
    CommonFriendsRVA mCommonFriendsRVA;

    private ComposeInviteFriendsActivityHelper composeInviteFriendsActivityHelper;

    StorageHelper storageHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new StatusBar(this).light();
        setContentView(R.layout.activity_invite_friends);

        getSupportFragmentManager().beginTransaction().add(R.id.fvNearbyContainer, NearbyMembersFragment.create(true)).commit();
        storageHelper = new StorageHelper(this);
        // These empty defaults give FetchContactsArgs non-null lists if the grant button triggers
        // a contact fetch before getUser has replaced them.
        mInvitedEmails = Collections.emptyList();
        mInvitedPhones = Collections.emptyList();

        connectContactsDialogViewModel = new ViewModelProvider(this).get(ConnectContactsDialogViewModel.class);
        final ComposeView composeView = findViewById(R.id.compose_view);
        composeInviteFriendsActivityHelper = new ComposeInviteFriendsActivityHelper(composeView);

        fragmentManager = getSupportFragmentManager();

        final MaterialTextView tvConnectContacts = findViewById(R.id.tv_connectContacts);
        tvConnectContacts.setOnClickListener(view -> {
            composeInviteFriendsActivityHelper.showDialog(false);
        });


        inviteFriendsBtn = findViewById(R.id.invite_friends_btn);
        inviteFriendsBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                composeInviteFriendsActivityHelper.showDialog(false);

            }
        });

        mContactsPermissionCard = findViewById(R.id.contacts_permission_card);
        MaterialButton grantAccessBtn = findViewById(R.id.grant_access_btn);
        grantAccessBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The flag is set before the request because initView, getUser and the post-fetch
                // server lookup all require it in addition to the OS permission. A permanent
                // denial clears it again.
                storageHelper.saveBooleanInPreferences("CR_IS_CONTACTS_LIST_PERMISSION_GRANT", true);
                requestContactsPermission();
            }
        });
        mUnfilteredUsersList = new ArrayList<>();
        mFilteredUsersList= new ArrayList<>();

        mContactsRv = findViewById(R.id.invite_contacts_recycler);
        mFriendsRv = findViewById(R.id.friends_on_recycler);
        searchBtn = findViewById(R.id.search_btn);
        searchView = findViewById(R.id.search_bar);

        searchBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                searchBtn.setVisibility(View.GONE);
                inviteFriendsBtn.setVisibility(View.GONE);
                searchView.setVisibility(View.VISIBLE);
                // Un-iconifying expands the search field so the user can type at once.
                searchView.setIconified(false);
            }
        });

        searchView.setOnCloseListener(() -> {
            // Returning false keeps SearchView's default close behaviour of clearing and
            // collapsing. closeSearch only restores the buttons it hid.
            closeSearch();
            return false;
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String searchQuery) {
                // Filtering already happens on every text change, so submit adds nothing.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String searchQuery) {
                // Each adapter stays null until its data arrives, so a query typed before then
                // filters only the lists that exist.
                if (mContactUsersRVA != null) {
                    mContactUsersRVA.getFilter().filter(searchQuery);
                }
                if (mCommonFriendsRVA != null) {
                    mCommonFriendsRVA.getFilter().filter(searchQuery);
                }
                return false;
            }
        });
        setToolBar();
        initView();

        // The user lookup supplies the invited emails and phones that the contact fetch needs, and
        // it may trigger that fetch itself.
        getUser(Data.currentUser.get_id());
        getFacebookUserContactsFromServer();
    }


    /**
     * Runs each time initContactUsers builds a new adapter. Each observer reads the
     * mContactUsersRVA field when it is called, and LiveData hands its latest value to a newly
     * added observer, so a link fetched earlier still reaches the new adapter.
     */
    private void setupInviteLinkObserver() {
        // Observe invite link changes from the shared ViewModel (this will hold the fetched link)
        final Observer<String> inviteLinkObserver = link -> {
            if (mContactUsersRVA != null) {
                mContactUsersRVA.updatePersonalInviteLink(link);
            }
        };
        connectContactsDialogViewModel.getInviteLinkLiveData(true).observe(this, inviteLinkObserver);
    }


    @Override
    public ScreenNameTracking getScreenName() {
        return ScreenNameTracking.AddFriends;
    }

    private void initView() {
        // The card is hidden only when the OS permission and the stored flag are both true. Either
        // one missing shows it.
        if (Permissions.isContactsPermissionGranted(this) && storageHelper.getBooleanFromPreferences("CR_IS_CONTACTS_LIST_PERMISSION_GRANT")) {
            mContactsPermissionCard.setVisibility(View.GONE);
        } else {
            mContactsPermissionCard.setVisibility(View.VISIBLE);
        }

    }

    private void closeSearch() {
        searchView.setVisibility(View.GONE);
        searchBtn.setVisibility(View.VISIBLE);
        inviteFriendsBtn.setVisibility(View.VISIBLE);
    }

    private void requestContactsPermission() {
        // The result comes back through onRequestPermissionsResult, which hands it to
        // EasyPermissions. That dispatch makes onPermissionsGranted or onPermissionsDenied run.
        requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 111);

    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // The spinner is attached to the window's root view so it covers the whole screen while
        // contacts are read.
        ProgressBarHandler getContacts_spinner = new ProgressBarHandler(this,
                (ViewGroup) getWindow().getDecorView().getRootView());

        // The invited lists come from getUser. They are still the empty defaults if that call has
        // not returned.
        FetchContactsArgs args = new FetchContactsArgs(this, mInvitedPhones, mInvitedEmails);

        // The first lambda runs before the background read and the second after it. Both return
        // Unit.INSTANCE because the task takes Kotlin function types.
        FetchContactsTask fetchContactsTask = new FetchContactsTask(() -> {
            Timber.i("onPreExecute execute");
            mContactsPermissionCard.setVisibility(View.GONE);
            getContacts_spinner.show();
            return Unit.INSTANCE;
        }, result -> {
            Timber.i("onPostExecute execute contacts %d", result.getAllContacts().size());
            final List<User> contacts = result.getAllContacts();
            // Clearing before adding makes a repeated fetch replace the contacts instead of
            // doubling them. The adapter is built over this same list object.
            mUnfilteredUsersList.clear();
            mUnfilteredUsersList.addAll(contacts);
            List<String> emails = result.getEmails();
            List<String> phones = result.getPhones();
            getContacts_spinner.hide();
            initContactUsers();
            // Device contacts are shown either way, but matching them against server users happens
            // only while the stored flag is true.
            if (storageHelper.getBooleanFromPreferences("CR_IS_CONTACTS_LIST_PERMISSION_GRANT")) {
                getUserContactsFromServer(emails, phones);
            }
            return Unit.INSTANCE;
        });
        fetchContactsTask.execute(args);

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial does anything here. It clears the flag and offers the system
        // settings screen. An ordinary denial leaves the permission card visible for another try.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            storageHelper.saveBooleanInPreferences("CR_IS_CONTACTS_LIST_PERMISSION_GRANT", false);
            new AppSettingsDialog.Builder(this)
                    .setRationale(getString(R.string.Contacts_no_access_tip))
                    .setPositiveButton(getString(R.string.Settings_nav_title))
                    .build()
                    .show();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without this forwarding EasyPermissions would never call onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // On return from the settings screen the permission is requested again if it is now
        // granted, so the normal grant path runs the contact fetch. The flag was cleared on the
        // permanent denial, so the server lookup is skipped unless the grant button sets it again.
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            if (Permissions.isContactsPermissionGranted(this)) requestContactsPermission();
        }

    }

    private void getUserContactsFromServer(List<String> emails, List<String> phones) {
        // If no contact has an email or phone, no spinner is shown and no request is made.
        if (emails.size() <= 0 && phones.size() <= 0) {
            return;
        }

        ProgressBarHandler getContacts_spinner = new ProgressBarHandler(this);
        getContacts_spinner.show();

        FriendsRepository.getInstance().getUserContacts(emails, phones, new ApiCallBack<List<User>>() {
            @Override
            public void onSuccess(List<User> users) {
                getContacts_spinner.hide();
                Timber.d(String.valueOf(users));
                // Results are appended, not replaced, because Facebook contacts share this list.
                // The two replies may arrive in either order, and each rebuilds the adapter over
                // everything gathered so far.
                mFilteredUsersList.addAll(users);
                initFriendUsers();
            }

            @Override
            public void onFailure(int status) {
                super.onFailure(status);
                getContacts_spinner.hide();
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                getContacts_spinner.hide();
            }
        });
    }

    private void getFacebookUserContactsFromServer() {
        String stringFromPreferences = storageHelper.getStringFromPreferences("CR_FACEBOOK_TOKEN");
        // A missing stored token means no Facebook lookup, so the friends list holds only contact
        // matches.
        if (stringFromPreferences == null) {
            return;
        }
         ProgressBarHandler getFbContacts_spinner = new ProgressBarHandler(this);
        getFbContacts_spinner.show();
        FriendsRepository.getInstance().getFacebookUserContacts(stringFromPreferences, new ApiCallBack<List<User>>() {
            @Override
            public void onSuccess(List<User> users) {
                getFbContacts_spinner.hide();

                for (int i = 0; i < users.size(); i++) {
                    User user = users.get(i);
                    // Each user is flagged as a Facebook user before joining the shared list.
                    user.setIsFacebookUser(true);
                    mFilteredUsersList.add(user);
                }
                initFriendUsers();
            }

            @Override
            public void onFailure(int status) {
                super.onFailure(status);
                getFbContacts_spinner.hide();
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                getFbContacts_spinner.hide();
            }
        });
    }

    private void getUser(String userId) {
        ProgressBarHandler fetchUserPb = new ProgressBarHandler(this);
        fetchUserPb.show();

        UserRepository.getInstance().getUser(userId, new ApiCallBack<User>() {
            @Override
            public void onSuccess(User result) {
                // These replace the empty defaults set in onCreate and are passed to the next
                // contact fetch.
                mInvitedEmails = result.getExternalInvitesViaEmail();
                mInvitedPhones = result.getExternalInvitesViaPhone();

                // The permission is already held here, so the request completes as granted and
                // drives the contact fetch through onPermissionsGranted.
                if (Permissions.isContactsPermissionGranted(InviteFriendsActivity.this) && storageHelper.getBooleanFromPreferences("CR_IS_CONTACTS_LIST_PERMISSION_GRANT")) {
                    requestContactsPermission();
                }
                fetchUserPb.hide();
            }

            @Override
            public void onFailure(String error) {
                fetchUserPb.hide();
                super.onFailure(error);
            }
        });
    }

    private void initContactUsers() {
        // The adapter gets the same list object that onPermissionsGranted fills. The invite-link
        // observer is registered only once this adapter exists.
        mContactUsersRVA = new ContactUsersRVA(mUnfilteredUsersList, this);
        mContactsRv.setAdapter(mContactUsersRVA);
        setupInviteLinkObserver();
    }


    private void initFriendUsers() {
        // A new adapter is created on every server reply rather than notifying the existing one.
        mCommonFriendsRVA = new CommonFriendsRVA(mFilteredUsersList, this);
        mFriendsRv.setAdapter(mCommonFriendsRVA);
    }

    //region Toolbar method
    public void setToolBar() {

        MaterialToolbar materialToolbar = findViewById(R.id.toolbar);
        materialToolbar.setTitle(R.string.Button_title_add_friends);
        setSupportActionBar(materialToolbar);

        // getSupportActionBar returns the toolbar just installed, so it is non-null here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves exactly like the back button.
        onBackPressed();
        return true;
    }
    //endregion
}
