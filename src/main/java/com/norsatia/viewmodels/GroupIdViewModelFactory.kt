/*
 * Hands out view models built by the assisted factory, binding one fixed group id into each.
 */
package com.norsatia.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class GroupIdViewModelFactory(
    val assistedFactory: EditGroupProfileViewModel.Factory,
    val groupId: String
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored, so the unchecked cast holds only when the assisted factory's type
        // is requested.
        return assistedFactory.create(groupId) as T
    }
}
