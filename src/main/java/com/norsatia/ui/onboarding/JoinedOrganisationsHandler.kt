/*
 * Records the organisations the user already belongs to and lets onboarding proceed to the app; a
 * null or empty list changes nothing.
 */
package com.norsatia.ui.onboarding

import com.norsatia.data.model.OrganisationDetailsDomain

internal class JoinedOrganisationsHandler(
  private val model: OnboardingViewModel
) : suspend (List<OrganisationDetailsDomain>?) -> Unit {
  override suspend fun invoke(organisationList: List<OrganisationDetailsDomain>?) {
    organisationList
      ?.takeIf { it.isNotEmpty() }
      ?.run {
        model._joinedOrganisations.value = this

        model.markCanProceedToApp()
      }
  }
}
