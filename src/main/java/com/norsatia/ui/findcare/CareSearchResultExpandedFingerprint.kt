/*
 * Matches expanded user search results to the expanded row layout and builds view holders for
 * them. isRelativeItem accepts an item only when it is a CareSearchResultUserUi with isExpanded
 * set. getViewHolder then inflates SearchResultsItemExpandedBinding without attaching it to the
 * parent and passes the three click callbacks to a new CareSearchResultExpandedViewHolder.
 */
package com.norsatia.ui.findcare

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norsatia.R
import com.norsatia.core.Model
import com.norsatia.databinding.SearchResultsItemExpandedBinding
import com.norsatia.ui.base.AbsViewHolder
import com.norsatia.ui.base.AbsViewHolderFingerprint
import com.norsatia.ui.findcare.vm.CareSearchResultUserUi

class CareSearchResultExpandedFingerprint(
    private val onPrimaryButtonClick: (String, Boolean) -> Unit,
    private val onMessageUserClick: (String) -> Unit,
    private val onAvatarClick: (String) -> Unit
) : AbsViewHolderFingerprint<SearchResultsItemExpandedBinding, CareSearchResultUserUi> {

    override val layoutRes: Int = R.layout.search_results_item_expanded

    /**
     * This is the opposite of the check in CareSearchResultFingerprint, so a user result is routed
     * here only when isExpanded is true.
     */
    override fun isRelativeItem(item: Model.Ui): Boolean =
        item is CareSearchResultUserUi && item.isExpanded

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): AbsViewHolder<SearchResultsItemExpandedBinding, CareSearchResultUserUi> =
        CareSearchResultExpandedViewHolder(
            SearchResultsItemExpandedBinding.inflate(layoutInflater, parent, false),
            onPrimaryButtonClick,
            onMessageUserClick,
            onAvatarClick
        )
}
