/*
 * Shows one user in a wrap-content popup with their avatar, their name, their distance from the
 * current user and an invite button. The button reflects whether that user has already been
 * requested. All setup happens in init, so the popup is fully filled in once constructed, and a
 * touch outside it dismisses it.
 */
package com.norsatia.ui.findcare

import android.view.MotionEvent
import android.view.View.OnTouchListener
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import com.norsatia.R
import com.norsatia.data.Data
import com.norsatia.databinding.PopupAvailablePlaydateSearchResultBinding
import com.norsatia.models.User
import com.norsatia.utils.ImageLoader
import com.norsatia.utils.UtilityHelper

class AvailablePlaydateSearchResultPopup(
    binding: PopupAvailablePlaydateSearchResultBinding,
    user: User
) : PopupWindow(binding.root, WRAP_CONTENT, WRAP_CONTENT) {

    init {
        isOutsideTouchable = true
        // An outside touch dismisses the popup and is consumed by returning true; any other event
        // returns false so the popup handles it normally.
        setTouchInterceptor(OnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_OUTSIDE) {
                dismiss()
                return@OnTouchListener true
            }
            false
        })

        ImageLoader.getInstance().user(binding.ivUserAvatar, user.picture)
        // Distance is computed only when both the shown user and the current user have an address;
        // otherwise the literal "Unknown" appears under the name.
        val distance = if (user.address != null && Data.currentUser.address != null) {
            UtilityHelper.getDistanceBetweenLocations(
                binding.root.context,
                Data.currentUser.address?.longitude,
                Data.currentUser.address?.latitude,
                user.address?.longitude,
                user.address?.latitude
            )
        } else {
            "Unknown"
        }
        binding.tvUserInfo.text = user.name + "\n" + distance

        // An already requested user gets a disabled button labelled as requested, so an invite
        // cannot be sent twice from here.
        binding.care.careRequestBtn.isEnabled = !user.isRequested
        if (user.isRequested) {
            binding.care.careRequestTV.setText(R.string.Button_title_requested)
        } else {
            binding.care.careRequestTV.setText(R.string.Button_title_invite)
        }
    }
}
