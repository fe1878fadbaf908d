/*
 * Fills a friend-request row from a FriendRequestUi and forwards taps. Listeners are set once in
 * init and read the holder's item only when tapped, so they follow whatever item is bound. bind
 * loads the avatar with a placeholder, shows the icon only when one is set, and fills in the title
 * and children text.
 */
package com.norsatia.ui.network.friends

import android.view.View
import com.norsatia.R
import com.norsatia.databinding.LayoutFriendRequestBinding
import com.norsatia.ui.base.AbsViewHolder
import com.norsatia.ui.base.setText
import com.norsatia.utils.ImageLoader
import com.norsatia.utils.setSingleClickListener

class FriendRequestViewHolder(
        binding: LayoutFriendRequestBinding,
        onClick: ((FriendRequestUi) -> Unit)?,
        onPrimaryClick: (FriendRequestUi) -> Unit,
        onSecondaryClick: (FriendRequestUi) -> Unit
) : AbsViewHolder<LayoutFriendRequestBinding, FriendRequestUi>(binding) {
    
    init {
        // The whole row is clickable only when an onClick handler is given.
        onClick?.let {
            binding.root.setSingleClickListener {
                onClick(item)
            }
        }
        
        binding.buttonPrimary.setSingleClickListener {
            onPrimaryClick(item)
        }
        
        binding.buttonSecondary.setSingleClickListener {
            onSecondaryClick(item)
        }
    }
    
    override fun bind(item: FriendRequestUi) {
        super.bind(item)
        
        ImageLoader.loadImage(
                binding.ivAvatar,
                item.avatarUrl,
                R.drawable.avatar_placeholder_photo
        )
        
        // Visibility is reset on every bind so a reused row does not keep an earlier item's icon.
        binding.ivIcon.visibility = if (item.iconDrawable == null) View.GONE else View.VISIBLE
        item.iconDrawable?.let { binding.ivIcon.setImageResource(it) }
        binding.tvTitle.text = item.title
        binding.tvChildren.setText(item.children)
    }
}
