/*
 * Models the sections of a channel promotion event form as a closed set of UI states. Each data
 * class holds one section's current values, and most of those values are nullable so a section can
 * start empty. Type has two variants, online and in-person, and its factory chooses between them
 * from the inputs it is given.
 */
package com.norsatia.ui.channel

import com.norsatia.models.Address
import com.norsatia.ui.base.TextValue

sealed interface ChannelPromotionEventInputFieldUi {
    data class Availability(
        val headerLabel: TextValue,
        val isForMembersOnly: Boolean
    ) : ChannelPromotionEventInputFieldUi

    data class TitleDescriptionImages(
        val title: TextValue? = null,
        val description: TextValue? = null,
        val images: List<String>
    ) : ChannelPromotionEventInputFieldUi

    data class DateTime(
        val timeStart: Long? = null,
        val timeEnd: Long? = null,
        val recurringInterval: Int
    ) : ChannelPromotionEventInputFieldUi

    data class DateStartDateEnd(
        val dateStart: Long? = null,
        val dateEnd: Long? = null
    ) : ChannelPromotionEventInputFieldUi

    sealed class Type : ChannelPromotionEventInputFieldUi {
        data class InPerson(
            val location: String? = null,
            val coordinates: Address? = null
        ) : Type()

        data class Online(
            val link: String? = null
        ) : Type()

        companion object {
            fun create(
                link: String? = null,
                location: String? = null,
                coordinates: Address? = null
            ): Type {
                // A non-blank link takes priority even when a location or coordinates are also
                // passed. For example, create(link = " ", location = "Hall") returns
                // InPerson("Hall", null).
                return if (!link.isNullOrBlank()) Online(link)
                else InPerson(location, coordinates)
            }
        }
    }

    data class CallToAction(
        val title:  TextValue?,
        val link: String?
    ) : ChannelPromotionEventInputFieldUi

}
