/*
 * Fills an expanded search-result row from a CareSearchResultUserUi: name, picture, distance,
 * request status, primary button, background and weekly availability. The click listeners are
 * attached once in init. bind runs for each item and calls super.bind before touching any view.
 */
package com.norsatia.ui.findcare

import com.norsatia.databinding.SearchResultsItemExpandedBinding
import com.norsatia.ui.base.AbsViewHolder
import com.norsatia.ui.base.setText
import com.norsatia.ui.findcare.vm.CareSearchResultUserUi
import com.norsatia.utils.ImageLoader
import com.norsatia.utils.attachAvailabilityDetails

class CareSearchResultExpandedViewHolder(
    binding: SearchResultsItemExpandedBinding,
    onPrimaryButtonClick: (String, Boolean) -> Unit,
    onMessageUserClick: (String) -> Unit,
    onAvatarClick: (String) -> Unit
) : AbsViewHolder<SearchResultsItemExpandedBinding, CareSearchResultUserUi>(binding) {

    init {
        // These listeners read item when the view is tapped, not when they are attached, so they
        // report the user bound most recently. The primary button always passes true.
        binding.pictureIV.setOnClickListener { onAvatarClick(item.userId) }
        binding.include.careRequestBtn.setOnClickListener { onPrimaryButtonClick(item.userId, true) }
        binding.include.careChatBtn.setOnClickListener { onMessageUserClick(item.userId) }
    }

    override fun bind(item: CareSearchResultUserUi) {
        super.bind(item)
        binding.nameTV.setText(item.name)
        ImageLoader.getInstance().user(binding.pictureIV, item.pictureUrl)
        binding.distanceTV.setText(item.distance)
        binding.include.careRequestTV.setText(item.requestedStatus)
        with(binding.include.careRequestBtn) {
            // The icon changes only when drawableId is non-null; otherwise the button keeps the
            // icon it already had.
            item.primaryButtonState.drawableId?.let { setIconResource(it) }
            isEnabled = item.primaryButtonState.isEnabled
        }
        binding.root.setBackgroundResource(item.backgroundColor)
        binding.weeklyAvailabilityLayout.attachAvailabilityDetails(item.availability)
    }
}
