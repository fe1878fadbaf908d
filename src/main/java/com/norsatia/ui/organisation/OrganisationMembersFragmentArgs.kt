/*
 * Carries the one required navigation argument, organisationId, into the members screen. toBundle
 * and toSavedStateHandle write it under the key organisationId. fromBundle and
 * fromSavedStateHandle read that same key and throw IllegalArgumentException when it is missing or
 * null, so the writing and reading sides must keep the key string identical.
 */
package com.norsatia.ui.organisation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OrganisationMembersFragmentArgs(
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
    fun fromBundle(bundle: Bundle): OrganisationMembersFragmentArgs {
      // Sets the class loader before reading, so the bundle can unparcel its contents with this
      // app's classes.
      bundle.setClassLoader(OrganisationMembersFragmentArgs::class.java.classLoader)
      val __organisationId : String?
      if (bundle.containsKey("organisationId")) {
        __organisationId = bundle.getString("organisationId")
        if (__organisationId == null) {
          throw IllegalArgumentException("Argument \"organisationId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"organisationId\" is missing and does not have an android:defaultValue")
      }
      return OrganisationMembersFragmentArgs(__organisationId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        OrganisationMembersFragmentArgs {
      val __organisationId : String?
      if (savedStateHandle.contains("organisationId")) {
        __organisationId = savedStateHandle["organisationId"]
        if (__organisationId == null) {
          throw IllegalArgumentException("Argument \"organisationId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"organisationId\" is missing and does not have an android:defaultValue")
      }
      return OrganisationMembersFragmentArgs(__organisationId)
    }
  }
}
