/*
 * Builds the navigation actions that leave the organisation screen, each carrying the current
 * organisationId. The companion functions are the only way to obtain them, since the outer
 * constructor and the three action classes are private. Each returns a NavDirections whose
 * actionId selects the destination and whose arguments Bundle holds organisationId under the key
 * "organisationId".
 */
package com.norsatia.ui.organisation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norsatia.R

class OrganisationFragmentDirections private constructor() {
  private data class ToEditOrganisationFragment(
    val organisationId: String
  ) : NavDirections {
    override val actionId: Int = R.id.to_editOrganisationFragment

    /**
     * The getter builds a new Bundle on every read, so changing one returned Bundle does not
     * affect later reads or the stored organisationId.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("organisationId", this.organisationId)
        return result
      }
  }

  private data class ToOrganisationMembersFragment(
    val organisationId: String
  ) : NavDirections {
    override val actionId: Int = R.id.to_organisationMembersFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("organisationId", this.organisationId)
        return result
      }
  }

  private data class ToCreateOrganisationAssociatedGroupFragment(
    val organisationId: String
  ) : NavDirections {
    override val actionId: Int = R.id.to_createOrganisationAssociatedGroupFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("organisationId", this.organisationId)
        return result
      }
  }

  companion object {
    fun toEditOrganisationFragment(organisationId: String): NavDirections =
        ToEditOrganisationFragment(organisationId)

    fun toOrganisationMembersFragment(organisationId: String): NavDirections =
        ToOrganisationMembersFragment(organisationId)

    fun toCreateOrganisationAssociatedGroupFragment(organisationId: String): NavDirections =
        ToCreateOrganisationAssociatedGroupFragment(organisationId)
  }
}
