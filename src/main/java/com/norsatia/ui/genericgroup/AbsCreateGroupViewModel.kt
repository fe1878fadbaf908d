/*
 * Backs a group-creation screen. The UI pushes name, code, picture and posting-policy edits into
 * state flows, and the view model derives the create button's enabled state and an inline error
 * from them. On create, it checks the code, requires a compressed picture and uploads it. It then
 * passes everything to createGroup along with precheckAndUseParams(), and routes each result type
 * to an inline error, an alert or closeFragment.
 */
package com.norsatia.ui.genericgroup

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.norsatia.App
import com.norsatia.R
import com.norsatia.core.ResultWrap
import com.norsatia.enums.Alerts
import com.norsatia.repositories.MediaUploader
import com.norsatia.ui.base.TextValue
import com.norsatia.utils.UriManager
import com.norsatia.utils.compressImage
import com.norsatia.viewmodels.AbsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

abstract class AbsCreateGroupViewModel (
    private val imageUploader: MediaUploader,
    private val isCodeRequired: Boolean = false,
    private val uriManager: UriManager
) : AbsViewModel(), IGroupCreator {
    var isLoading = false

    private val _groupPictureFlow = MutableStateFlow<String?>(null)
    /**
     * Read-only view of the compressed picture path. It stays null until a picture compresses
     * successfully, and tryCreateGroup refuses to proceed while it is null.
     */
    val groupPictureFlow = _groupPictureFlow as Flow<String?>

    private val _groupNameFlow = MutableStateFlow("")
    private val _groupCodeFlow = MutableStateFlow("")
    private val _isAllMemberCanPostInChatFlow = MutableStateFlow(false)


    // A code must be 4..10 characters long; a blank code is accepted only when no code is required.
    private val isGroupCodeValidFlow = _groupCodeFlow.map {
        // The raw, untrimmed code is measured here. With isCodeRequired false, "" gives true,
        // "abc" gives false and "abcd" gives true. With it true, "" gives false.
        if(isCodeRequired) it.length in 4..10 else if(it.isBlank()) true else it.length in 4..10
    }
    /**
     * Both sources are StateFlows with initial values, so this emits false immediately because the
     * name starts empty.
     */
    val isCreateGroupButtonEnabledFlow = combine(
        _groupNameFlow,
        isGroupCodeValidFlow
    ) { name, isGroupCodeValid ->
        name.isNotBlank() && isGroupCodeValid
    }

    private val _errorTextFlow = MutableStateFlow<TextValue?>(null)
    val errorTextFlow = _errorTextFlow as Flow<TextValue?>

    fun onGroupPictureSelected(uri: Uri?) {
        viewModelScope.launch {
            if (uri == null) return@launch

            // A null Uri is ignored. If conversion or compression yields null, alert 99 is shown
            // and any previously chosen picture is kept.
            val compressedFile = uriManager.createFileSchemeFromContentSchemeUri(uri)
                ?.let {it.compressImage(App.context, true)}
            if (compressedFile != null) {
                _groupPictureFlow.emit(compressedFile.toString())
            }else {
                showAlert(99)
            }
        }
    }

    fun onGroupNameUpdate(newGroupName: String) {
        viewModelScope.launch {
            _groupNameFlow.emit(newGroupName)
        }
    }

    fun onGroupCodeUpdate(newGroupCode: String) {
        viewModelScope.launch {
            _groupCodeFlow.emit(newGroupCode)
        }
    }

    fun onAllMembersPostingPolicyChange(isAllowed: Boolean) {
        viewModelScope.launch {
            _isAllMemberCanPostInChatFlow.emit(isAllowed)
        }
    }

    fun tryCreateGroup(codeless: Boolean = false) {
        viewModelScope.launch{
            whileLoading {
                val name = _groupNameFlow.value.trim()
                val code = _groupCodeFlow.value.trim()
                // Passing codeless only skips this empty check. An empty code is then sent to
                // createGroup as is, and a non-empty code is still used.
                if(!codeless && code.isEmpty()) {
                    // Warn about the missing code; confirming retries without the code check.
                    showAlert(144, onActionClick = {
                        viewModelScope.launch{
                           tryCreateGroup(true)
                        }
                    })
                    return@whileLoading
                }
                // first() on a StateFlow returns its current value without suspending.
                val groupPictureUrlStr = groupPictureFlow.first()
                if (groupPictureUrlStr == null) {
                    _errorTextFlow.emit(TextValue(R.string.Groups_choose_photo_error))
                    return@whileLoading
                } else {
                    _errorTextFlow.emit(null)
                }

                // A null result means the upload failed. The message of alert 102 is shown inline,
                // and the group is not created.
                val imageUrlPair = imageUploader.upload(groupPictureUrlStr)
                if(imageUrlPair == null){
                    _errorTextFlow.emit(TextValue(Alerts.get(102).message!!))
                    return@whileLoading
                }

                val isAllMembersCanPost = _isAllMemberCanPostInChatFlow.first()
                val response = createGroup(
                    name,
                    code,
                    imageUrlPair,
                    isAllMembersCanPost,
                    precheckAndUseParams(),
                )
                if (response is ResultWrap.Failure) {
                    val errorType = response.errorBody?.code
                    if (errorType == "GROUP_CODE_IS_ALREADY_TAKEN") {
                        _errorTextFlow.emit( TextValue(R.string.Groups_choose_code_error_taken))
                    }else{
                        // Joins the throwable message and correlation id with a space, then trims
                        // so a missing part leaves no stray space. For example, message "timeout"
                        // with no id gives "timeout".
                        val errorArgs = "${response.throwable?.message ?: ""} ${response.xCorrelationId ?: ""}".trim()
                        showAlert(100, messageParams = arrayOf(errorArgs))
                    }
                    return@whileLoading
                }
                // Checked after Failure, so each response takes exactly one branch. Any other
                // ResultWrap type falls through and nothing happens.
                if (response is ResultWrap.NetworkError) {
                    showAlert(102)
                    return@whileLoading
                }

                if (response is ResultWrap.Success) {
                    // A Success with null data still closes the fragment, passing a null group.
                    val group = response.data?.group
                    closeFragment(group)
                }
            }
        }
    }
}
