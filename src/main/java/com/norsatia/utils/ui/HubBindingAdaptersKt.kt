/*
 * Data-binding adapters that load images with Glide and fill TextViews with address text and
 * distances between users.
 */
package com.norsatia.utils.ui

import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.norsatia.data.Data
import com.norsatia.models.Address
import com.norsatia.models.User
import com.norsatia.utils.ImageLoader
import com.norsatia.utils.UtilityHelper

@BindingAdapter(requireAll = true, value = ["imageUrlLink", "imagePlaceholderSrc"])
fun ImageView.bindImage(hubImage: String?, hubImagePlaceholder: Int) {
    val imageUrl = hubImage?.let { ImageLoader.getValidImageUrl(hubImage) }
    // With no URL the placeholder resource itself is loaded; with a URL it shows only while
    // loading.
    val builder = Glide.with(context).load(imageUrl ?: hubImagePlaceholder).let {
        if (imageUrl != null) {
            it.placeholder(hubImagePlaceholder)
        } else it
    }
    builder.into(this)
}

@BindingAdapter("userAddress")
fun TextView.bindUserAddress(userAddress: Address?) {
    val address = userAddress?.address ?: ""
    // Keeps the text before the first semicolon, so "A;B" shows "A"; with no semicolon the text is
    // empty.
    val i = address.indexOf(";")
    val d = if (i != -1) {
        address.substring(0, i)
    } else ""

    text = d
}

@BindingAdapter("distanceToUser")
fun TextView.bindDistanceToUser(distanceInMeters: Float) {
    // Meters to whole miles, with 0 raised to 1; 500 m is 0.31 mi, shown as 1, and 3300 m is 2.05
    // mi, shown as 2.
    val miles = distanceInMeters * 0.000621371192
    val m = miles.toInt().run {
        if (this==0) 1 else this
    }
    text = UtilityHelper.distanceString(context, m)
}

/**
 * Shares the distanceToUser attribute with the Float version; data binding picks one by the bound
 * value's type.
 */
@BindingAdapter("distanceToUser")
fun TextView.bindDistanceToUserFromCoords(coords: List<Double>) {
    // An empty list leaves the text unchanged; coords[0] goes where the longitude goes.
    if(coords.isEmpty()) return
    text = UtilityHelper.getDistanceBetweenLocations(
        context,
        Data.currentUser.address?.longitude,
        Data.currentUser.address?.latitude,
        coords[0],
        coords[1],
    )
}

@BindingAdapter(requireAll = true, value = ["currentUser", "user"])
fun TextView.bindDistanceText(currentUser: User, user: User) {

    // Either user lacking an address shows the literal Unknown.
    val distanceBetweenLocations = if (user.address != null && currentUser.address != null) {
        UtilityHelper.getDistanceBetweenLocations(
            context,
            currentUser.address?.longitude,
            currentUser.address?.latitude,
            user.address?.longitude,
            user.address?.latitude,
        )
    } else "Unknown"

    text = distanceBetweenLocations
}
