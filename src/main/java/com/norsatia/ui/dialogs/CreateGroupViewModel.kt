/*
 * Backs a create-group dialog by keeping the trimmed name and code inputs, the chosen picture
 * path, an inline error text and the pick-button background as state flows that the UI observes.
 * Text changes clear the error and update the inputs, and the create button's enabled state is
 * derived from the name and code. On create, a missing picture sets an error and a red border. An
 * empty code first asks for confirmation. createGroup then uploads the picture, calls the
 * repository, and either reports the failure or closes with the mapped group.
 */
package com.norsatia.ui.dialogs

import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.norsatia.R
import com.norsatia.core.ErrorBody
import com.norsatia.enums.AlertUI
import com.norsatia.enums.Alerts
import com.norsatia.models.GroupsInNetwork
import com.norsatia.repositories.CreateGroupResponseWrapper
import com.norsatia.repositories.GroupsRepo
import com.norsatia.repositories.MediaUploader
import com.norsatia.ui.base.TextValue
import com.norsatia.utils.UriManager
import com.norsatia.utils.compressImage
import com.norsatia.viewmodels.AbsViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
class CreateGroupViewModel @Inject constructor(
    @ApplicationContext private val ctx: Context,
    private val mediaUploader: MediaUploader,
    private val groupsRepo: GroupsRepo,
    private val uriManager: UriManager
) : AbsViewModel() {

    private val _groupPictureFlow = MutableStateFlow<String?>(null)
    val groupPictureFlow: Flow<String?>
        get() {
            return _groupPictureFlow
        }

    private val _groupNameFlow = MutableStateFlow("")
    /**
     * Trimming here means a whitespace-only name counts as empty for both the button rule and the
     * created title.
     */
    private val groupNameFlow: Flow<String> = _groupNameFlow.map { it.trim() }

    private val _groupCodeFlow = MutableStateFlow("")
    private val groupCodeFlow: Flow<String> = _groupCodeFlow.map { it.trim() }

    private val _errorTextFlow = MutableStateFlow<TextValue?>(null)
    val errorTextFlow: Flow<TextValue?>
        get() {
            return _errorTextFlow
        }

    private val _pickImageButtonBackgroundFlow =
        MutableStateFlow(R.drawable.background_shape_circle_border_white_color_tonal)
    val pickImageButtonBackgroundFlow: Flow<Int>
        get() {
            return _pickImageButtonBackgroundFlow
        }

    /**
     * The button is enabled when the trimmed name is non-empty and the code is either empty or at
     * least 4 characters long. For example, with name "Cats", code "" gives true, "ab" gives false
     * and "abcd" gives true.
     */
    val isCreateGroupButtonEnabledFlow = combine(
        groupNameFlow,
        groupCodeFlow
    ) { target, code ->
        var isEnabled = false

        if (target.isNotEmpty()) {
            isEnabled = if (code.isEmpty()) {
                true
            } else {
                code.length >= 4
            }
        }

        isEnabled
    }

    fun onGroupNameChange(text: CharSequence?) {
        viewModelScope.launch {
            // Any edit clears a shown error, including the taken-code or missing-photo message.
            _errorTextFlow.emit(null)
            _groupNameFlow.emit(text?.toString() ?: "")
        }
    }

    fun onGroupCodeChange(text: CharSequence?) {
        viewModelScope.launch {
            _errorTextFlow.emit(null)
            _groupCodeFlow.emit(text?.toString() ?: "")
        }
    }

    fun onGroupPictureSelected(uri: Uri?) {
        viewModelScope.launch {
            if (uri == null) return@launch

            // Converts the content uri into a file uri and compresses that file. localFile is null
            // at least when the conversion returns null.
            val localFile = uriManager.createFileSchemeFromContentSchemeUri(uri)?.let {
                it.compressImage(ctx, true)
            }

            if (localFile != null) {
                _groupPictureFlow.emit(localFile.toString())
            } else {
                // On failure any earlier picture path is kept, and only the error and the button
                // background are reset to their defaults.
                _errorTextFlow.emit(null)
                _pickImageButtonBackgroundFlow.emit(R.drawable.background_shape_circle_border_white_color_tonal)
            }
        }
    }

    fun onCreateGroupClick(context: Context) {
        viewModelScope.launch {
            // first() takes a one-time snapshot of each state flow's current value, so the name
            // and code are already trimmed.
            val name = groupNameFlow.first()
            val code = groupCodeFlow.first()
            val groupPicture = groupPictureFlow.first()

            // A picture is required, so the code stops here before any dialog or upload.
            if (groupPicture == null) {
                _errorTextFlow.emit(TextValue(R.string.Groups_choose_photo_error))

                _pickImageButtonBackgroundFlow.emit(R.drawable.circle_red_border_and_voilet_bg)

                return@launch
            }

            // Without a code the user confirms in a dialog before the group is created
            if (code.isEmpty()) {
                AlertUI.showDialog(
                    context,
                    Alerts.get(144),
                    null,
                    null,
                    DialogInterface.OnClickListener { dialog, which ->
                        dialog.cancel()
                    },
                    DialogInterface.OnClickListener { dialog, which ->
                        viewModelScope.launch {
                            // The click listener is not a suspend function, so it starts a new
                            // coroutine. The outer one has already returned.
                            createGroup(name, code, groupPicture)
                        }
                    })
                return@launch
            }

            createGroup(name, code, groupPicture)
        }
    }

    private suspend fun createGroup(
        groupName: String,
        groupCode: String,
        groupPicture: String
    ) {
        // return@whileLoading below leaves only this block, and nothing else in the method runs
        // after it.
        whileLoading {
            val imageLink =
                mediaUploader.upload(groupPicture)

            // If the upload fails, the repository is never called.
            if (imageLink == null) {
                showAlert(99)

                return@whileLoading
            }

            // Every group is created with chat posting allowed and an empty description.
            val groupResult = groupsRepo.createGroup(
                title = groupName,
                code = groupCode,
                imageLink = imageLink,
                canPostInChat = true,
                description = ""
            )

            // The two handlers are passed by reference, so their parameter lists must match what
            // handle invokes.
            groupResult.handle(
                onFailure = ::handleFailedGroupCreate,
                onSuccess = ::handleSuccessfulGroupCreate
            )
        }
    }

    private suspend fun handleFailedGroupCreate(
        exception: Throwable?,
        errorBody: ErrorBody?,
        correlationId: String?,
        statusCode: Int?
    ) {
        // A taken code is reported inline so the user can edit it. Any other failure becomes an
        // alert.
        if (errorBody != null && errorBody.code == "GROUP_CODE_IS_ALREADY_TAKEN") {
            _errorTextFlow.emit(TextValue(R.string.Groups_choose_code_error_taken))
        } else {
            // With the message "timeout" and a null correlation id, this yields "timeout ", which
            // is trimmed to "timeout". If both are null, the result is "".
            val message = "${exception?.message ?: ""} ${correlationId ?: ""}".trim()
            showAlert(100, messageParams = arrayOf(message))
        }
    }

    private suspend fun handleSuccessfulGroupCreate(result: CreateGroupResponseWrapper?) {
        // A null result leaves the dialog open with no message.
        if (result == null) return

        // Passes null when the wrapper carries no group.
        closeFragment(result.toGroupsInNetwork())
    }

    /**
     * Copies the listed fields one by one, so any field of GroupsInNetwork not set here keeps its
     * default.
     */
    private fun CreateGroupResponseWrapper.toGroupsInNetwork(): GroupsInNetwork? {
        return group?.run {
            GroupsInNetwork().also {
                it._id = _id
                it.createdBy = createdBy
                it.ownerId = ownerId
                it.imageLink = imageLink
                it.title = title
                it.code = code
                it.owner = owner
                it.membersCount = membersCount
                it.isMember = isMember
                it.membershipRequested = membershipRequested
            }
        }
    }

}
