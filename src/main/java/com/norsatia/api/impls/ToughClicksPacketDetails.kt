/*
 * Immutable Model.Data value for a packet, nesting full ToughClicksPacketDocument records in its
 * documents list.
 */
package com.norsatia.api.impls

import com.norsatia.core.Model

/**
 * All fields are non-null, unlike each document's optional labels.
 */
data class ToughClicksPacketDetails(
    val id: String,
    val created: String,
    val modified: String,
    val displayName: String,
    val documents: List<ToughClicksPacketDocument>,
    val organizationId: String,
    val customLabelStart: String,
    val customLabelEnd: String,
    val acceptanceLabel: String,
    val shouldOpenModel: Boolean,
    val displayMethod: String,
) : Model.Data
