/*
 * Callback that stores its fixed index into the shared selectedPage state, selecting that page
 * when invoked.
 */
package com.norsatia.sessions.ui

import androidx.compose.runtime.MutableState

class SelectPageAction(
    private val index: Int,
    private val selectedPage: MutableState<Int>
) : () -> Unit {

    override fun invoke() {
        selectedPage.value = index
    }

}
