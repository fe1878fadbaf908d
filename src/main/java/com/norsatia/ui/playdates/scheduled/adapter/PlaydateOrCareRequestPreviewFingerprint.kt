/*
 * Lets a multi-type list adapter show preview rows for playdates or care requests: it claims items
 * of type PlaydateOrCareRequestPreviewUi, names their layout and builds a view holder for each
 * row. The click callback is passed in once and shared by every view holder this class creates.
 */
package com.norsatia.ui.playdates.scheduled.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norsatia.R
import com.norsatia.core.Model
import com.norsatia.databinding.LayoutEventPreviewPlaydateOrCareRequestBinding
import com.norsatia.ui.base.AbsViewHolder
import com.norsatia.ui.base.AbsViewHolderFingerprint
import com.norsatia.ui.model.PlaydateOrCareRequestPreviewUi

class PlaydateOrCareRequestPreviewFingerprint(
    private val onClick: (item: PlaydateOrCareRequestPreviewUi) -> Unit,
) :
    AbsViewHolderFingerprint<LayoutEventPreviewPlaydateOrCareRequestBinding, PlaydateOrCareRequestPreviewUi> {

    /**
     * The match is by runtime type alone, so every PlaydateOrCareRequestPreviewUi item is claimed
     * whatever its content.
     */
    override fun isRelativeItem(item: Model.Ui): Boolean {
        return item is PlaydateOrCareRequestPreviewUi
    }

    override val layoutRes: Int
        get() = R.layout.layout_event_preview_playdate_or_care_request

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ): AbsViewHolder<LayoutEventPreviewPlaydateOrCareRequestBinding, PlaydateOrCareRequestPreviewUi> {
        // Passing false leaves attaching the new row to the list itself, which adds the view on
        // its own.
        val binding = LayoutEventPreviewPlaydateOrCareRequestBinding.inflate(
            layoutInflater,
            parent,
            false,
        )

        return PlaydateOrCareRequestPreviewViewHolder(
            binding = binding,
            onClick = onClick,
        )
    }
}
