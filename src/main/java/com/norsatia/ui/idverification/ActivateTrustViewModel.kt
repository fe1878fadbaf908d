/*
 * Holds the current user's verification status, starting from the status computed for that user at
 * creation. sendVerificationToServer logs an attempt and posts the inquiry id. In the success
 * handler it reloads the user and computes the status again. The new status updates the status
 * flow. Its mapping to a popup type then either emits that type to the dialog flow or, when the
 * mapping gives null, sets the close flag.
 */
package com.norsatia.ui.idverification

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.norsatia.analytics.AnalyticsEvent
import com.norsatia.analytics.AppAnalytics
import com.norsatia.api.impls.IdVerificationsApi
import com.norsatia.api.impls.PersonaInquiryIdRequest
import com.norsatia.data.Data
import com.norsatia.helpers.IdVerifyStatus
import com.norsatia.repositories.UserRepo
import com.norsatia.usecase.GetUserVerificationStatus
import com.norsatia.utils.asUIStatus
import com.norsatia.utils.asVerificationStatus
import com.norsatia.viewmodels.AbsViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Sends a finished ID-verification inquiry to the server, then reloads the current user and tells
 * the Trust+ popup which state to show next (or to close, once verified).
 */
class ActivateTrustViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val verificationsApi: IdVerificationsApi,
    private val userRepo: UserRepo,
    private val analytics: AppAnalytics,
    private val getUserVerificationStatus: GetUserVerificationStatus,
) : AbsViewModel() {

    private val _idVerificationStatus =
        MutableStateFlow(getUserVerificationStatus(Data.currentUser).asVerificationStatus())
    val idVerificationStatus: Flow<IdVerifyStatus> = _idVerificationStatus

    /**
     * A shared flow with no replay, so a popup type emitted while nothing collects is lost; the
     * close signal is a state flow and keeps its value.
     */
    private val _dialogStateFlow = MutableSharedFlow<IdScreeningPopupVerificationDialogTypeUi?>()
    val dialogStateFlow: Flow<IdScreeningPopupVerificationDialogTypeUi?> = _dialogStateFlow

    /**
     * Holds Unit once the popup must close; null while it may stay open.
     */
    private val _closeIdScreeningVerificationDialog = MutableStateFlow<Unit?>(null)
    val closeIdScreeningVerificationDialog: StateFlow<Unit?> = _closeIdScreeningVerificationDialog

    fun sendVerificationToServer(inquiryId: String) {
        viewModelScope.launch {
            analytics.logEvent(AnalyticsEvent.IdVerifyAttempt())
            verificationsApi.sendInquiryId(PersonaInquiryIdRequest(inquiryId)).handle {
                // The server now holds the inquiry; the reloaded user carries its status.
                userRepo.refreshUser()
                // Read only after refreshUser returns, so any change that call makes to the
                // current user is seen here.
                val state = getUserVerificationStatus(Data.currentUser)
                _idVerificationStatus.value = state.asVerificationStatus()
                val dialogType = state.asUIStatus()
                if (dialogType == null) _closeIdScreeningVerificationDialog.value = Unit
                else _dialogStateFlow.emit(dialogType)
            }
        }
    }
}
