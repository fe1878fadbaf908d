/*
 * Copies a group record into its domain model field by field, trimming surrounding whitespace from
 * the description while a null description stays null.
 */
package com.norsatia.data.mapper

import com.norsatia.data.model.GroupData
import com.norsatia.data.model.GroupDomain
import javax.inject.Inject

class GroupDataToDomainMapper @Inject constructor() {
    fun map(
        model: GroupData,
    ): GroupDomain {
        return GroupDomain(
            id = model.id,
            avatarUrl = model.avatarUrl,
            title = model.title,
            description = model.description?.trim(),
        )
    }
}
