/*
 * Holds the care search form state, filled by the on…Update setters, and sends a group care
 * request built from it. createGroupCareRequest reads groupId, selectedKids, timeFrom and timeTo,
 * calls the use case, then either shows an alert or emits the new request id on
 * careRequestCompleted. onGroupId must have set a non-null id before sending, because groupId is
 * force-unwrapped.
 */
package com.norsatia.viewmodels

import androidx.lifecycle.viewModelScope
import com.norsatia.data.Data
import com.norsatia.models.Address
import com.norsatia.models.GoogleTimeZone
import com.norsatia.usecase.SendGroupCareRequestUseCase
import com.norsatia.usecase.SendGroupCareRequestUseCaseRequest
import com.norsatia.usecase.SendGroupCareRequestUseCaseResponse
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class SearchCareViewModel @Inject internal constructor(
    private val sendGroupCareRequestUseCase: SendGroupCareRequestUseCase
) : AbsViewModel() {

    /**
     * Null means no group, which is what isGroupCareRequest checks.
     */
    private var groupId: String? = null
    var selectedKids: ArrayList<String>? = null
        private set
    var startTime: Calendar? = null
        private set
    var endTime: Calendar? = null
        private set
    var careDate: Calendar? = null
        private set
    var selectedTimeZone: GoogleTimeZone? = null
        private set
    /**
     * Defaults to the current user's address, read once when the view model is built.
     */
    var careZoneAddress: Address? = Data.currentUser.address
        private set
    /**
     * Only timeFrom and timeTo, not the Calendar fields, go into the request.
     */
    var timeFrom: Long = 0
        private set
    var timeTo: Long = 0
        private set

    /**
     * Has no replay, so an id emitted while nothing collects is lost.
     */
    private val _careRequestCompleted = MutableSharedFlow<String>()
    val careRequestCompleted: Flow<String> = _careRequestCompleted

    /**
     * Copies the list, so the later add and remove calls change only this copy.
     */
    fun onSelectedKidsUpdate(children: List<String>) {
        selectedKids = ArrayList(children)
    }

    /**
     * Ignores null ids, and also does nothing before onSelectedKidsUpdate has created the list.
     */
    fun removeSelectedKid(kidId: String?) {
        if (kidId != null) {
            selectedKids?.remove(kidId)
        }
    }

    fun addSelectedKid(kidId: String?) {
        if (kidId != null) {
            selectedKids?.add(kidId)
        }
    }

    fun createGroupCareRequest() {
        viewModelScope.launch {
            // Karma and groupId are force-unwrapped, so a null in either throws inside the
            // coroutine; a null kid list is sent as empty.
            val response =
                sendGroupCareRequestUseCase.run(
                    SendGroupCareRequestUseCaseRequest(
                        Data.currentUser.karma!!,
                        groupId!!,
                        selectedKids ?: emptyList(),
                        timeFrom,
                        timeTo
                    )
                ).get()

            // Fail shows alert 307 and emits nothing.
            if (response == SendGroupCareRequestUseCaseResponse.Fail) {
                showAlert(307)
            } else if (response is SendGroupCareRequestUseCaseResponse.Success) {
                // With low karma the id is emitted only after the user answers the non-cancelable
                // alert 300.
                if (response.isKarmaLow) {
                    // Either answer to the alert completes the request
                    val callback: () -> Unit = {
                        viewModelScope.launch {
                            // A new launch is needed because the callback is a plain function and
                            // emit suspends.
                            _careRequestCompleted.emit(response.requestId)
                        }
                    }

                    showAlert(
                        300,
                        onActionClick = callback,
                        onCancelClick = callback,
                        isCancelable = false
                    )
                } else {
                    _careRequestCompleted.emit(response.requestId)
                }
            }
        }
    }

    fun isGroupCareRequest() = groupId != null
    fun onCareDateUpdate(calendar: Calendar) {
        careDate = calendar
    }

    fun onCareZoneAddressUpdate(address: Address) {
        careZoneAddress = address
    }

    fun onEndTimeUpdate(endTime: Calendar) {
        this.endTime = endTime
    }

    fun onGroupId(groupId: String?) {
        this.groupId = groupId
    }

    fun onSelectedTimeZoneUpdate(timeZone: GoogleTimeZone) {
        selectedTimeZone = timeZone
    }

    fun onStartTimeUpdate(startTime: Calendar) {
        this.startTime = startTime
    }

    fun onTimeFromUpdate(from: Long) {
        timeFrom = from
    }

    fun onTimeToUpdate(to: Long) {
        timeTo = to
    }
}
