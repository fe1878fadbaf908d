/*
 * Per-class toggles, keyed by class id, for creating a private group and requesting school
 * information.
 */
package com.norsatia.sessions.ui.create.presentation

import com.norsatia.viewmodels.ViewModelDelegate

interface SessionClassAdditionalInfoDelegate : ViewModelDelegate {
    fun onCreateClassPrivateGroupChanged(classId: String, create: Boolean)

    fun onRequestSchoolInformationChanged(classId: String, request: Boolean)
}
