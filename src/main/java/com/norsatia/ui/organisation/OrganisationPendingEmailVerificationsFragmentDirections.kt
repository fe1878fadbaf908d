/*
 * Builds the single navigation action defined here, for R.id.to_organisationUploadCSVFragment; the
 * private constructor leaves the companion factory as the only entry point, and the arguments
 * bundle is rebuilt on every read with the id under "organisationId".
 */
package com.norsatia.ui.organisation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norsatia.R

class OrganisationPendingEmailVerificationsFragmentDirections private constructor() {
  private data class ToOrganisationUploadCSVFragment(
    val organisationId: String
  ) : NavDirections {
    override val actionId: Int = R.id.to_organisationUploadCSVFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("organisationId", this.organisationId)
      return result
    }
  }

  companion object {
    fun toOrganisationUploadCSVFragment(organisationId: String): NavDirections =
        ToOrganisationUploadCSVFragment(organisationId)
  }
}
