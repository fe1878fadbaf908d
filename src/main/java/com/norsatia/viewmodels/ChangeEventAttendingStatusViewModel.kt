/*
 * Lets the user change whether they attend a virtual event. init must run first, because the
 * lateinit fields it sets are read later and would throw if unset. Accepting calls the repository
 * and, on success, marks shared Data for refresh and shows an alert that closes the screen.
 * Leaving a going state emits on considerSendingMessageToHostDialog, while declineEvent sends the
 * decline and closes on success.
 */
package com.norsatia.viewmodels

import androidx.lifecycle.viewModelScope
import com.norsatia.api.ApiCallBack
import com.norsatia.data.Data
import com.norsatia.repositories.VirtualEventsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

class ChangeEventAttendingStatusViewModel : AbsViewModel() {
    private val virtualEventsRepository: VirtualEventsRepository = VirtualEventsRepository.getInstance()
    private lateinit var eventId: String
    /**
     * Defaults to false until init runs, and it decides which branch onNotGoingClick takes.
     */
    private var isGoing = false
    private lateinit var hostId: String
    internal lateinit var hostName: String
    private lateinit var hostPictureUrl: String
    internal lateinit var karmaHoursLabel: String

    fun init(eventId: String, isGoing: Boolean, hostId: String, hostName: String, hostPictureUrl: String, karmaHoursLabel: String) {
        this.eventId = eventId
        this.isGoing = isGoing
        this.hostId = hostId
        this.hostName = hostName
        this.hostPictureUrl = hostPictureUrl
        this.karmaHoursLabel = karmaHoursLabel
    }

    val eventHostId: String
        get() = hostId

    fun onGoingClick() {
        // Set before the request is sent, so a later onNotGoingClick takes the going branch even
        // if acceptance has not finished.
        isGoing = true
        virtualEventsRepository.acceptVirtualEvent(eventId, object : ApiCallBack<ResponseBody?>() {
            override fun onSuccess(response: ResponseBody?) {
                // Marks shared data stale so it can be reloaded after the change.
                Data.needsRefresh = true
                viewModelScope.launch {
                    // Either answer to the alert closes the screen
                    showAlert(159, messageParams = arrayOf(hostName, karmaHoursLabel), onActionClick = {
                        viewModelScope.launch {
                            closeFragment()
                        }
                    }, onCancelClick = {
                        viewModelScope.launch {
                            closeFragment()
                        }
                    })
                }
            }
        })
    }

    fun onNotGoingClick() {
        // Example: if the screen opened as going and the user taps not going, the flag clears and
        // the dialog event fires. If it opened as not going, the screen just closes and no request
        // is sent.
        if (isGoing) {
            isGoing = false
            viewModelScope.launch {
                _considerSendingMessageToHostDialog.emit(Unit)
            }
        } else {
            viewModelScope.launch {
                closeFragment()
            }
        }
    }

    /**
     * With no replay or buffer, an emission is dropped if nothing is collecting at that moment.
     */
    private val _considerSendingMessageToHostDialog = MutableSharedFlow<Unit>()
    val considerSendingMessageToHostDialog: Flow<Unit> = _considerSendingMessageToHostDialog

    fun declineEvent() {
        virtualEventsRepository.declineVirtualEvent(eventId, object : ApiCallBack<ResponseBody?>() {
            override fun onSuccess(response: ResponseBody?) {
                // Same refresh flag as acceptance, set only on success and before closing.
                Data.needsRefresh = true
                viewModelScope.launch {
                    closeFragment()
                }
            }
        })
    }
}
