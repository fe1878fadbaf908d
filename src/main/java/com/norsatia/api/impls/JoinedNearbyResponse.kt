/*
 * Holds nearby-member notifications plus a total count sent separately from the list.
 */
package com.norsatia.api.impls

import com.norsatia.models.messages.MessageChainsNew

data class JoinedNearbyResponse(
    val notifications : List<MessageChainsNew.MemberNearby>,
    val total: Int
)
