/*
 * Holds the required organisationId argument for the edit organisation screen. It writes that id
 * to, and reads it from, a Bundle or a SavedStateHandle under the literal key "organisationId".
 * toBundle and toSavedStateHandle produce containers with just that one entry. fromBundle and
 * fromSavedStateHandle rebuild the args and throw IllegalArgumentException if the key is missing
 * or its value is null. No default value exists to fall back on.
 */
package com.norsatia.ui.organisation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EditOrganisationFragmentArgs(
    val organisationId: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("organisationId", this.organisationId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("organisationId", this.organisationId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditOrganisationFragmentArgs {
            // The class loader is assigned before containsKey, so the bundle's contents are
            // unparcelled with it.
            bundle.setClassLoader(EditOrganisationFragmentArgs::class.java.classLoader)
            val __organisationId : String?
            if (bundle.containsKey("organisationId")) {
                // Reached only when the key exists, though its value may still be null.
                __organisationId = bundle.getString("organisationId")
                if (__organisationId == null) {
                    throw IllegalArgumentException("Argument \"organisationId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"organisationId\" is missing and does not have an android:defaultValue")
            }
            // At this point the value is known to be a non-null String.
            return EditOrganisationFragmentArgs(__organisationId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditOrganisationFragmentArgs {
            val __organisationId : String?
            if (savedStateHandle.contains("organisationId")) {
                // The type of the indexed read is inferred from the String? local.
                __organisationId = savedStateHandle["organisationId"]
                if (__organisationId == null) {
                    throw IllegalArgumentException("Argument \"organisationId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"organisationId\" is missing and does not have an android:defaultValue")
            }
            return EditOrganisationFragmentArgs(__organisationId)
        }
    }
}
