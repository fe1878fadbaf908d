/*
 * Holds the same group fields as GroupData except code.
 */
package com.norsatia.data.model

import com.norsatia.core.Model

data class GroupDomain (
    val id: String,
    val avatarUrl: String,
    val title: String,
    val description: String?
): Model.Domain
