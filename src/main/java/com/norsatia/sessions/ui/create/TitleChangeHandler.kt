/*
 * Forwards each title edit unchanged to SessionAboutInfoDelegate.onTitleChange.
 */
package com.norsatia.sessions.ui.create

import com.norsatia.sessions.ui.create.presentation.SessionAboutInfoDelegate

class TitleChangeHandler(
    private val delegate: SessionAboutInfoDelegate,
) : (String) -> Unit {
    override fun invoke(title: String) {
        delegate.onTitleChange(title)
    }
}
