/*
 * Dialog that lets the user pick an address with Places autocomplete, shows it on a Google map and
 * saves it to the server. initView wires up the map, the search field and the buttons, and
 * onMapReady centers the map on the current user's random address. onActivityResult stores the
 * picked place in mUserInfo and moves the camera to coordinates from
 * UtilityHelper.getRandomCoordinates. On save, the map center is passed through
 * getDeRandomisedAddress and sent through UserRepository. On success the result goes into
 * Data.currentUser and the plain map-center address goes to the callback.
 */
package com.norsatia.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.norsatia.R;
import com.norsatia.api.ApiCallBack;
import com.norsatia.data.Data;
import com.norsatia.models.Address;
import com.norsatia.models.AddressKt;
import com.norsatia.models.User;
import com.norsatia.repositories.UserRepository;
import com.norsatia.ui.base.AbsDialogFragment;
import com.norsatia.ui.base.ScreenNameTracking;
import com.norsatia.utils.CallBack;
import com.norsatia.utils.ImageLoader;
import com.norsatia.utils.OnSingleClickListener;
import com.norsatia.utils.ProgressBarHandler;
import com.norsatia.utils.UtilityHelper;
import com.norsatia.utils.UtilityHelperKt;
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

public class EditLocationDialog extends AbsDialogFragment {
    private static final String TAG = "EditLocationDialog";
    /**
     * Set only in onMapReady, while displayAddress, onActivityResult and updateAddressToServer all
     * dereference it, so they depend on the map having loaded first.
     */
    private GoogleMap map;
    /**
     * Working copy that holds the address to save; it starts with the current user's address and
     * is replaced by each autocomplete pick.
     */
    private User mUserInfo;
    /**
     * Receives the saved map-center address; it is null when the no-argument constructor was used.
     */
    private final CallBack<Address> callBack;
    private View mRootView;

    /**
     * The system recreates the dialog with this constructor, without the callback it was given.
     */
    public EditLocationDialog() {
        this(null);
    }

    public EditLocationDialog(CallBack<Address> callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Recreated, the dialog has no callback to give the saved address to, so it closes.
        if (callBack == null) dismiss();
        // Clears the window background so that only the inflated layout's own drawables show.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mRootView = inflater.inflate(R.layout.dialogue_edit_location, container, false);
        initView();

        return mRootView;
    }

    private void initView() {

        // The map fragment sits inside this dialog's layout, so it is looked up through the child
        // fragment manager, and its callback runs later, once the map is ready.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(onMapReadyCallback);
        // Places must be initialized before the search field's click listener builds the
        // autocomplete intent.
        Places.initializeWithNewPlacesApiEnabled(getContext().getApplicationContext(), getString(R.string.google_maps_key));

        mUserInfo = new User();
        // Copying the current address means that pressing Save without a new search still carries
        // the existing address text into updateAddressToServer.
        mUserInfo.setAddress(Data.currentUser.getAddress());

        EditText searchEditText = mRootView.findViewById(R.id.search_address_dialogue);
        // The field is not focusable, so a tap opens the autocomplete overlay instead of the
        // keyboard.
        searchEditText.setFocusable(false);
        searchEditText.setOnClickListener(view -> {
            // LOCATION is needed by onActivityResult, which reads place.getLocation() directly.
            List<Place.Field> fields = Arrays.asList(Place.Field.FORMATTED_ADDRESS, Place.Field.ADDRESS_COMPONENTS, Place.Field.LOCATION, Place.Field.DISPLAY_NAME);

            Intent intent = new Autocomplete.IntentBuilder(
                    AutocompleteActivityMode.OVERLAY, fields)
                    .build(getActivity());
            // Request code for the place autocomplete result
            startActivityForResult(intent, 100);
        });

        Button saveButton = mRootView.findViewById(R.id.save_changes_btn);
        saveButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                updateAddressToServer(mUserInfo);
            }
        });

        Button cancelButton = mRootView.findViewById(R.id.cancel_btn);
        cancelButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                dismiss();
            }
        });

    }

    @Override
    public ScreenNameTracking getScreenName() {
        return ScreenNameTracking.EditAddress;
    }

    private final OnMapReadyCallback onMapReadyCallback = new OnMapReadyCallback() {
        @Override
        public void onMapReady(GoogleMap googleMap) {
            EditLocationDialog.this.map = googleMap;
            // displayAddress returns early on null, which leaves the map at its default camera and
            // the search field empty.
            displayAddress(Data.currentUser.getRandomAddress());
        }
    };

    private void displayAddress(Address address) {
        if (address == null) return;

        ImageView profileImage = mRootView.findViewById(R.id.profile_image_view);
        ImageLoader.getInstance().user(profileImage, Data.currentUser.getPicture());
        String place = AddressKt.tryExactAddress(address);
        EditText addressEditText = mRootView.findViewById(R.id.search_address_dialogue);
        addressEditText.setText(place);
        LatLng latLng = new LatLng(address.getLatitude(), address.getLongitude());

        // Caps zoom at 16 and jumps there without animation for the initial view, while a later
        // pick in onActivityResult animates instead.
        map.setMaxZoomPreference(16);
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 from the search listener is handled, but a RESULT_ERROR is logged
        // whatever the request code.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            Place place = Autocomplete.getPlaceFromIntent(data);
            EditText searchEditText = mRootView.findViewById(R.id.search_address_dialogue);
            Data.needsRefresh = false;
            // The stored text joins the neighborhood name and the full formatted address with a
            // semicolon, for example "Centre;1 Example St, Town", while the field shows only the
            // formatted part.
            String formattedAddress = String.format("%s;%s", UtilityHelper.getNeighborhoodAddressName(place),  place.getFormattedAddress());
            searchEditText.setText(place.getFormattedAddress());
            Address address = new Address(formattedAddress,
                    place.getLocation().latitude,
                    place.getLocation().longitude);
            // mUserInfo keeps the place's own coordinates, and only the camera uses the shifted
            // point computed next.
            mUserInfo.setAddress(address);

            // The camera target comes from getRandomCoordinates, seeded with the hash of the
            // current user's id; the same seed is used again when saving.
            Address mAddress = UtilityHelper.getRandomCoordinates(address, Data.currentUser.get_id().hashCode());


            LatLng latLng = new LatLng(mAddress.getLatitude(), mAddress.getLongitude());


            map.setMaxZoomPreference(16);
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));

        } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {

            Status status = Autocomplete.getStatusFromIntent(data);
            Log.i(TAG, String.format("AutocompleteActivity Error status : %s", status.getStatusMessage()));
        }
    }

    private void updateAddressToServer(User user) {
        // What is saved is wherever the user left the map center, not the picked place itself, so
        // dragging the map changes the result.
        LatLng target = map.getCameraPosition().target;
        Address centerAddress = new Address(user.getAddress()==null? null:user.getAddress().getAddress(),
                target.latitude,
                target.longitude);
        // The map center, the picked address and the same id hash go into getDeRandomisedAddress;
        // its result is what gets sent and stored locally, while the callback receives
        // centerAddress.
        Address address = UtilityHelperKt.getDeRandomisedAddress(centerAddress, user.getAddress(), Data.currentUser.get_id().hashCode());

        // A fresh User with only the address set is sent, rather than mUserInfo.
        User mUser = new User();
        mUser.setAddress(address);
        ProgressBarHandler updateUserPb = new ProgressBarHandler(getActivity());
        updateUserPb.show();
        UserRepository.getInstance().updateUserInfoToServer(mUser, new ApiCallBack<User>() {
            @Override
            public void onSuccess(User response) {
                updateUserPb.hide();
                // The local user changes only after the server accepts the update; on an errorCode
                // failure the progress bar is hidden and the dialog stays open.
                Data.currentUser.setAddress(address);
                callBack.onResult(centerAddress);
                EditLocationDialog.this.dismiss();
            }

            @Override
            public void onFailure(int errorCode) {
                updateUserPb.hide();
            }

            @Override
            public void onFailure(String errorMessage) {
                super.onFailure(errorMessage);
            }
        });
    }


}
