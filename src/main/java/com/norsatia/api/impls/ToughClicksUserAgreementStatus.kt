/*
 * Model.Data record that pairs a userCompliant flag with a list of short packet document entries.
 */
package com.norsatia.api.impls

import com.norsatia.core.Model

data class ToughClicksUserAgreementStatus(
	val id: String,
	val created: String,
	val modified: String,
	val displayName: String,
	val organizationId: String,
	val userCompliant: Boolean,
	val documents: List<ToughClicksPacketDocumentShort>,
) : Model.Data
