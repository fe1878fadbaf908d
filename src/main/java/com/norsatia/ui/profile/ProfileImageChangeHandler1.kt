/*
 * Forwards each Uri it is invoked with to the view model's onImageChange.
 */
package com.norsatia.ui.profile

import android.net.Uri

internal class ProfileImageChangeHandler1(private val receiver: UserProfilePageViewModel) :
    (Uri) -> Unit {
    override fun invoke(uri: Uri) = receiver.onImageChange(imageUri = uri)
}
