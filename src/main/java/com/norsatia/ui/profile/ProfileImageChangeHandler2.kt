/*
 * Forwards each invoked Uri to onImageChange, exactly as ProfileImageChangeHandler1 does.
 */
package com.norsatia.ui.profile

import android.net.Uri

internal class ProfileImageChangeHandler2(private val receiver: UserProfilePageViewModel) :
    (Uri) -> Unit {
    override fun invoke(uri: Uri) = receiver.onImageChange(imageUri = uri)
}
