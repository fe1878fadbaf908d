/*
 * Models the two kinds of carousel action: a titled button with an optional drawable icon, or a
 * titled check box.
 */
package com.norsatia.ui.profile.carousel

import androidx.annotation.DrawableRes
import com.norsatia.ui.base.TextValue

sealed class CarouselActionInfo {
    data class Button(val title: TextValue, @DrawableRes val icon: Int?) : CarouselActionInfo()
    data class CheckBox(val title: TextValue) : CarouselActionInfo()
}
