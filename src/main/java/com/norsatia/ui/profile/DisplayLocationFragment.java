/*
 * Shows the user's saved address as text next to a Google map preview that cannot be moved by
 * touch, plus the user's profile picture. The address arrives as a Serializable fragment argument.
 * The map loads asynchronously, and once it is ready, gestures are disabled and the address is
 * drawn. Tapping the search field, the edit icon or the edit-address row opens EditLocationDialog,
 * and the address it returns goes through the same updateLocation path. Because the map may not be
 * ready yet, updateLocation stores the address in mAddress, and onMapReady displays it later.
 */
package com.norsatia.ui.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.norsatia.data.Data;
import com.norsatia.models.Address;
import com.norsatia.ui.EditLocationDialog;
import com.norsatia.ui.base.AbsFragment;
import com.norsatia.ui.base.ScreenNameTracking;
import com.norsatia.utils.CallBack;
import com.norsatia.utils.ImageLoader;
import com.norsatia.utils.OnSingleClickListener;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;

public class DisplayLocationFragment extends AbsFragment {

    /**
     * Bundle key shared by newInstance, which writes it, and onCreate, which reads it.
     */
    private static final String ARG_ADDRESS = "address";
    private View mRootView;
    private Address mAddress;
    /**
     * Stays null until onMapReady fires, so any code that uses it must check for null first.
     */
    private GoogleMap map;

    /**
     * Passing the address through arguments instead of a constructor lets the system recreate the
     * fragment with the same address.
     */
    public static DisplayLocationFragment newInstance(final Address address) {
        final DisplayLocationFragment fragment = new DisplayLocationFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_ADDRESS, address);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // With no arguments, mAddress stays null, and displayAddress then returns without
            // drawing anything.
            mAddress = (Address) getArguments().getSerializable(ARG_ADDRESS);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(com.norsatia.R.layout.edit_address_card, container, false);
        initViews();
        // setting open dialog only on edit address linear layout
        LinearLayout editAddressLl = mRootView.findViewById(com.norsatia.R.id.edit_address_Ll);
        editAddressLl.setOnClickListener(showEditAddressPopup());
        // The map fragment is nested in this layout, so it is found through the child fragment
        // manager rather than the parent's.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(com.norsatia.R.id.map);
        mapFragment.getMapAsync(mapReadyCallback);
        return mRootView;
    }

    /**
     * Map ready CallBack
     */
    private final OnMapReadyCallback mapReadyCallback = new OnMapReadyCallback() {
        // Runs after onCreateView returns. Disabling all gestures turns the map into a fixed
        // preview, and the stored mAddress, which may have been replaced by a dialog result
        // received before this point, is then shown.
        @Override
        public void onMapReady(GoogleMap googleMap) {
            map = googleMap;
            UiSettings uiSettings = map.getUiSettings();
            uiSettings.setAllGesturesEnabled(false);
            displayAddress(mAddress);
        }
    };


    /**
     * The search field and the edit icon get the same popup listener as the edit-address row in
     * onCreateView, so all three open the same dialog.
     */
    private void initViews() {
        View searchAddressLl = mRootView.findViewById(com.norsatia.R.id.search_address);
        searchAddressLl.setOnClickListener(showEditAddressPopup());
        View editAddressIv = mRootView.findViewById(com.norsatia.R.id.edit_address);
        editAddressIv.setOnClickListener(showEditAddressPopup());
    }

    /**
     * Returns a new listener on each call. It uses OnSingleClickListener, presumably to ignore
     * rapid repeat taps.
     */
    public OnSingleClickListener showEditAddressPopup() {
        return new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                // Any existing fragment tagged "dialog" is removed in the same transaction that
                // shows the new one, so only one such dialog is present.
                Fragment fragment = getFragmentManager().findFragmentByTag("dialog");
                if (fragment != null) {
                    transaction.remove(fragment);
                }
                // Adding the transaction to the back stack means the Back button reverses it,
                // closing the dialog and restoring any removed fragment.
                transaction.addToBackStack(null);
                EditLocationDialog editLocationDialog = new EditLocationDialog(new CallBack<Address>() {
                    @Override
                    public void onResult(final Address result) {
                        updateLocation(result);
                    }
                });
                editLocationDialog.show(transaction, "dialog");
            }
        };
    }

    // shows the address text and moves the map to it
    private void updateLocation(final Address result) {
        // A null result is ignored, so the current text and map position stay as they were.
        if (result == null) {
            return;
        }
        String strAdd = "";
        String address = result.getAddress();
        // Only the text after the first semicolon is shown, so "Home;12 Main St" is displayed as
        // "12 Main St". A string with no semicolon is shown whole, and a null address leaves
        // strAdd null.
        if (address != null && address.indexOf(";") != -1) {
            strAdd = address.substring(address.indexOf(";") + 1);
        } else {
            strAdd = address;
        }

        EditText searchAddress = mRootView.findViewById(com.norsatia.R.id.search_address);
        searchAddress.setText(strAdd);
        // Before the map is ready, the result is saved so that onMapReady can show it. The text is
        // still updated at once.
        if (map == null) {
            mAddress = result;
            return;
        }
        LatLng latLng = new LatLng(result.getLatitude(), result.getLongitude());
        // Capping the maximum zoom at the same 16 used for the camera stops it from zooming
        // further in later.
        map.setMaxZoomPreference(16f); // cap the zoom level
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f));// center the map on the address
    }

    /**
     * The profile picture is loaded here, after the map is ready, using Data.currentUser, which
     * must be non-null at that point.
     */
    private void displayAddress(final Address addressToBeDisplayed) {
        if (addressToBeDisplayed == null) {
            return;
        }
        final ImageView profileImageView = mRootView.findViewById(com.norsatia.R.id.profile_image_view);
        ImageLoader.getInstance().user(profileImageView, Data.currentUser.getPicture());
        updateLocation(addressToBeDisplayed);
    }

    @Override
    public ScreenNameTracking getScreenName() {
        return null;
    }
}
