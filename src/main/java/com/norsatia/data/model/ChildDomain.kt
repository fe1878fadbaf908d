/*
 * Holds a child record on the domain side, with birthday as a ZonedDateTime and avatarUrl
 * nullable.
 */
package com.norsatia.data.model

import com.norsatia.core.Model
import java.time.ZonedDateTime

data class ChildDomain(
    val id: String,
    val name: String,
    val birthday: ZonedDateTime,
    val avatarUrl: String?,
    val medicalHint: String?,
    val allergiesHint: String?,
    val additionalHints: String?,
    val parentId: String,
) : Model.Domain
