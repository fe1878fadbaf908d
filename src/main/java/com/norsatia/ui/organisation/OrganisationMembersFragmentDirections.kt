/*
 * Builds NavDirections for three navigation actions that leave the members screen, each passing
 * the organisation id. The companion factories are the only entry points. Each returns a private
 * data class whose actionId names the action resource and whose arguments getter builds a fresh
 * Bundle with the id under organisationId on every read. Because these are data classes, two
 * directions for the same id compare equal.
 */
package com.norsatia.ui.organisation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norsatia.R

/**
 * The private constructor stops instantiation, so callers use the companion functions.
 */
class OrganisationMembersFragmentDirections private constructor() {
  private data class ToOrganisationAddMemberFragment(
    val organisationId: String
  ) : NavDirections {
    override val actionId: Int = R.id.to_organisationAddMemberFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("organisationId", this.organisationId)
      return result
    }
  }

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

  private data class ToOrganisationPendingEmailVerificationsFragment(
    val organisationId: String
  ) : NavDirections {
    override val actionId: Int = R.id.to_organisationPendingEmailVerificationsFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("organisationId", this.organisationId)
      return result
    }
  }

  companion object {
    /**
     * Returning the NavDirections interface keeps the concrete classes hidden, so callers see only
     * actionId and arguments.
     */
    fun toOrganisationAddMemberFragment(organisationId: String): NavDirections =
        ToOrganisationAddMemberFragment(organisationId)

    fun toOrganisationUploadCSVFragment(organisationId: String): NavDirections =
        ToOrganisationUploadCSVFragment(organisationId)

    fun toOrganisationPendingEmailVerificationsFragment(organisationId: String): NavDirections =
        ToOrganisationPendingEmailVerificationsFragment(organisationId)
  }
}
