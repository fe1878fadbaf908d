/*
 * Links FriendRequestUi items to the friend request layout and builds their view holders. It keeps
 * three click callbacks and passes the same instances to every FriendRequestViewHolder it creates.
 * The list code calls isRelativeItem to match an item to this fingerprint, then getViewHolder to
 * make its row.
 */
package com.norsatia.ui.viewholderfingerprints

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norsatia.R
import com.norsatia.core.Model
import com.norsatia.databinding.LayoutFriendRequestBinding
import com.norsatia.ui.base.AbsViewHolder
import com.norsatia.ui.base.AbsViewHolderFingerprint
import com.norsatia.ui.network.friends.FriendRequestUi
import com.norsatia.ui.network.friends.FriendRequestViewHolder

class FriendRequestFingerprint(
    private val onClick: ((FriendRequestUi) -> Unit)?,
    private val onPrimaryClick: (FriendRequestUi) -> Unit,
    private val onSecondaryClick: (FriendRequestUi) -> Unit,
) : AbsViewHolderFingerprint<LayoutFriendRequestBinding, FriendRequestUi> {
    /**
     * Because this uses is, subclasses of FriendRequestUi also match this fingerprint.
     */
    override fun isRelativeItem(item: Model.Ui): Boolean {
        return item is FriendRequestUi
    }

    override val layoutRes: Int = R.layout.layout_friend_request

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): AbsViewHolder<LayoutFriendRequestBinding, FriendRequestUi> {
        // Passing false means the parent only supplies layout parameters, and the caller attaches
        // the view.
        val binding = LayoutFriendRequestBinding.inflate(layoutInflater, parent, false)
        // onClick may be null and is handed on unchanged, so the holder decides what a missing
        // row-click handler means.
        return FriendRequestViewHolder(binding, onClick, onPrimaryClick, onSecondaryClick)
    }
}
