/*
 * Extracts every e-mail address from a user-picked file and invites them all to one organisation.
 * The picked content URI is turned into a file URI and read on the IO dispatcher, and the matches
 * go into a state flow. That flow drives both the shown list and the add button's label and
 * enabled state. On click, the current list is sent to the repository and closeFragment is passed
 * to resource.handle.
 */
package com.norsatia.viewmodels

import android.content.Context
import android.net.Uri
import android.util.Patterns

import androidx.core.net.toFile
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.norsatia.R
import com.norsatia.repositories.OrganisationRepository
import com.norsatia.ui.base.ButtonState
import com.norsatia.ui.base.TextValue
import com.norsatia.utils.UriManager

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class OrganisationUploadCSVViewModel @AssistedInject constructor(
    @Assisted
    private val organisationId: String,
    private val organisationRepository: OrganisationRepository,
    private val uriManager: UriManager
) : AbsViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(organisationId: String): OrganisationUploadCSVViewModel
    }

    /**
     * Starts empty, so the button begins disabled, and each processed file replaces the whole list
     * rather than appending to it.
     */
    private val _emailsListFlow = MutableStateFlow<List<String>>(emptyList())
    val emailsListFlow = _emailsListFlow as Flow<List<String>>

    /**
     * For example, three matches give the label string with count 3 and an enabled button, while
     * zero matches disable it.
     */
    val addEmailsButtonStateFlow = emailsListFlow.map { emailsList ->
        ButtonState(
            text = TextValue(R.string.Button_add_X_emails, emailsList.size),
            isEnabled = emailsList.isNotEmpty()
        )
    }

    fun onCSVFileSelected(context: Context, contentUri: Uri) {
        viewModelScope.launch(Dispatchers.IO) {
            whileLoading {

                val fileSchemeUri = uriManager.createFileSchemeFromContentSchemeUri(contentUri)
                // If the conversion yields null, nothing is read or emitted and the previous list
                // stays.
                val file = fileSchemeUri?.toFile()
                file?.readText()?.let { input ->
                    // Collect every e-mail address found anywhere in the file
                    val pattern = Patterns.EMAIL_ADDRESS
                    // Matches keep file order and are not deduplicated, so an address appearing
                    // twice is counted and sent twice.
                    val results: List<String> = pattern.toRegex()
                        .findAll(input)
                        .map(MatchResult::value)
                        .toList()

                    results?.let { _emailsListFlow.emit(it) }
                }
            }
        }
    }

    fun onAddEmailsClick() {
        viewModelScope.launch {
            whileLoading {
                val list = emailsListFlow.first()
                val resource = organisationRepository.inviteViaEmails(organisationId, list)

                resource.handle { closeFragment() }
            }
        }
    }

    companion object {
        fun provideFactory(
            assistedFactory: Factory,
            organisationId: String
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // modelClass is not consulted, so every request returns a view model for the
                    // captured organisationId.
                    return assistedFactory.create(organisationId) as T
                }
            }
        }
    }
}
