/*
 * Creates a group by sending the name, code, image link and chat-posting flag to the groups
 * repository, while the rest of the creation flow comes from AbsCreateGroupViewModel. The
 * isCodeRequired flag is given at runtime through the Dagger assisted factory. provideFactory
 * wraps that factory in a ViewModelProvider.Factory so the Android ViewModel machinery can build
 * the model.
 */
package com.norsatia.ui.genericgroup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.norsatia.core.ResultWrap
import com.norsatia.repositories.CreateGroupResponseWrapper
import com.norsatia.repositories.GroupsRepo
import com.norsatia.repositories.MediaUploader
import com.norsatia.utils.UriManager

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class CreateGroupViewModel @AssistedInject constructor(
    private val groupsRepo: GroupsRepo,
    mediaUploader: MediaUploader,
    @Assisted isCodeRequired: Boolean,
    uriManager: UriManager
) : AbsCreateGroupViewModel(mediaUploader, isCodeRequired, uriManager) {

    companion object {
        fun provideFactory(
            assistedFactory: Factory,
            isCodeRequired: Boolean
        ): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // modelClass is not checked, so this always returns a CreateGroupViewModel
                    // whatever class is requested.
                    return assistedFactory.create(isCodeRequired) as T
                }
            }
    }

    @AssistedFactory
    interface Factory {
        fun create(isCodeRequired: Boolean): CreateGroupViewModel
    }

    override suspend fun createGroup(
        name: String,
        code: String,
        imageLink: String,
        canPostInChat: Boolean,
        otherParams: Array<Any?>
    ): ResultWrap<CreateGroupResponseWrapper> {
        // The repository's three remaining arguments are passed as null.
        return groupsRepo.createGroup(
            name, code, imageLink, null, null, canPostInChat, null
        )
    }

}
