package com.norsatia.viewmodels

import com.norsatia.data.model.LocationInfoDomain
import com.norsatia.ui.base.TextValue

/**
 * Builds the [TextValue] for the event-location title text: an empty text when
 * the location is hidden, the point's address otherwise.
 */
internal class EventLocationTitleMapper {
    /**
     * Note the inverted flag: true means hidden and gives empty text, false shows the address.
     */
    operator fun invoke(point: LocationInfoDomain.Point, hidden: Boolean): TextValue {
        return if (hidden) TextValue("") else TextValue(point.address)
    }
}
