/*
 * Data for one alert event: resource id, format parameters, button callbacks and cancelability.
 */
package com.norsatia.viewmodels

data class AlertFlowData(
    val alertId: Int,
    val titleParams: Array<Any?>? = null,
    val messageParams: Array<Any?>? = null,
    val cancel: (() -> Unit)? = null,
    val actionListener: (() -> Unit)? = null,
    val isCancelable: Boolean = true

)
