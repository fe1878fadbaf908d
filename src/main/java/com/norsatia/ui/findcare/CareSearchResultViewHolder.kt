/*
 * Binds a compact search-result row: name, avatar, distance, request status text, primary button
 * state and background. Like the expanded holder, it attaches the avatar, request and chat clicks
 * once in init, and each one reads item at tap time. Unlike the expanded holder, it also calls
 * setState on the request button and shows no weekly availability.
 */
package com.norsatia.ui.findcare

import com.norsatia.databinding.SearchResultsItemBinding
import com.norsatia.ui.base.AbsViewHolder
import com.norsatia.ui.base.setState
import com.norsatia.ui.base.setText
import com.norsatia.ui.findcare.vm.CareSearchResultUserUi
import com.norsatia.utils.ImageLoader

class CareSearchResultViewHolder(
    binding: SearchResultsItemBinding,
    onPrimaryButtonClick: (String, Boolean) -> Unit,
    onMessageUserClick: (String) -> Unit,
    onAvatarClick: (String) -> Unit
) : AbsViewHolder<SearchResultsItemBinding, CareSearchResultUserUi>(binding) {

    init {
        with(binding) {
            pictureIV.setOnClickListener { onAvatarClick(item.userId) }
            include.careRequestBtn.setOnClickListener { onPrimaryButtonClick(item.userId, true) }
            include.careChatBtn.setOnClickListener { onMessageUserClick(item.userId) }
        }
    }

    override fun bind(item: CareSearchResultUserUi) {
        super.bind(item)
        with(binding) {
            nameTV.setText(item.name)
            ImageLoader.getInstance().user(pictureIV, item.pictureUrl)
            distanceTV.setText(item.distance)
            with(include.careRequestBtn) {
                // setState runs first, so the icon and isEnabled taken from the same
                // primaryButtonState below are applied after it.
                setState(item.primaryButtonState)
                include.careRequestTV.setText(item.requestedStatus)
                item.primaryButtonState.drawableId?.let { setIconResource(it) }
                isEnabled = item.primaryButtonState.isEnabled
            }
            root.setBackgroundResource(item.backgroundColor)
        }
    }
}
