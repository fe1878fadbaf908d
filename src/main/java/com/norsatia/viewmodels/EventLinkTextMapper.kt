package com.norsatia.viewmodels

import com.norsatia.ui.base.TextValue

/**
 * Builds the [TextValue] for the event-link edit text: the link when the link
 * input is visible, an empty text otherwise.
 */
internal class EventLinkTextMapper {
    /**
     * A hidden link input always shows empty text, whatever link is stored.
     */
    operator fun invoke(link: String, visible: Boolean): TextValue {
        return if (visible) TextValue(link) else TextValue("")
    }
}
