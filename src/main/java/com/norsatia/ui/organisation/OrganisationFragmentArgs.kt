/*
 * Holds the required organisationId argument for the organisation screen and moves it in and out
 * of a Bundle or a SavedStateHandle under the key "organisationId". Writing with toBundle or
 * toSavedStateHandle and reading with the matching companion function round-trips the same value.
 * Reading fails with IllegalArgumentException when the key is absent or maps to null, so callers
 * get either a complete instance or an exception.
 */
package com.norsatia.ui.organisation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class OrganisationFragmentArgs(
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
    fun fromBundle(bundle: Bundle): OrganisationFragmentArgs {
      bundle.setClassLoader(OrganisationFragmentArgs::class.java.classLoader)
      val __organisationId : String?
      if (bundle.containsKey("organisationId")) {
        __organisationId = bundle.getString("organisationId")
        if (__organisationId == null) {
          throw IllegalArgumentException("Argument \"organisationId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"organisationId\" is missing and does not have an android:defaultValue")
      }
      return OrganisationFragmentArgs(__organisationId)
    }

    /**
     * Mirrors fromBundle for a SavedStateHandle, with the same key and the same two failure cases,
     * an absent key and a null value, each reported with its own message.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OrganisationFragmentArgs {
      val __organisationId : String?
      if (savedStateHandle.contains("organisationId")) {
        __organisationId = savedStateHandle["organisationId"]
        if (__organisationId == null) {
          throw IllegalArgumentException("Argument \"organisationId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"organisationId\" is missing and does not have an android:defaultValue")
      }
      return OrganisationFragmentArgs(__organisationId)
    }
  }
}
