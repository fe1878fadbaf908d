/*
 * Onboarding screen where the user picks an address, previews it on a map and saves it. Tapping
 * the search field opens Places autocomplete. The returned place's coordinates go through
 * UtilityHelper.getRandomCoordinates, seeded with the user id's hash, and are shown by
 * displayLocation, which also enables the map and the Next button. Next reads the map camera's
 * target, passes it through UtilityHelperKt.getDeRandomisedAddress with the same hash and sends it
 * via UserRepository. On success it stores the result and opens either the invite list or the next
 * page. The map callback and the autocomplete result can arrive in either order, and userAddress
 * carries the picked address between them.
 */
package com.norsatia.ui.signing;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.norsatia.R;
import com.norsatia.analytics.AnalyticsEvent;
import com.norsatia.analytics.AppAnalytics;
import com.norsatia.api.ApiCallBack;
import com.norsatia.data.Data;
import com.norsatia.helpers.NavigationHelper;
import com.norsatia.helpers.StorageHelper;
import com.norsatia.models.Address;
import com.norsatia.models.User;
import com.norsatia.repositories.UserRepository;
import com.norsatia.ui.base.ScreenNameTracking;
import com.norsatia.ui.onboarding.OnboardingViewModel;
import com.norsatia.ui.onboarding.TrustPlusOrganisationsInviteListOnboardingActivity;
import com.norsatia.utils.ImageLoader;
import com.norsatia.utils.OnSingleClickListener;
import com.norsatia.utils.ProgressBarHandler;
import com.norsatia.utils.UtilityHelper;
import com.norsatia.utils.UtilityHelperKt;
import com.norsatia.utils.ui.StatusBar;
import com.norsatia.viewmodels.SettingsViewModel;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class SignupAddress extends Hilt_SignupAddress {

    private EditText search_address;
    private Button nxtGroupBtn;

    private TextView location_hint;
    private User mCurrentUser;
    /**
     * Last picked or displayed address; its text may be "neighbourhood;formatted address", and
     * onMapReady and updateUserInfoOnServer both read it.
     */
    private Address userAddress;
    private ViewGroup mapsLayout;
    private ViewGroup userPictureOnMapLayout;

    private ImageView profile_image_view;

    private SettingsViewModel settingsViewModel;

    private StorageHelper storageHelper;

    private OnboardingViewModel onboardingViewModel;

    @Inject AppAnalytics analytics;

    /**
     * Null until onMapReady runs; displayLocation returns early while it is null.
     */
    private GoogleMap googleMap;
    private final OnMapReadyCallback mapReadyCallback = new OnMapReadyCallback() {
        @Override
        public void onMapReady(GoogleMap googleMap) {
            SignupAddress.this.googleMap = googleMap;
            // Gestures stay off until displayLocation has an address to centre on.
            googleMap.getUiSettings().setAllGesturesEnabled(false);

            // An address picked before the map was ready is shown in place of the stored one.
            if (null != userAddress) {
                displayLocation(userAddress);
            } else if (null != mCurrentUser && null != mCurrentUser.getAddress()) {
                // The null check is on getAddress, but getRandomAddress is what gets shown;
                // displayLocation then copies it into userAddress when its text is non-null, so
                // Next can save it.
                displayLocation(mCurrentUser.getRandomAddress());
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_signup_address);
        new StatusBar(this).light();
        // getSupportActionBar returns null when the theme has no action bar; the caught exception
        // leaves the screen as it is.
        try {
            getSupportActionBar().hide();
        } catch (NullPointerException ex) {

        }
        this.settingsViewModel = new ViewModelProvider(this).get(SettingsViewModel.class);
        this.onboardingViewModel = new ViewModelProvider(this).get(OnboardingViewModel.class);
        // Started at creation; the success callback of updateUserInfoOnServer later reads the
        // resulting flow's current value.
        this.onboardingViewModel.checkOrgs();
        initialiseObjectsAndViews();
    }

    @Override
    public ScreenNameTracking getScreenName() {
        return ScreenNameTracking.SignUp;
    }

    public void initialiseObjectsAndViews() {
        // Kept in a field because the success callback reuses it to save the updated user.
        this.storageHelper = new StorageHelper(this);
        this.mCurrentUser = storageHelper.getCurrentUser();

        // Get the SupportMapFragment and request notification when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(mapReadyCallback);

        this.location_hint = findViewById(R.id.location_hint);
        this.location_hint.setVisibility(View.GONE);

        this.search_address = findViewById(R.id.search_address);
        this.profile_image_view = findViewById(R.id.profile_image_view);
        this.profile_image_view.setVisibility(View.GONE);

        //init places library
        Places.initializeWithNewPlacesApiEnabled(getApplicationContext(), getString(R.string.google_maps_key));

        // Not focusable, so a tap runs the click listener and opens autocomplete instead of a
        // keyboard.
        this.search_address.setFocusable(false);
        this.search_address.setOnClickListener((v) -> {
            List<Place.Field> fields = Arrays.asList(Place.Field.FORMATTED_ADDRESS, Place.Field.ADDRESS_COMPONENTS, Place.Field.LOCATION, Place.Field.DISPLAY_NAME);
            // Start the autocomplete intent.
            Intent intent = new Autocomplete.IntentBuilder(
                    AutocompleteActivityMode.OVERLAY, fields).build(this);
            // Request code 100 is the one onActivityResult matches to read the place.
            startActivityForResult(intent, 100);
        });

        if (Data.needsSignUp) {
            ((TextView) findViewById(R.id.welcomeTv)).setText(R.string.Onboarding_title_sign_in);
        }

        mapsLayout = findViewById(R.id.map_layout);
        userPictureOnMapLayout = findViewById(R.id.user_picture_on_map_layout);

        this.nxtGroupBtn = findViewById(R.id.nxtGroupBtn);
        // Stays unclickable until displayLocation shows an address; the listener also requires
        // non-empty text.
        this.nxtGroupBtn.setClickable(false);
        this.nxtGroupBtn.setOnClickListener(v -> {
            if (this.search_address.getText().length() > 0) {
                updateUserInfoOnServer();
            }
        });

        Button backBtn = findViewById(R.id.backBtn);
        backBtn.setOnClickListener(v -> {
            finish();
        });

        TextView logout = findViewById(R.id.tvLogout);
        logout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                settingsViewModel.logout();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only code 100 with RESULT_OK is read; the error branch tests resultCode alone, so any
        // request ending in RESULT_ERROR shows the toast.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            Place place = Autocomplete.getPlaceFromIntent(data);
            // Example: neighbourhood "Old Town" and formatted address "1 Main St" give "Old Town;1
            // Main St", and displayLocation later shows "Old Town".
            String placeName = String.format("%s;%s", UtilityHelper.getNeighborhoodAddressName(place), place.getFormattedAddress());
            userAddress = new Address(placeName, place.getLocation().latitude, place.getLocation().longitude);

            // The exact place coordinates are replaced by ones derived from the user id's hash,
            // and the place name is kept; mCurrentUser must be loaded with an id here.
            Address address = UtilityHelper.getRandomCoordinates(userAddress, mCurrentUser.get_id().hashCode());
            userAddress = new Address(placeName, address.getLatitude(), address.getLongitude());
            // If the map is not ready this returns without effect, and onMapReady later shows
            // userAddress.
            displayLocation(userAddress);

        } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
            Status status = Autocomplete.getStatusFromIntent(data);
            Toast.makeText(getApplicationContext(), status.getStatusMessage(),
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Enables the map and Next button and centers on the address; a null address, or a map not
     * ready yet (onMapReady then shows the picked address), leaves the screen unchanged.
     */
    public void displayLocation(Address address) {
        if(address == null || googleMap == null) return;

        this.nxtGroupBtn.setAlpha(1f);
        this.nxtGroupBtn.setClickable(true);
        googleMap.getUiSettings().setAllGesturesEnabled(true);

        mapsLayout.setAlpha(1f);
        userPictureOnMapLayout.setVisibility(View.VISIBLE);
        this.profile_image_view.setVisibility(View.VISIBLE);
        this.location_hint.setVisibility(View.VISIBLE);

        String placeName = address.getAddress();
        if (placeName != null) {
            // Rebuilt from the full text so the "neighbourhood;address" form is kept for saving;
            // null text leaves userAddress unchanged and clears the field.
            userAddress = new Address(placeName, address.getLatitude(), address.getLongitude());
            // Example: "Old Town;1 Main St" shows as "Old Town"; text without ";" is shown whole.
            placeName = placeName.contains(";") ? placeName.substring(0, placeName.indexOf(";")) : placeName;
        }
        this.search_address.setText(placeName);

        ImageLoader.getInstance().user(profile_image_view, mCurrentUser.getPicture());

        LatLng latLng = new LatLng(address.getLatitude(), address.getLongitude());
        // Caps zoom at 16 and animates straight to that level, so the user cannot zoom in closer.
        googleMap.setMaxZoomPreference(16f);
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f));
    }

    private void updateUserInfoOnServer(){
        // The saved point is wherever the map is centred, not the picked coordinates, because
        // gestures are enabled and the user may have panned.
        LatLng target = googleMap.getCameraPosition().target;
        Address deRandomAddress = new Address(userAddress.getAddress(), target.latitude, target.longitude);

        // Uses the same user-id hash seed as onActivityResult; the address is passed as both
        // arguments.
        deRandomAddress = UtilityHelperKt.getDeRandomisedAddress(deRandomAddress, deRandomAddress, mCurrentUser.get_id().hashCode());

        // A fresh User carrying only the address is sent as the update.
        User user = new User();
        user.setAddress(deRandomAddress);

        ProgressBarHandler updateUserPb=new ProgressBarHandler(this);
        updateUserPb.show();

        UserRepository.getInstance().updateUserInfoToServer(user, new ApiCallBack<User>() {
            @Override
            public void onSuccess(User result) {
                updateUserPb.hide();
                // The server's returned address overwrites the cached user's before it is saved
                // locally.
                mCurrentUser.setAddress(result.getAddress());
                storageHelper.savecurrentUserInfo(mCurrentUser);

                analytics.logEvent(new AnalyticsEvent.OnboardingStepAddress());
                // The flow value is unboxed to boolean and decides between the invite list and the
                // default next page.
                boolean hasTrustPlusOrganisations = onboardingViewModel.getHasTrustPlusOrganisationsInvitesFlow().getValue();
                if (hasTrustPlusOrganisations) {
                    Intent intent = new Intent(SignupAddress.this, TrustPlusOrganisationsInviteListOnboardingActivity.class);
                    startActivity(intent);
                } else {
                    NavigationHelper.moveToNextPage(SignupAddress.this);
                }
            }

            @Override
            public void onFailure(int errorCode) {
                // On an error code the spinner is hidden and the user stays on this screen.
                updateUserPb.hide();
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
            }
        });
    }
}
