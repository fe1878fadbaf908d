/*
 * Carries the single required organisationId argument for the add-members screen and converts it
 * between this data class, a Bundle and a SavedStateHandle. toBundle and fromBundle are inverses
 * under the key "organisationId", as are toSavedStateHandle and fromSavedStateHandle, so a value
 * written by one is read back unchanged by the other. Both readers reject a missing key or a null
 * value with IllegalArgumentException instead of producing an instance.
 */
package com.norsatia.ui.organisation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class OrganisationAddMembersFragmentArgs(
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
    fun fromBundle(bundle: Bundle): OrganisationAddMembersFragmentArgs {
      // Sets the class loader on the Bundle before any value is read from it.
      bundle.setClassLoader(OrganisationAddMembersFragmentArgs::class.java.classLoader)
      val __organisationId : String?
      if (bundle.containsKey("organisationId")) {
        __organisationId = bundle.getString("organisationId")
        // A key that is present but maps to null is rejected just like an absent key, so
        // organisationId is never null in the returned instance.
        if (__organisationId == null) {
          throw IllegalArgumentException("Argument \"organisationId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"organisationId\" is missing and does not have an android:defaultValue")
      }
      return OrganisationAddMembersFragmentArgs(__organisationId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OrganisationAddMembersFragmentArgs {
      val __organisationId : String?
      if (savedStateHandle.contains("organisationId")) {
        __organisationId = savedStateHandle["organisationId"]
        if (__organisationId == null) {
          throw IllegalArgumentException("Argument \"organisationId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"organisationId\" is missing and does not have an android:defaultValue")
      }
      return OrganisationAddMembersFragmentArgs(__organisationId)
    }
  }
}
