/*
 * Matches both event preview variants and creates EventPreviewViewHolder instances for the event
 * card layout. The two callbacks it is built with are passed unchanged to every holder it creates,
 * so card taps and watch-now taps reach the same handlers.
 */
package com.norsatia.ui.playdates.scheduled.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norsatia.R
import com.norsatia.core.Model
import com.norsatia.databinding.LayoutEventPreviewCardBinding
import com.norsatia.ui.base.AbsViewHolder
import com.norsatia.ui.base.AbsViewHolderFingerprint
import com.norsatia.ui.model.EventPreviewUi

/**
 * onWatchNowClick only ever receives the Online variant, while onClick receives either variant.
 */
class EventPreviewFingerprint(
    private val onClick: (EventPreviewUi) -> Unit,
    private val onWatchNowClick: (EventPreviewUi.Online) -> Unit,
) : AbsViewHolderFingerprint<LayoutEventPreviewCardBinding, EventPreviewUi> {

    /**
     * Returns true only for the LocationBased and Online subtypes and false for any other
     * Model.Ui.
     */
    override fun isRelativeItem(item: Model.Ui): Boolean = when (item) {
        is EventPreviewUi.LocationBased,
        is EventPreviewUi.Online,
        -> true

        else -> false
    }

    override val layoutRes: Int = R.layout.layout_event_preview_card

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ): AbsViewHolder<LayoutEventPreviewCardBinding, EventPreviewUi> {
        return EventPreviewViewHolder(
            binding = LayoutEventPreviewCardBinding.inflate(layoutInflater, parent, false),
            onClick = onClick,
            onWatchNowClick = onWatchNowClick,
        )
    }
}
