/*
 * Holds display data for one responder: identity, avatar URL, name, colored status text and button
 * visibility.
 */
package com.norsatia.ui.findcare.vm

import androidx.annotation.ColorRes
import com.norsatia.ui.base.TextValue

data class CareRequestResponse(
    val userId: String,
    val avatarUrl: String,
    val name: TextValue,
    val statusText: TextValue,
    @ColorRes val statusTextColorId: Int,
    val isButtonVisible: Boolean,
)
