/*
 * Click action that deletes the edited group in the view model's scope, then marks shared data as
 * needing refresh and finishes the activity with a deletion key.
 */
package com.norsatia.viewmodels

import androidx.lifecycle.viewModelScope
import com.norsatia.data.Data
import kotlinx.coroutines.launch

class DeleteGroupClickLambda(private val model: EditGroupProfileViewModel) : () -> Unit {
    override fun invoke() {
        model.viewModelScope.launch {
            with(model) {
                model.groupsRepository.delete(groupId = model.groupId).handle {
                    Data.needsRefresh = true
                    model.finishActivity("KEY_DELETED_GROUP_EVENT")
                }
            }
        }
    }
}
