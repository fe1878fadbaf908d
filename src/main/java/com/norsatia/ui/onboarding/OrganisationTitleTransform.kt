/*
 * Maps an organisation to its title, for use wherever a function from organisation to display text
 * is needed.
 */
package com.norsatia.ui.onboarding

import com.norsatia.data.model.OrganisationDetailsDomain

internal object OrganisationTitleTransform :
  (OrganisationDetailsDomain) -> CharSequence {
  override fun invoke(organisation: OrganisationDetailsDomain): CharSequence {
    return organisation.title
  }
}
