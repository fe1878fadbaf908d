/*
 * Holds one menu action: its label and the callback run with a Context when tapped.
 */
package com.norsatia.ui

import android.content.Context
import android.os.Parcelable
import com.norsatia.ui.base.TextValue
import kotlinx.parcelize.Parcelize

@Parcelize
data class BottomMenuTextButton(
    val text: TextValue,
    val onClick: (Context) -> Unit
) : Parcelable
