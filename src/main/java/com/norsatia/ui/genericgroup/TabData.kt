/*
 * Describes one tab by its text and icon resources, enabled and selectable flags, badge and
 * optional click handler.
 */
package com.norsatia.ui.genericgroup

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Tabs are selectable with no badge and no click handler unless stated otherwise.
 */
data class TabData(
    @StringRes val text: Int,
    @DrawableRes val icon: Int,
    val isEnabled: Boolean,
    val isSelectable: Boolean = true,
    val hasBadge: Boolean = false,
    val onClick: ((Context) -> Unit)? = null,
)
