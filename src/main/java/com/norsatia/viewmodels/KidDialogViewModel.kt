/*
 * Backs a dialog for adding a new child or editing an existing one, working on a private copy of
 * the child that starts from the passed-in child or from a blank one. The field callbacks change
 * that copy, and the birthday, picture and availability callbacks also re-publish it through
 * childInfoFlow. The done button validates the copy or compares it with the original, uploads any
 * new picture, then creates or edits the child through UserRepo. On success it mirrors the change
 * into Data.currentUser, persists that user with StorageHelper and closes the fragment with an
 * ACTION. In edit mode the secondary button removes the child after a confirmation alert;
 * otherwise it closes the fragment.
 */
package com.norsatia.viewmodels

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.norsatia.R
import com.norsatia.analytics.AnalyticsEvent
import com.norsatia.analytics.AppAnalytics
import com.norsatia.api.impls.UserResponse
import com.norsatia.core.ResultWrap
import com.norsatia.data.Data
import com.norsatia.data.model.Child
import com.norsatia.helpers.StorageHelper
import com.norsatia.repositories.MediaUploader
import com.norsatia.repositories.UserRepo
import com.norsatia.ui.base.ButtonState
import com.norsatia.ui.base.TextValue
import com.norsatia.utils.DateUtil
import com.norsatia.utils.UriManager
import com.norsatia.utils.compressImage
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * child and isInEditMode come from the caller through Factory; the other dependencies are
 * injected.
 */
class KidDialogViewModel @AssistedInject constructor(
    @ApplicationContext private val context: Context,
    @Assisted internal val child: Child?,
    @Assisted private val isInEditMode: Boolean,
    internal val mediaUploader: MediaUploader,
    internal val userRepo: UserRepo,
    private val analytics: AppAnalytics,
    private val uriManager: UriManager
) : AbsViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(
            isInEditMode: Boolean,
            child: Child?,
        ): KidDialogViewModel
    }

    private val storageHelper = StorageHelper(context)

    val childInfoFlow: Flow<Child>
        get() = _childInfoFlow

    /**
     * A replay of 1 lets a collector that subscribes late still receive the latest child. Unlike a
     * StateFlow, a SharedFlow does not drop equal values, so re-emitting the same mutated instance
     * still reaches collectors.
     */
    private val _childInfoFlow: MutableSharedFlow<Child> =
        MutableSharedFlow(1)

    /**
     * A field-by-field copy keeps edits off the original child, which onDoneButtonClick compares
     * against to detect changes. A new child starts with gender set to false.
     */
    private val updatedChild = if (child != null) {
        Child().apply {
            _id = child._id
            allergies = child.allergies
            doctor = child.doctor
            name = child.name
            additionalInfo = child.additionalInfo
            gender = child.gender
            availability = child.availability
            parent = child.parent
            picture = child.picture
            setBirthday(child.birthday)
        }
    } else {
        Child().apply {
            gender = false
        }
    }

    init {
        viewModelScope.launch {
            _childInfoFlow.emit(updatedChild)
        }
    }

    /**
     * Parses the stored string with the same MM/dd/yyyy pattern that onChildsBirthdayUpdate
     * writes, and returns null when no birthday is set.
     */
    fun getChildsBirtday(): Date? {
        return updatedChild.birthday?.let { DateUtil.getDate(it, "MM/dd/yyyy") }
    }

    fun onChildsBirthdayUpdate(date: Date) {
        viewModelScope.launch {
            updatedChild.setBirthday(DateUtil.getStringOf(date, "MM/dd/yyyy"))
            _childInfoFlow.emit(updatedChild)
        }
    }

    /**
     * A null uri is ignored. If the content uri cannot be turned into a file, or compression
     * yields null, an alert is shown and the picture is left unchanged. Otherwise the picture
     * holds a local value until onDoneButtonClick uploads it.
     */
    fun onPictureUpdate(uri: Uri?) {

        if (uri == null) return

        viewModelScope.launch {
            val compressedImageInfo = uriManager.createFileSchemeFromContentSchemeUri(uri)?.compressImage(
                context = context,
            )

            if (compressedImageInfo == null) {
                showAlert(99)
                return@launch
            }

            updatedChild.picture = compressedImageInfo.toString()

            _childInfoFlow.emit(updatedChild)
        }
    }

    /**
     * These text setters trim their input but do not emit, so collectors only see the new values
     * with the next emission from another callback.
     */
    fun onNameUpdate(name: String) {
        updatedChild.name = name.trim()
    }

    fun onAllergiesUpdate(allergies: String) {
        updatedChild.allergies = allergies.trim()
    }

    fun onEmergencyUpdate(emergency: String) {
        updatedChild.doctor = emergency.trim()

    }
    fun onAdditionalInfoUpdate(info: String) {
        updatedChild.additionalInfo = info.trim()
    }

    fun onDoneButtonClick() {

        viewModelScope.launch {

            // A new child is checked in order: a non-blank name, a parseable birthday, then a
            // birthday not after now. For example, a birthday of tomorrow parses to a Date after
            // Date(), so alert 145 is shown and nothing is sent.
            if (child == null) {

                if (updatedChild.name.isBlank()) {
                    showAlert(107)
                    return@launch
                }

                val birthday = updatedChild.birthday?.let { DateUtil.getDate(it, "MM/dd/yyyy") }

                if (birthday == null) {
                    showAlert(106)
                    return@launch
                }
                if (birthday.after(Date())) {
                    showAlert(145)
                    return@launch
                }

                // The local picture is swapped for the upload result before addChild, so the
                // repository receives the uploaded value rather than the local one.
                val wrap = whileLoading {

                    val picture = updatedChild.picture
                    if (picture != null) {
                        updatedChild.picture = mediaUploader.upload(picture)
                    }

                    userRepo.addChild(updatedChild)
                }
                if (wrap !is ResultWrap.Success) {
                    return@launch
                }

                val childInformation = wrap.data
                if (childInformation == null) {
                    showAlert(100)
                    return@launch
                }
                analytics.logEvent(AnalyticsEvent.ChildAdded())

                // The child returned by the repository, not the local copy, is added to the
                // in-memory user, and the user is then saved to storage.
                Data.currentUser.children.add(childInformation)
                storageHelper.savecurrentUserInfo(Data.currentUser)

                closeFragment(ACTION.CHILD_ADDED)
            } else {
                // Only these six fields are compared, so a change to gender or availability alone
                // closes the dialog without calling editChild.
                if (child.name == updatedChild.name &&
                    child.birthday == updatedChild.birthday &&
                    child.allergies == updatedChild.allergies &&
                    child.doctor == updatedChild.doctor &&
                    child.additionalInfo == updatedChild.additionalInfo &&
                    child.picture == updatedChild.picture
                ) {
                    closeFragment()
                    return@launch
                }

                val editChild = whileLoading {
                    // The picture is uploaded only when it differs from the original, so an
                    // unchanged picture is not sent again.
                    if (child.picture != updatedChild.picture) {
                        val picture = updatedChild.picture
                        if (picture != null) {
                            updatedChild.picture = mediaUploader.upload(picture)
                        }
                    }
                    userRepo.editChild(updatedChild)
                }

                if (editChild is ResultWrap.Success) {
                    val result = editChild.data
                    val index = Data.currentUser.children.indexOfFirst {
                        it._id == child._id
                    }
                    // Replacing the child at the same index keeps the order of the children list.
                    // The stored entry is the local updatedChild, not the repository result.
                    Data.currentUser.children.removeAt(index)
                    Data.currentUser.children.add(index, updatedChild)
                    storageHelper.savecurrentUserInfo(Data.currentUser)

                    closeFragment(ACTION.CHILD_ADDED)
                }
            }
        }
    }

    fun onSecondaryButtonClick() {
        viewModelScope.launch {
            if (isInEditMode) {
                // The child is removed only from the alert's action callback, so it happens only
                // after the user confirms.
                showAlert(164, onActionClick = {
                    removeChild(childId = child!!._id)
                })
            } else {
                closeFragment()
            }
        }
    }

    /**
     * Local data and storage are updated only on success, but the fragment is closed with
     * CHILD_REMOVED in every case.
     */
    internal fun removeChild(childId: String) {
        viewModelScope.launch {
            val result = whileLoading {
                userRepo.removeChild(childId)
            }
            if (result is ResultWrap.Success) {
                val data = result.data

                Data.currentUser.children.removeIf { it._id == childId }
                storageHelper.savecurrentUserInfo(Data.currentUser)
            }
            closeFragment(ACTION.CHILD_REMOVED)
        }
    }

    /**
     * Looks up this child by _id in the fetched user and yields null if any step in the chain is
     * missing.
     */
    private fun availabilityOf(userResponse: UserResponse?) =
        userResponse
            ?.user
            ?.children
            ?.firstOrNull { it._id == child?._id }
            ?.availability

    fun refreshAvailabilities() {
        viewModelScope.launch {
            val parentId = child?.parent ?: return@launch
            // Data carried by a Loading result is accepted as well as Success data. Any other
            // result, or a null availability, leaves the child unchanged and emits nothing.
            val availability = when (val wrap = userRepo.getUser(parentId)) {
                is ResultWrap.Success -> availabilityOf(wrap.data)
                is ResultWrap.Loading -> availabilityOf(wrap.data)
                else -> null
            } ?: return@launch
            updatedChild.availability = availability
            _childInfoFlow.emit(updatedChild)
        }
    }

    companion object {
        /**
         * Passed to closeFragment to tell the caller whether a child was added or edited, or
         * removed.
         */
        enum class ACTION {
            CHILD_ADDED,
            CHILD_REMOVED,
        }

        /**
         * Adapts the assisted factory to ViewModelProvider.Factory. modelClass is ignored and the
         * result is cast unchecked to T.
         */
        fun provideFactory(
            assistedFactory: Factory,
            isInEditMode: Boolean,
            child: Child?,
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedFactory.create(isInEditMode, child) as T
                }
            }
        }
    }

    /**
     * Emits exactly one state, whose label depends only on isInEditMode.
     */
    val secondaryButtonStateFlow: Flow<ButtonState> = flow {
        val buttonState = if (isInEditMode) {
            ButtonState(
                text = TextValue(R.string.Button_title_remove_kid)
            )
        } else {
            ButtonState(
                text = TextValue(R.string.Button_title_cancel)
            )
        }
        emit(buttonState)
    }
}
