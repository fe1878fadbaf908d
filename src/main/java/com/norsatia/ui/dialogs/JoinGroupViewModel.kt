/*
 * Holds the group code typed into a join-group dialog, and buttonIsEnabledFlow re-derives its
 * value from the latest code each time onGroupCodeChange updates the state flow.
 */
package com.norsatia.ui.dialogs

import com.norsatia.ui.base.TextValue
import com.norsatia.viewmodels.AbsViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class JoinGroupViewModel @Inject constructor() : AbsViewModel() {

    private val enteredGroupCode = MutableStateFlow("")

    /**
     * Enabled only for codes of four or more characters: "abc" gives false and "abcd" gives true.
     */
    val buttonIsEnabledFlow: Flow<Boolean> = enteredGroupCode.map { it.length > 3 }

    // Completes without emitting any error message
    val errorMessageFlow: Flow<TextValue> = flow<TextValue> {

    }

    fun onGroupCodeChange(s: String) {
        enteredGroupCode.value = s
    }

}
