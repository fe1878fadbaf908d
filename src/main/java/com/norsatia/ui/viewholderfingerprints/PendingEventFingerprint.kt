/*
 * Links PendingEventUi items to the pending event card layout and builds a PendingEventViewHolder
 * for each row. It keeps the row, accept and decline callbacks. Every holder it creates gets those
 * same instances and attaches them once, when the holder is built.
 */
package com.norsatia.ui.viewholderfingerprints

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norsatia.R
import com.norsatia.core.Model
import com.norsatia.databinding.LayoutPendingEventBinding
import com.norsatia.ui.base.AbsViewHolder
import com.norsatia.ui.base.AbsViewHolderFingerprint
import com.norsatia.ui.model.PendingEventUi
import com.norsatia.ui.viewholder.PendingEventViewHolder

class PendingEventFingerprint(
    private val onClick: (PendingEventUi) -> Unit,
    private val onAcceptClick: (PendingEventUi) -> Unit,
    private val onDeclineClick: (PendingEventUi) -> Unit,
) : AbsViewHolderFingerprint<LayoutPendingEventBinding, PendingEventUi> {
    /**
     * Because the check is a type test, it is true for PendingEventUi and its subtypes.
     */
    override fun isRelativeItem(item: Model.Ui): Boolean {
        return item is PendingEventUi
    }

    override val layoutRes: Int = R.layout.layout_pending_event

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): AbsViewHolder<LayoutPendingEventBinding, PendingEventUi> {
        // With attachToParent set to false, the caller adds the view to the list.
        val binding = LayoutPendingEventBinding.inflate(layoutInflater, parent, false)
        // The order of the arguments is row click, accept, decline, and it must match the holder's
        // constructor parameters.
        return PendingEventViewHolder(binding, onClick, onAcceptClick, onDeclineClick)
    }
}
