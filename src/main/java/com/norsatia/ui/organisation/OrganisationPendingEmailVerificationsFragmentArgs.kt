/*
 * Converts one required navigation argument, an organisation id string, between a Bundle or
 * SavedStateHandle and a typed value. toBundle and toSavedStateHandle write it under the key
 * "organisationId". The companion's fromBundle and fromSavedStateHandle read it back under the
 * same key and throw IllegalArgumentException when the key is absent or holds null.
 */
package com.norsatia.ui.organisation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class OrganisationPendingEmailVerificationsFragmentArgs(
  val organisationId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("organisationId", this.organisationId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("organisationId", this.organisationId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OrganisationPendingEmailVerificationsFragmentArgs {
      bundle.setClassLoader(OrganisationPendingEmailVerificationsFragmentArgs::class.java.classLoader)
      val __organisationId : String?
      if (bundle.containsKey("organisationId")) {
        __organisationId = bundle.getString("organisationId")
        if (__organisationId == null) {
          throw IllegalArgumentException("Argument \"organisationId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"organisationId\" is missing and does not have an android:defaultValue")
      }
      return OrganisationPendingEmailVerificationsFragmentArgs(__organisationId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        OrganisationPendingEmailVerificationsFragmentArgs {
      val __organisationId : String?
      if (savedStateHandle.contains("organisationId")) {
        // The type of the indexed read is inferred from the String? variable it is assigned to.
        __organisationId = savedStateHandle["organisationId"]
        if (__organisationId == null) {
          throw IllegalArgumentException("Argument \"organisationId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"organisationId\" is missing and does not have an android:defaultValue")
      }
      return OrganisationPendingEmailVerificationsFragmentArgs(__organisationId)
    }
  }
}
