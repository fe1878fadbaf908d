/*
 * Shows a popup card for a playdate search result whose user is unavailable. The card holds the
 * avatar, the name, a message button, and either a list of the user's kids or a no-kids label. The
 * popup sizes itself to its content and closes when a touch lands outside it. The caller passes in
 * the inflated binding and the message callback, and has to show the popup itself.
 */
package com.norsatia.ui.findcare

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.norsatia.databinding.PopupUnavailablePlaydateSearchResultBinding
import com.norsatia.models.SearchPlaydateResult
import com.norsatia.ui.playdates.playdate.adapter.PlaydateChildrenListRVAdapter
import com.norsatia.utils.ImageLoader

class UnavailablePlaydateSearchResultPopup(
    binding: PopupUnavailablePlaydateSearchResultBinding,
    user: SearchPlaydateResult.Unavailable,
    onMessageClick: () -> Unit,
) : PopupWindow(
    binding.root,
    ViewGroup.LayoutParams.WRAP_CONTENT,
    ViewGroup.LayoutParams.WRAP_CONTENT
) {
    init {
        isOutsideTouchable = true
        setTouchInterceptor(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                // Returning true after dismiss consumes the outside touch, so it is not handled
                // any further.
                return if (event.action == MotionEvent.ACTION_OUTSIDE) {
                    dismiss()
                    true
                } else {
                    false
                }
            }
        })

        ImageLoader.getInstance().user(binding.ivUserAvatar, user.parentAvatarUrl)
        binding.tvUserInfo.text = user.name
        binding.buttonMessage.setOnClickListener { onMessageClick() }

        // The two checks are opposites, so only one of the list and the label is ever visible.
        binding.recyclerViewPlaydateKids.visibility =
            if (user.kids.isEmpty()) View.GONE else View.VISIBLE
        binding.tvNoKids.visibility =
            if (user.kids.isNotEmpty()) View.GONE else View.VISIBLE
        if (user.kids.isNotEmpty()) {
            // Tapping a child does nothing here.
            val adapter = PlaydateChildrenListRVAdapter(onChildClick = {

            })

            binding.recyclerViewPlaydateKids.adapter = adapter
            adapter.update(user.kids)
        }
    }
}
