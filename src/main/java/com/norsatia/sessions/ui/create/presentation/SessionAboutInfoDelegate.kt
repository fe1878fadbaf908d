package com.norsatia.sessions.ui.create.presentation

import com.norsatia.viewmodels.ViewModelDelegate
import kotlinx.coroutines.flow.Flow

/**
 * The about session info.
 */
interface SessionAboutInfoDelegate : ViewModelDelegate {
    /**
     * The session title.
     */
    val title: Flow<String>

    /**
     * The session description.
     */
    val description: Flow<String>

    /**
     * The images.
     */
    val images: Flow<List<String>>

    fun onTitleChange(value: String)

    fun onDescriptionChange(value: String)

    /**
     * Takes any number of file paths at once, so several picked images can be added in one call.
     */
    fun onImageAdded(vararg filepath: String)

    /**
     * Position is the index into the current images list.
     */
    fun onImageRemoved(position: Int)
}
