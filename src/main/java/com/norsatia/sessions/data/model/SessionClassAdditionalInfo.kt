/*
 * Two extra flags of a session class; only the school-information one is nullable.
 */
package com.norsatia.sessions.data.model

data class SessionClassAdditionalInfo(
    var requestClassSchoolInformation: Boolean?,
    var createClassPrivateGroup: Boolean
)
