/*
 * Holds the state of a new-message screen for one channel: the draft text, an optional attached
 * image and the loading state. Text updates enable the send button, and picked image URIs are
 * converted to file URIs and compressed before their path is stored. On send, the image is
 * uploaded first if present, then the message is sent. On success, posts are refreshed and the
 * screen closes.
 */
package com.norsatia.ui.channel.channel

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.norsatia.repositories.MediaUploader
import com.norsatia.usecase.ChannelPageUsecase
import com.norsatia.utils.UriManager
import com.norsatia.utils.compressImage
import com.norsatia.viewmodels.AbsViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class ChannelNewMessageViewModel @AssistedInject constructor(
    @Assisted
    private val channelId: String,
    private val channelPageUsecase: ChannelPageUsecase,
    private val mediaUploader: MediaUploader,
    private val uriManager: UriManager
) : AbsViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(
            channelId: String
        ): ChannelNewMessageViewModel
    }

    /**
     * Null means no image is attached; otherwise it holds the compressed image's file URI as a
     * string.
     */
    private val _chosenImagePathFlow = MutableStateFlow<String?>(null)

    /**
     * Clearing the image emits nothing here; only isImagePresented reports the change to false.
     */
    val chosenImagePathFlow: Flow<String> = _chosenImagePathFlow.filterNotNull()
    val isImagePresented = _chosenImagePathFlow.map { it != null }

    /**
     * Starting at null means collectors of isLoadingFlow receive nothing until a Boolean is
     * emitted.
     */
    private val _isLoadingFlow = MutableStateFlow<Boolean?>(null)
    val isLoadingFlow = _isLoadingFlow.filterNotNull()

    private val _messageTextFlow = MutableStateFlow("")

    /**
     * For example, "  " trims to "" and gives false, while " hi " gives true.
     */
    val isSendMessageButtonEnabledFlow = _messageTextFlow
        .map { it.trim() }
        .map { !it.isBlank() }

    fun onMessageUpdate(message: String) {
        viewModelScope.launch {
            _messageTextFlow.emit(message)
        }
    }

    fun onSendMessageClick() {
        viewModelScope.launch {
            // On a StateFlow, first() returns the current draft without waiting.
            val message = _messageTextFlow.first().trim()

            if (message.isBlank()) {
                return@launch
            }

            val response = whileLoading {
                // With no image chosen this yields null, so the upload is skipped and the message
                // is sent with a null image.
                val imageServerPath = _chosenImagePathFlow.firstOrNull()?.let { imagePath ->
                    mediaUploader.upload(imagePath)
                }

                channelPageUsecase.sendMessage(
                    channelId = channelId,
                    message = message,
                    image = imageServerPath
                )
            }

            response.handle {
                channelPageUsecase.refreshPosts(channelId)
                closeFragment()
            }
        }
    }

    fun onImageUpdate(context: Context, uri: Uri?) {
        viewModelScope.launch {
            // A null URI clears any earlier selection.
            if (uri == null) {
                _chosenImagePathFlow.emit(null)
                return@launch
            }

            // Both the conversion and the compression can yield null, and either case leads to the
            // alert below.
            val fileUri = uriManager
                .createFileSchemeFromContentSchemeUri(
                    uri = uri
                )?.compressImage(context)

            if (fileUri == null) {
                showAlert(99)
                return@launch
            }

            _chosenImagePathFlow.emit(fileUri.toString())
        }
    }

    companion object {

        fun provideFactory(
            assistedFactory: Factory,
            channelId: String
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // This returns this view model whatever modelClass is requested.
                return assistedFactory.create(channelId) as T
            }
        }
    }
}
