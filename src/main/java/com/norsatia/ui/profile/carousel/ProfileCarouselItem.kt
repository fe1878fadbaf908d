/*
 * Sealed base of the profile carousel slides, so its subclasses must be declared in this package;
 * each one supplies a type, texts, an action and hideRequired.
 */
package com.norsatia.ui.profile.carousel

import com.norsatia.ui.base.TextValue

sealed class ProfileCarouselItem {
    abstract val type: CarouselItemType
    abstract val title: TextValue
    abstract val subtitle: TextValue
    abstract val action: CarouselActionInfo
    /**
     * Both optional buttons default to null; subclasses that take them override these with
     * constructor values.
     */
    open val promptAction: CarouselTextButton? = null
    open val hideAction: CarouselHideButton? = null
    abstract val hideRequired: Boolean
}
