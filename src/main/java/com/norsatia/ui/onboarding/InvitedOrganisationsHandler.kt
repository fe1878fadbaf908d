/*
 * Publishes the organisations the user was invited to into the view model's flow, replacing any
 * previous value; the list must be non-null.
 */
package com.norsatia.ui.onboarding

import com.norsatia.data.model.OrganisationDetailsDomain

internal class InvitedOrganisationsHandler(
  private val model: OnboardingViewModel
) : suspend (List<OrganisationDetailsDomain>?) -> Unit {
  override suspend fun invoke(organisationList: List<OrganisationDetailsDomain>?) {
    model._invitedToTrustPlusRequiredOrganisationsFlow.value = organisationList!!
  }
}
