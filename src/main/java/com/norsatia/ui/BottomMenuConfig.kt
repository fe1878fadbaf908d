package com.norsatia.ui

import android.os.Parcelable

import com.norsatia.R
import com.norsatia.ui.base.TextValue

import kotlinx.parcelize.Parcelize

/**
 * Parcelable bottom menu setup with one required button and up to two optional ones. The cancel
 * text defaults to the standard cancel string resource.
 */
@Parcelize
data class BottomMenuConfig(
    val firstButton: BottomMenuTextButton,
    val secondButton: BottomMenuTextButton? = null,
    val thirdButton: BottomMenuTextButton? = null,
    val cancelButtonText: TextValue = TextValue(R.string.Button_title_cancel)
): Parcelable
