/*
 * Maps action titles to buttons: titles 0 to 2 get callback1 to callback3, any later title or null
 * callback does nothing, and null titles give an empty list.
 */
package com.norsatia.enums

import android.content.Context
import com.norsatia.ui.BottomMenuTextButton
import com.norsatia.ui.base.TextValue

fun AlertData.toBottomMenuButtons(
    callback1: (context: Context) -> Unit,
    callback2: ((context: Context) -> Unit)? = null,
    callback3: ((context: Context) -> Unit)? = null
) = actionTitles?.mapIndexed { index, it ->
    return@mapIndexed BottomMenuTextButton(TextValue(it), when (index) {
        0 -> callback1
        1 -> callback2
        2 -> callback3
        else -> null
    } ?: {})
} ?: emptyList()
