/*
 * Immutable Model.Data value for one packet document, with latestVersion embedded as a full
 * ToughClicksTermsOfConditions object.
 */
package com.norsatia.api.impls

import com.norsatia.core.Model

/**
 * The last five fields are nullable; the rest are required.
 */
data class ToughClicksPacketDocument(
    val id: String,
    val created: String,
    val modified: String,
    val displayName: String,
    val visibleInTheLegalCenter: Boolean,
    val latestVersion: ToughClicksTermsOfConditions,
    val latestAgreement: String,
    val organizationId: String?,
    val customLabelStart: String?,
    val customLabelEnd: String?,
    val acceptanceLabel: String?,
    val documentUrl: String?,
) : Model.Data
