/*
 * Gson wrapper holding the channel list returned under the key chains.
 */
package com.norsatia.api.impls

data class OrganisationAssociatedChannelsResultWrap(
    val chains: List<OrganisationAssociatedChannel>
)
