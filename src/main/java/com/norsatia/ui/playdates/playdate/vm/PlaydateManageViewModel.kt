/*
 * Backs a screen for managing one playdate. On creation it loads the playdate from
 * PlaydatesRepository and publishes its description and its non-owner parents as invited parents.
 * The user can then remove children, edit the description, save, or cancel the playdate.
 * Description edits stay in a plain field until onSaveChangesClick sends them. Removals rewrite
 * the local invited-parent list inside the result's handle block, and saving emits on completion.
 */
package com.norsatia.ui.playdates.playdate.vm

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.norsatia.core.ResultWrap
import com.norsatia.repositories.PlaydatesRepository
import com.norsatia.viewmodels.AbsViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class PlaydateManageViewModel @AssistedInject constructor(
    @ApplicationContext context: Context,
    @Assisted val playdateId: String,
    private val playdatesRepository: PlaydatesRepository,
) : AbsViewModel() {

    /**
     * Holds the latest text from onDescriptionChange. It is never pushed into _descriptionText, so
     * descriptionText keeps showing the loaded value while the user types.
     */
    private var _description: String? = null

    private val _descriptionText = MutableStateFlow<String?>(null)
    /**
     * filterNotNull skips the initial null, so collectors get nothing until the load emits a
     * non-null description. If the loaded description is null, nothing is ever emitted.
     */
    val descriptionText = _descriptionText.filterNotNull().map { it.trim() }

    private val _invitedParentsFlow = MutableStateFlow<List<PlaydateInvitedParent>>(emptyList())
    /**
     * Parents whose invitedKids is empty are hidden, for example once their last child has been
     * removed.
     */
    val invitedParents =
        _invitedParentsFlow
            .map { parents -> parents.filter { parent -> parent.invitedKids.isNotEmpty() } }

    val canInviteMoreFriends = invitedParents.map { it.isNotEmpty() }

    /**
     * A shared flow with no replay, so a completion emitted while nobody collects is not delivered
     * later.
     */
    private val _completion = MutableSharedFlow<Unit>()
    val completion: Flow<Unit> = _completion

    init {
        viewModelScope.launch {
            whileLoading {
                val result = playdatesRepository.getPlaydate(playdateId)
                if (result is ResultWrap.Success) {
                    val playdate = result.data
                    _description = playdate?.description
                    _descriptionText.emit(_description)
                    // The owner is not listed among the invited parents
                    val friends =
                        playdate?.parents?.filter { it.id != playdate.owner?._id }?.map { friend ->
                            friend.asInvitedParent(
                                context, ownerId = playdate.owner!!._id
                            )
                        } ?: emptyList()
                    _invitedParentsFlow.emit(friends)
                } else if (result is ResultWrap.NetworkError) {
                    showAlert(102)
                } else if (result is ResultWrap.Failure) {
                    showAlert(100)
                }
            }
        }
    }

    fun onRemoveChildClick(child: PlaydateInvitedKid) {
        viewModelScope.launch {
            val result = playdatesRepository.removeChildFromPlaydate(playdateId, listOf(child.id))
            result.handle {
                // Rebuilds the backing list from the current filtered snapshot taken by first(). A
                // parent whose only kid k1 is removed keeps an empty list, which invitedParents
                // then hides.
                _invitedParentsFlow.emit(
                    invitedParents.first().map { parent ->
                        parent.copy(invitedKids = parent.invitedKids.filter { kid -> kid.id != child.id })
                    }
                )
            }
        }
    }

    fun cancelPlaydate() {
        viewModelScope.launch {
            // Ask for confirmation, then report the cancellation and close the screen
            showAlert(220, null, onActionClick = {
                viewModelScope.launch {
                    val result = playdatesRepository.cancelPlaydate(playdateId)
                    result.handle {
                        showAlert(221, onCancelClick = {}, onActionClick = {
                            viewModelScope.launch {
                                finishActivity()
                            }
                        })
                    }
                }
            })
        }
    }

    fun onSaveChangesClick() {
        viewModelScope.launch {
            whileLoading {
                val result = playdatesRepository.updatePlaydate(
                    playdateId, _description?.trim() ?: ""
                )
                result.handle {
                    _completion.emit(Unit)
                }
            }
        }
    }

    companion object {
        /**
         * Adapts the assisted factory to ViewModelProvider.Factory so that playdateId reaches the
         * constructor. The cast is unchecked, so any requested modelClass receives this view
         * model.
         */
        fun provideFactory(
            assistedFactory: Factory, playdateId: String
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(playdateId) as T
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(playdateId: String): PlaydateManageViewModel
    }

    /**
     * Only stores the text; nothing is emitted and nothing is sent until the user saves.
     */
    fun onDescriptionChange(description: String) {
        _description = description
    }

}
