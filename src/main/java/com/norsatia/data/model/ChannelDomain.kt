/*
 * Domain-layer view of a channel, free of JSON annotations and tagged Model.Domain.
 */
package com.norsatia.data.model

import com.norsatia.core.Model

data class ChannelDomain(
    val id: String,
    val partner: ChannelPartnerDomain,
    val userOwnerId: String,
    val title: String,
    val slug: String
) : Model.Domain
