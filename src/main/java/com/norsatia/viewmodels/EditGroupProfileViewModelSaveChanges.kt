/*
 * Checks the edited group fields inside the view model's scope. On invalid input it publishes one
 * error text; otherwise it clears the error and runs the update inside the loading wrapper.
 */
package com.norsatia.viewmodels

import androidx.lifecycle.viewModelScope
import com.norsatia.R
import com.norsatia.ui.base.TextValue
import kotlinx.coroutines.launch

internal fun EditGroupProfileViewModel.saveChanges(
    groupName: String,
    groupCode: String,
    groupAbout: String,
    allMembersCanPost: Boolean,
    isGroupOrganisationOnly: Boolean
) {
    viewModelScope.launch {
        // Checks run in order, so a blank name is the error reported even when the code length is
        // also invalid.
        when {
            groupName.isBlank() ->
                _errorTextFlow.emit(
                    value = TextValue(
                        R.string.Group_error_name_required
                    )
                )
            // A code of length 0 passes, since it is outside 1..3 and not above 10; length 2 or 11
            // is rejected.
            groupCode.length in 1..3 || groupCode.length > 10 ->
                _errorTextFlow.emit(
                    value = TextValue(
                        R.string.Group_error_code_length
                    )
                )
            else -> {
                // Clearing first removes a message left from an earlier failed attempt before the
                // save starts.
                _errorTextFlow.emit(value = null)
                // updateGroup sends only the changed fields and closes the screen once the save
                // succeeds.
                whileLoading(
                    block = {
                        updateGroup(groupName, groupCode, groupAbout, allMembersCanPost, isGroupOrganisationOnly)
                    }
                )
            }
        }
    }
}
