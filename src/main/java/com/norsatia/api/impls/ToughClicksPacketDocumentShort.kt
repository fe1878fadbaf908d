/*
 * Compact Model.Data document record whose latestVersion is a String, not a
 * ToughClicksTermsOfConditions object.
 */
package com.norsatia.api.impls

import com.norsatia.core.Model

data class ToughClicksPacketDocumentShort(
    val id: String,
    val created: String,
    val modified: String,
    val displayName: String,
    val latestAgreement: String,
    val latestVersion: String,
) : Model.Data
