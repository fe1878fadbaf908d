/*
 * Carries the one required organisationId argument for the create associated group screen and
 * converts it to and from a Bundle or a SavedStateHandle under the key "organisationId". The to
 * methods write that key and the from factories read it back, so both sides must use the same
 * literal. A round trip such as toBundle followed by fromBundle gives an equal instance. Reading
 * fails with IllegalArgumentException both when the key is absent and when it holds null, because
 * the property is non-null and has no default.
 */
package com.norsatia.ui.organisation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CreateOrganisationAssociatedGroupFragmentArgs(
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
        fun fromBundle(bundle: Bundle): CreateOrganisationAssociatedGroupFragmentArgs {
            // Sets this class's loader on the bundle before any key is read, so the bundle can
            // unparcel its contents.
            bundle.setClassLoader(CreateOrganisationAssociatedGroupFragmentArgs::class.java.classLoader)
            // The local is nullable so the lookup result can be checked. After the checks it is
            // smart cast to String for the constructor.
            val __organisationId : String?
            if (bundle.containsKey("organisationId")) {
                __organisationId = bundle.getString("organisationId")
                // A key that is present but maps to null, for example from putString(key, null),
                // gets its own error, separate from the missing-key case.
                if (__organisationId == null) {
                    throw IllegalArgumentException("Argument \"organisationId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"organisationId\" is missing and does not have an android:defaultValue")
            }
            return CreateOrganisationAssociatedGroupFragmentArgs(__organisationId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CreateOrganisationAssociatedGroupFragmentArgs {
            // Same rules as fromBundle, applied to a SavedStateHandle.
            val __organisationId : String?
            if (savedStateHandle.contains("organisationId")) {
                __organisationId = savedStateHandle["organisationId"]
                if (__organisationId == null) {
                    throw IllegalArgumentException("Argument \"organisationId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"organisationId\" is missing and does not have an android:defaultValue")
            }
            return CreateOrganisationAssociatedGroupFragmentArgs(__organisationId)
        }
    }
}
