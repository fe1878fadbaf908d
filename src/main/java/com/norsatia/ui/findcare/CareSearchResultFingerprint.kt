/*
 * Pairs collapsed user search results with the compact row layout and creates a
 * CareSearchResultViewHolder for each, inflated unattached and given the primary-button, message
 * and avatar callbacks. It mirrors CareSearchResultExpandedFingerprint and differs only in layout,
 * binding and the isExpanded test.
 */
package com.norsatia.ui.findcare

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norsatia.R
import com.norsatia.core.Model
import com.norsatia.databinding.SearchResultsItemBinding
import com.norsatia.ui.base.AbsViewHolder
import com.norsatia.ui.base.AbsViewHolderFingerprint
import com.norsatia.ui.findcare.vm.CareSearchResultUserUi

class CareSearchResultFingerprint(
    private val onPrimaryButtonClick: (String, Boolean) -> Unit,
    private val onMessageUserClick: (String) -> Unit,
    private val onAvatarClick: (String) -> Unit
) : AbsViewHolderFingerprint<SearchResultsItemBinding, CareSearchResultUserUi> {

    override val layoutRes: Int = R.layout.search_results_item

    /**
     * The negated isExpanded check makes this fingerprint and the expanded one exclusive, so each
     * CareSearchResultUserUi matches exactly one of them.
     */
    override fun isRelativeItem(item: Model.Ui): Boolean =
        item is CareSearchResultUserUi && !item.isExpanded

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): AbsViewHolder<SearchResultsItemBinding, CareSearchResultUserUi> =
        CareSearchResultViewHolder(
            SearchResultsItemBinding.inflate(layoutInflater, parent, false),
            onPrimaryButtonClick,
            onMessageUserClick,
            onAvatarClick
        )
}
