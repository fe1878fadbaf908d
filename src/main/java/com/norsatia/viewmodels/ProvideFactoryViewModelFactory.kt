package com.norsatia.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Creates a CreateGroupEventViewModel through the assisted [CreateGroupEventViewModel.Factory]
 * with the given group id, editing event id, published flag and duplicate flag.
 */
@Suppress("UNCHECKED_CAST")
internal class ProvideFactoryViewModelFactory(
    private val assistedFactory: CreateGroupEventViewModel.Factory,
    private val groupId: String,
    private val editingEventId: String,
    private val isPublished: Boolean,
    private val isDuplicate: Boolean
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored, so this factory always returns a CreateGroupEventViewModel; the
     * unchecked cast only holds when it is requested for that class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return assistedFactory.create(groupId, editingEventId, isPublished, isDuplicate) as T
    }
}
