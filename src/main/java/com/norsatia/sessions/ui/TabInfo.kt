/*
 * Pairs a tab's string-resource title ID with its drawable-resource icon ID.
 */
package com.norsatia.sessions.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class TabInfo(@StringRes val title: Int, @DrawableRes val icon: Int)
