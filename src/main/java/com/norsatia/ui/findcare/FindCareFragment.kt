/*
 * Hosts the find-care screen: a map centered on the current user's address above a child
 * container. The container shows either a network-building screen or the search screen.
 * onCreateView first commits the child screen chosen from the cached user's networkSize, then
 * starts a user refresh, inflates the layout and requests the map asynchronously. If the refresh
 * succeeds with a non-empty network, the child is swapped for SearchCareFragment. The map callback
 * and the container logic both read Data.currentUser, which the refresh overwrites.
 */
package com.norsatia.ui.findcare

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.norsatia.R
import com.norsatia.api.ApiCallBack
import com.norsatia.data.Data
import com.norsatia.models.User
import com.norsatia.repositories.UserRepository
import com.norsatia.ui.base.AbsFragment
import com.norsatia.ui.base.ScreenNameTracking
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng

private const val DEFAULT_ZOOM = 13
private const val MAX_ZOOM = 16

class FindCareFragment : AbsFragment() {
    companion object {
        const val KEY_SEARCH_CARE_TYPE = "KEY_SEARCH_CARE_TYPE"
    }

    override val screenName = ScreenNameTracking.CareSearchForm
    private var map: GoogleMap? = null

    private val mapReadyCallback = OnMapReadyCallback { googleMap ->
        map = googleMap
        // With every gesture turned off, the map acts as a fixed preview that the user cannot pan
        // or zoom.
        googleMap.uiSettings.setAllGesturesEnabled(false)

        // If there is no address, or either coordinate is null, the camera stays at its default
        // position.
        Data.currentUser.address?.let { address ->
            if (address.longitude != null && address.latitude != null) {
                val userLatLng = LatLng(address.latitude ?: 0.0, address.longitude ?: 0.0)
                googleMap.animateCamera(CameraUpdateFactory.newLatLng(userLatLng))
                googleMap.setMaxZoomPreference(MAX_ZOOM.toFloat())
                googleMap.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        userLatLng,
                        DEFAULT_ZOOM.toFloat()
                    )
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        addContent()
        getUser()
        val v = inflater.inflate(
            R.layout.fragment_find_care, container,
            false
        )
        // The inflated layout must hold a SupportMapFragment with id map; otherwise this cast
        // throws.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(mapReadyCallback)
        return v
    }

    private fun addContent() {
        var fragment: Fragment = SearchCareFragment()
        var args: Bundle? = null
        // A user with networkSize 0 gets BuildNetworkFragment with no arguments; any other size
        // gets SearchCareFragment with this fragment's arguments.
        if (Data.currentUser.networkSize == 0) {
            fragment = BuildNetworkFragment()
        } else {
            args = arguments
        }

        childFragmentManager.beginTransaction()
            .replace(R.id.find_care_container, fragment::class.java, args).commit()
    }


    // Refreshes the current user and switches to the search screen once a network exists.
    private fun getUser() {
        UserRepository.getInstance().getUser(Data.currentUser._id, object : ApiCallBack<User>() {
            override fun onSuccess(user: User) {
                Data.currentUser = user
                // The isAdded and !isStateSaved checks guard the commit, because the response can
                // arrive after the fragment is detached or has saved its state, and committing
                // then would throw.
                if (Data.currentUser.networkSize > 0 && isAdded && !isStateSaved) {
                    // This replacement passes this fragment's arguments on to the search screen
                    // loaded here.
                    childFragmentManager.beginTransaction()
                        .replace(R.id.find_care_container, SearchCareFragment::class.java, arguments)
                        .commit()
                }
            }
        })
    }
}
