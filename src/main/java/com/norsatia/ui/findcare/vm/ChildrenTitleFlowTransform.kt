/*
 * Picks the title shown above a care request's children. Someone else's request gets a label with
 * the author's name. Otherwise the title is the own-kids label, or null when hidden.
 */
package com.norsatia.ui.findcare.vm

import com.norsatia.R
import com.norsatia.models.GenericCareRequestNew
import com.norsatia.ui.base.TextValue

class ChildrenTitleFlowTransform : suspend (GenericCareRequestNew, Boolean, Boolean) -> TextValue? {

    override suspend fun invoke(
            genericCareRequest: GenericCareRequestNew,
            selfishTitle: Boolean,
            hideTitle: Boolean
    ): TextValue? {
        return if (!selfishTitle) {
            // The two request subtypes store their author in different fields, so the author is
            // read per subtype.
            val careRequestAuthor = when (genericCareRequest) {
                is GenericCareRequestNew.CareRequestNew -> genericCareRequest.createdByUser
                is GenericCareRequestNew.GroupCareRequestNew -> genericCareRequest.author
            }
            TextValue(
                R.string.Kids_other_user_kids_label,
                careRequestAuthor.name!!
            )
        } else {
            // hideTitle is read only on this branch, so a title naming another user always shows.
            if (hideTitle)
                null
            else
                TextValue(R.string.Kids_your_kids_label)
        }
    }
}
