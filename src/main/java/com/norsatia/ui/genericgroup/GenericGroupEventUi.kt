/*
 * Models the rows of a group's event list: unpublished drafts, group events, and a single
 * placeholder for an empty list. Only Draft overrides canBeDeleted to true, so every other row
 * reports false.
 */
package com.norsatia.ui.genericgroup

import com.norsatia.core.Model
import com.norsatia.ui.base.TextValue
import com.norsatia.ui.inbox.GenericEventAcceptance

sealed class GenericGroupEventUi : Model.Ui {
    data class Draft(
        val id: String,
        val thumbnailUrl: String?,
        val title: TextValue?,
        val sponsor: TextValue?,
        val dateTime: TextValue?
    ) : GenericGroupEventUi() {
        override val canBeDeleted: Boolean = true
    }

    /**
     * Stateless placeholder row, so one shared instance serves every empty list.
     */
    object NoEvents : GenericGroupEventUi()

    data class GroupEvent(
        val id: String,
        val creatorId: String,
        val picture: String?,
        val title: TextValue,
        val sponsor: TextValue,
        val sponsorColorId: Int,
        val time: TextValue,
        val isFinished: Boolean,
        val acceptanceStatus: GenericEventAcceptance
    ) : GenericGroupEventUi()

    /**
     * Open so a subtype can allow deletion.
     */
    open val canBeDeleted: Boolean = false
}
