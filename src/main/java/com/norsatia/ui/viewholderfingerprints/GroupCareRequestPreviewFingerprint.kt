/*
 * Links GroupCareRequestPreviewUi items to the group care request preview layout and builds their
 * view holders. It stores one row-click callback and two action callbacks, all non-null. It shares
 * them with each GroupCareRequestPreviewViewHolder it creates. Matching goes through
 * isRelativeItem first, and getViewHolder is used only once an item has matched.
 */
package com.norsatia.ui.viewholderfingerprints

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norsatia.R
import com.norsatia.core.Model
import com.norsatia.databinding.LayoutGroupCareRequestPreviewBinding
import com.norsatia.ui.base.AbsViewHolder
import com.norsatia.ui.base.AbsViewHolderFingerprint
import com.norsatia.ui.genericgroup.GroupCareRequestPreviewUi
import com.norsatia.ui.genericgroup.GroupCareRequestPreviewViewHolder

class GroupCareRequestPreviewFingerprint(
    private val onClick: (GroupCareRequestPreviewUi) -> Unit,
    private val onPrimaryClick: (GroupCareRequestPreviewUi) -> Unit,
    private val onSecondaryClick: (GroupCareRequestPreviewUi) -> Unit,
) : AbsViewHolderFingerprint<LayoutGroupCareRequestPreviewBinding, GroupCareRequestPreviewUi> {
    /**
     * Any subtype of GroupCareRequestPreviewUi matches as well, since the check is a type test.
     */
    override fun isRelativeItem(item: Model.Ui): Boolean {
        return item is GroupCareRequestPreviewUi
    }

    override val layoutRes: Int = R.layout.layout_group_care_request_preview

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): AbsViewHolder<LayoutGroupCareRequestPreviewBinding, GroupCareRequestPreviewUi> {
        // The new view is not attached to parent, and parent is used only for layout parameters.
        val binding = LayoutGroupCareRequestPreviewBinding.inflate(layoutInflater, parent, false)
        // The holder receives the fingerprint's own callback instances, so every row created here
        // reports to the same handlers.
        return GroupCareRequestPreviewViewHolder(binding, onClick, onPrimaryClick, onSecondaryClick)
    }
}
