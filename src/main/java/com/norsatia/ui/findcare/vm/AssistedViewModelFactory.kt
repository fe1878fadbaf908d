/*
 * Supplies a view model by passing the stored request id and group flag to the assisted factory.
 * The requested class is not consulted, and the result is cast unchecked.
 */
package com.norsatia.ui.findcare.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@Suppress("UNCHECKED_CAST")
class AssistedViewModelFactory(
    private val assistedFactory: CareRequestDetailsViewModel.Factory,
    private val careRequestId: String,
    private val isGroupCareRequest: Boolean
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return assistedFactory.create(careRequestId, isGroupCareRequest) as T
    }
}
