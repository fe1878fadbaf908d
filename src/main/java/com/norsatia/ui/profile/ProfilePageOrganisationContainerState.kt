/*
 * Carries the organisation section's visibility together with the organisation card items it
 * lists.
 */
package com.norsatia.ui.profile

import com.norsatia.core.Model

data class ProfilePageOrganisationContainerState(
    val isVisible: Boolean,
    val organisations: List<OrganisationInProfileCardItemUi>,
) : Model.Ui
