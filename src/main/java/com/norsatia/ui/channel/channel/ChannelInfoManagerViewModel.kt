package com.norsatia.ui.channel.channel

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.norsatia.models.Address
import com.norsatia.ui.base.TextValue
import com.norsatia.usecase.ChannelPageUsecase
import com.norsatia.viewmodels.AbsViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

/**
 * View model for the basic channel infos.
 *  - in view mode: user simply see those infos
 *  - in edit mode (channel admins): user see info + can update it
 **/
class ChannelInfoManagerViewModel @AssistedInject constructor(
    @Assisted val channelId: String,
    private val channelPageUsecase: ChannelPageUsecase
) : AbsViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(channelId: String): ChannelInfoManagerViewModel
    }

    /**
     * Edit mode is exactly the user's admin status; there is no separate toggle.
     */
    val isInEditModeFlow: Flow<Boolean> = channelPageUsecase.isUserAdminFlow
    val titleFlow: Flow<TextValue> = channelPageUsecase.titleFlow.asTxtValue()
    val promoPictureFlow: Flow<String?> = channelPageUsecase.channelPromoImageFlow
    val descriptionFlow: Flow<TextValue> = channelPageUsecase.descriptionFlow.asTxtValue()
    val websiteLinkFlow: Flow<TextValue> = channelPageUsecase.websiteLinkFlow.asTxtValue()
    val locationLabelFlow: Flow<TextValue> = channelPageUsecase.addressFlow.asTxtValue()
    /**
     * Emits true whenever a host organisation is present, so the host picture and title flows
     * below only emit while this is true.
     */
    val isHostedByOrganisation: Flow<Boolean> = channelPageUsecase.hostOrganisation.map { it != null }
    /**
     * mapNotNull drops emissions with no organisation or no image, so this flow keeps its last
     * picture rather than clearing when the host goes away.
     */
    val hostOrganisationPicture: Flow<String> = channelPageUsecase.hostOrganisation.mapNotNull { it?.image }

    val hostOrganisationTitle: Flow<TextValue> = channelPageUsecase.hostOrganisation.mapNotNull {
        it?.let {
            TextValue(it.title)
        }
    }


    /**
     * Use this method to set the channel name.
     */
    fun onChannelNameChange(s: String) {
        // Fire and forget: each change starts its own coroutine, so rapid calls can run
        // concurrently and finish in any order.
        viewModelScope.launch {
            channelPageUsecase.updateTitle(s)
        }
    }

    /**
     * Use this method to set the channel description.
     */
    fun onChannelDescriptionChange(s: String) {
        viewModelScope.launch {
            channelPageUsecase.updateDescription(s)
        }
    }

    /**
     * Use this method to set the channel website link.
     */
    fun onWebsiteLinkChange(s: String) {
        viewModelScope.launch {
            channelPageUsecase.updateWebsiteLink(s)
        }
    }

    /**
     * Use this method to set the address of the channel.
     */
    fun onLocationUpdate(address: Address) {
        viewModelScope.launch {
            channelPageUsecase.updateAddress(address)
        }
    }

    /**
     * Updates the channel promo picture while showing the loading state. Shows an alert if the
     * update fails.
     */
    fun onPromoPictureUpdate(uri: Uri) {
        viewModelScope.launch {
            // The loading state covers the whole upload, including a failed one.
            whileLoading {
                val ok = channelPageUsecase.updatePromoChannelPicture(uri)
                if (!ok) {
                    // Only a false result raises the alert; an exception from the update is not
                    // turned into an alert here.
                    showAlert(99)
                }
            }
        }
    }

    /**
     * Wraps each emitted string as-is in a TextValue; empty strings pass through unchanged.
     */
    private fun Flow<String>.asTxtValue(): Flow<TextValue> = map { TextValue(it) }


    companion object {
        fun provideFactory(
            assistedFactory: Factory, channelId: String
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The cast is unchecked: whatever modelClass is requested, this always returns
                    // a ChannelInfoManagerViewModel, so it must only be used for that class.
                    return assistedFactory.create(channelId) as T
                }
            }
        }
    }
}
