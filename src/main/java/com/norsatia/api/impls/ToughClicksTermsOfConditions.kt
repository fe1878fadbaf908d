/*
 * Immutable Model.Data record for one versioned terms document, with timestamps and state kept as
 * plain strings.
 */
package com.norsatia.api.impls

import com.norsatia.core.Model

data class ToughClicksTermsOfConditions(
	val id: String,
	val created: String,
	val modified: String,
	val versionNumber: String,
	val contents: String,
	val state: String,
	val documentId: String,
) : Model.Data
