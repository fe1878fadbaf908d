/*
 * Pairs an updated list of UI models with the item index to scroll to.
 */
package com.norsatia.ui.playdates.scheduled

import com.norsatia.core.Model

/**
 * Is itself a Model.Ui; itemIndexToScroll is 0 unless given.
 */
data class EventsListUpdateUi(
    val events: List<Model.Ui>,
    val itemIndexToScroll: Int = 0
) : Model.Ui
