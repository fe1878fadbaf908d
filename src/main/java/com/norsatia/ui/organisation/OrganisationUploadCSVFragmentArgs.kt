/*
 * Holds the one required organisationId navigation argument and turns it into, or back from, a
 * Bundle or a SavedStateHandle under the same key. The receiving screen can then rebuild the value
 * either way, and both readers throw when the key is missing or holds null.
 */
package com.norsatia.ui.organisation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OrganisationUploadCSVFragmentArgs(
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
    fun fromBundle(bundle: Bundle): OrganisationUploadCSVFragmentArgs {
      // The class loader is set before any read so that the bundle unparcels with this class's
      // loader.
      bundle.setClassLoader(OrganisationUploadCSVFragmentArgs::class.java.classLoader)
      // Left unassigned here: each branch below either assigns it or throws, so it is definitely
      // set by the return.
      val __organisationId : String?
      if (bundle.containsKey("organisationId")) {
        __organisationId = bundle.getString("organisationId")
        // A key that is present but holds null still fails, so a bundle filled with
        // putString("organisationId", null) throws here instead of building the args.
        if (__organisationId == null) {
          throw IllegalArgumentException("Argument \"organisationId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"organisationId\" is missing and does not have an android:defaultValue")
      }
      // The null check above smart-casts the nullable local, which lets it go to the non-null
      // constructor parameter.
      return OrganisationUploadCSVFragmentArgs(__organisationId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OrganisationUploadCSVFragmentArgs {
      val __organisationId : String?
      if (savedStateHandle.contains("organisationId")) {
        __organisationId = savedStateHandle["organisationId"]
        if (__organisationId == null) {
          throw IllegalArgumentException("Argument \"organisationId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"organisationId\" is missing and does not have an android:defaultValue")
      }
      return OrganisationUploadCSVFragmentArgs(__organisationId)
    }
  }
}
