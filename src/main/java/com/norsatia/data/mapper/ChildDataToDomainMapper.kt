/*
 * Converts a child record to its domain type, copying every field unchanged except the birthday
 * and the picture.
 */
package com.norsatia.data.mapper

import com.norsatia.core.util.DateTimeUtils
import com.norsatia.data.model.ChildData
import com.norsatia.data.model.ChildDomain
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ChildDataToDomainMapper @Inject constructor() {
    /**
     * Example: an avatarUrl of "" or "   " gives null, and any other value passes through
     * untrimmed.
     */
    fun map(model: ChildData): ChildDomain {
        // The birthday string is parsed once here; a blank picture becomes null.
        return ChildDomain(
            id = model.id,
            name = model.name,
            birthday = DateTimeUtils.Mapper.ToZonedDateTime.from(model.birthday),
            avatarUrl = model.avatarUrl.takeIf { it.isNotBlank() },
            medicalHint = model.medicalHint,
            allergiesHint = model.allergiesHint,
            additionalHints = model.additionalHints,
            parentId = model.parentId,
        )
    }
}
