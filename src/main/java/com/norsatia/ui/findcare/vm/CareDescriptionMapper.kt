/*
 * Turns a care request into a short description made of a title, a bolded part and a fixed black
 * color. For private requests it names the other party and picks the wording by approval and by
 * whether the viewer owns the request. For group requests it uses the group title or the author.
 * Blank names fall back to deleted-user or deleted-group text, but only in the bolded part.
 */
package com.norsatia.ui.findcare.vm

import com.norsatia.R
import com.norsatia.data.Data
import com.norsatia.models.GenericCareRequestNew
import com.norsatia.ui.base.TextValue

internal class CareDescriptionMapper {

    operator fun invoke(
        careRequest: GenericCareRequestNew,
        isMine: Boolean
    ): RequestDescriptionSpannable {

        val fallbackStr: String
        val title: TextValue
        val boldedTitle: TextValue
        val boldedTitleTextColor = R.color.black

        when (careRequest) {

            is GenericCareRequestNew.CareRequestNew -> {

                // The other party: the recipient when the current user created the request, otherwise the creator
                fallbackStr = when (careRequest.createdByUser._id == Data.currentUser._id) {

                    // Ownership here comes from comparing the creator with Data.currentUser, not
                    // from isMine. With no recipients, orEmpty leaves the name blank, and the
                    // branch below turns that into the deleted-user text.
                    true -> {
                        careRequest.recipients.firstOrNull()?.name.orEmpty()
                    }

                    false -> {
                        careRequest.createdByUser.name
                    }
                }!!

                boldedTitle = when {

                    // Only the bolded part falls back; the title below is still formatted with
                    // fallbackStr itself.
                    fallbackStr.isNotBlank() -> {
                        TextValue(fallbackStr)
                    }

                    else -> {
                        TextValue(R.string.Deleted_user)
                    }
                }

                // There are four wordings: approved or pending, crossed with outgoing (isMine) or
                // incoming. For example, approved false with isMine true gives
                // Caredate_request_title_outgoing_short.
                title = when {

                    careRequest.approved -> {

                        when {

                            isMine -> {
                                TextValue(
                                    R.string.Caredate_title_outgoing_short,
                                    fallbackStr
                                )
                            }

                            else -> {
                                TextValue(
                                    R.string.Caredate_title_incoming_short,
                                    fallbackStr
                                )
                            }
                        }
                    }

                    else -> {

                        when {

                            isMine -> {
                                TextValue(
                                    R.string.Caredate_request_title_outgoing_short,
                                    fallbackStr
                                )
                            }

                            else -> {
                                TextValue(
                                    R.string.Caredate_request_title_incoming_short,
                                    fallbackStr
                                )
                            }
                        }
                    }
                }
            }

            is GenericCareRequestNew.GroupCareRequestNew -> {

                // A missing group gives a blank title, which selects the deleted-group bolded text
                // below.
                fallbackStr = careRequest.group?.title ?: ""
                val author = careRequest.author.name

                when {

                    fallbackStr.isNotBlank() -> {
                        // The owner sees the group title in bold, and anyone else sees the
                        // author's name.
                        boldedTitle = when {
                            isMine -> TextValue(fallbackStr)
                            else -> TextValue(author!!)
                        }
                    }

                    else -> {
                        boldedTitle = TextValue(R.string.Group_title_deleted)
                    }
                }

                // The title wording depends only on isMine, not on whether the group title is
                // blank.
                title = when {

                    isMine -> TextValue(R.string.Group_care_request_group_name, fallbackStr)

                    else -> TextValue(R.string.Caredate_group_title_incoming, author!!)
                }
            }
        }

        return RequestDescriptionSpannable(
            _text = title,
            boldText = boldedTitle,
            color = boldedTitleTextColor
        )
    }
}
