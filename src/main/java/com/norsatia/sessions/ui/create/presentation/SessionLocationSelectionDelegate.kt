/*
 * Holds the session default location as a nullable String Flow, set from a nullable Address.
 */
package com.norsatia.sessions.ui.create.presentation

import com.norsatia.models.Address
import com.norsatia.viewmodels.ViewModelDelegate
import kotlinx.coroutines.flow.Flow

interface SessionLocationSelectionDelegate : ViewModelDelegate {
    /**
     * Session default location.
     */
    val location: Flow<String?>

    fun onLocationSelected(address: Address?)
}
