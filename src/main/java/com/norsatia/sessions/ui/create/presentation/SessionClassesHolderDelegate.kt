package com.norsatia.sessions.ui.create.presentation

import com.norsatia.sessions.data.model.SessionClass
import com.norsatia.viewmodels.ViewModelDelegate

/**
 * Responsible for managing the individual classes that exist for this sessions
 */
interface SessionClassesHolderDelegate : ViewModelDelegate {
    /**
     * The list of session classes that will be available.
     */
    val classes: List<SessionClass>

    /**
     * Handles a new class has been added.
     */
    fun onAddClass()

    /**
     * Handles changes in the class info fields.
     */
    fun onSaveClass(classId: String)

    /**
     * Handles class deletion.
     */
    fun onDeleteClass(classId: String)
}
