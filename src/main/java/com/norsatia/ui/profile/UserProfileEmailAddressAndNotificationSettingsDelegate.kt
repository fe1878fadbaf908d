/*
 * Drives the profile screen's email change and marketing opt-in for a view model, running its work
 * on the caller's coroutine scope. When the user enters a new address, the use case is asked to
 * send a code; on success the resend countdown starts, the pending address is stored and the
 * dialog moves from ADD_EMAIL to VERIFY_WITH_CODE. Submitting the code then completes verification
 * against that stored address. The pending address and the dialog state live in state flows that
 * the methods update, while the current address and the marketing flag come straight from the use
 * case. Failures are reported through the showAlert callback as message ids.
 */
package com.norsatia.ui.profile

import com.norsatia.R
import com.norsatia.core.ResultWrap
import com.norsatia.ui.base.TextValue
import com.norsatia.usecase.NotificationSettingsUseCase
import com.norsatia.usecase.NotificationSettingsUseCase.VerifyEmailResponse
import com.norsatia.viewmodels.ViewModelDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

interface UserProfileEmailAddressAndNotificationSettingsDelegate : ViewModelDelegate {
    val emailMarketingEnabledFlow: Flow<Boolean>

    val emailAddressFlow: Flow<String>
    val newEmailAddressFlow: Flow<String>
    val isResendButtonEnabledFlow: Flow<Boolean>
    val minuteCounterFlow: Flow<TextValue>
    val editEmailDialogFlow: Flow<Dialog?>

    fun onRequestEmailUpdate()
    fun onEmailUpdate(newEmail: String)
    fun onVerificationCode(code: String)
    fun onResendCode()
    fun onCancel()

    fun toggleEmailMarketingStatus()

    enum class Dialog {
        ADD_EMAIL, VERIFY_WITH_CODE
    }

    companion object {
        /**
         * Returns the concrete Base type, and building it already starts the data request in its
         * init block.
         */
        fun create(
            scope: CoroutineScope,
            notificationSettingsUseCase: NotificationSettingsUseCase,
            showAlert: (Int) -> Unit,
        ): Base = Base(scope, notificationSettingsUseCase, showAlert)
    }

    class Base(
        private val scope: CoroutineScope,
        private val notificationSettingsUseCase: NotificationSettingsUseCase,
        private val showAlert: (messageId: Int) -> Unit,
    ) : UserProfileEmailAddressAndNotificationSettingsDelegate {
        init {
            // Requests data as soon as the delegate is built, so the use case's flows below can
            // fill without the UI asking.
            scope.launch {
                notificationSettingsUseCase.requestData()
            }
        }

        override val emailAddressFlow = notificationSettingsUseCase.userEmailFlow
            .map {
                // A missing address is shown as an empty string rather than null.
                it.first ?: ""
            }
        private val _newEmailAddressFlow = MutableStateFlow("")

        override val newEmailAddressFlow: Flow<String> = _newEmailAddressFlow

        override val emailMarketingEnabledFlow =
            notificationSettingsUseCase.isOccasionalEmailNotificationsAllowedFlow

        /**
         * Null means no dialog is open; the actions below move it between null, ADD_EMAIL and
         * VERIFY_WITH_CODE.
         */
        private val _editEmailDialogFlow = MutableStateFlow<Dialog?>(null)

        override val editEmailDialogFlow: Flow<Dialog?> = _editEmailDialogFlow

        /**
         * Has no replay or buffer, so an emit waits until the countdown collector takes it; each
         * value received starts a new countdown.
         */
        private val _refreshCounterFlow = MutableSharedFlow<Unit>()

        // Each refresh runs a 60 second countdown, one value per second.
        private val _minuteCounterFlow = flow {
            _refreshCounterFlow.collect {
                // Counts 60, 59 and so on down to 0, which makes 61 values; the last one
                // re-enables resend.
                for (i in 60 downTo 0) {
                    emit(i)
                    delay(1000)
                }
            }
        }.stateIn(scope, SharingStarted.Lazily, 0)

        /**
         * Resend is allowed only at 0, which is also the initial stateIn value before any
         * countdown has run.
         */
        override val isResendButtonEnabledFlow = _minuteCounterFlow
            .map { it == 0 }

        override val minuteCounterFlow = _minuteCounterFlow
            .map { counter ->
                if (counter == 0) {
                    // At 0 the label is the plain resend text with a refresh icon; otherwise the
                    // remaining seconds prefix it, for example "42 " followed by the resend text.
                    val counterText = TextValue(R.string.Button_resend_code)
                    counterText.setIcon(R.drawable.ic_refresh)
                    counterText
                } else {
                    TextValue(
                        TextValue("$counter "),
                        TextValue(R.string.Button_resend_code)
                    )
                }
            }

        override fun onRequestEmailUpdate() {
            _editEmailDialogFlow.value = Dialog.ADD_EMAIL
        }

        override fun onCancel() {
            _editEmailDialogFlow.value = null
        }

        override fun onEmailUpdate(newEmail: String) {
            scope.launch {
                // A network failure is handled apart from answers the server gave; any other
                // result carries an optional VerifyEmailResponse in errorData.
                when (val result = notificationSettingsUseCase.verifyEmail(newEmail)) {
                    is ResultWrap.NetworkError -> {
                        showAlert(102)
                    }
                    else -> {
                        when (result.errorData) {
                            null -> {
                                // The countdown restarts before the dialog switches, so the code
                                // screen opens with resend disabled.
                                _refreshCounterFlow.emit(Unit)
                                _newEmailAddressFlow.value = newEmail
                                _editEmailDialogFlow.value = Dialog.VERIFY_WITH_CODE
                            }
                            VerifyEmailResponse.ALREADY_SENT -> {
                            }
                            VerifyEmailResponse.ALREADY_TAKEN -> {
                                showAlert(150)
                            }
                            VerifyEmailResponse.INVALID_DATA -> {
                                showAlert(253)
                            }
                        }
                    }
                }
            }
        }

        override fun onVerificationCode(code: String) {
            scope.launch {
                // Verification uses the address stored when the code was sent, not the latest text
                // typed in the field.
                val newEmail = _newEmailAddressFlow.value
                when (val result =
                    notificationSettingsUseCase.completeEmailVerification(newEmail, code)) {
                    is ResultWrap.NetworkError -> {
                        showAlert(102)
                    }
                    else -> {
                        when (result.errorData) {
                            VerifyEmailResponse.ALREADY_TAKEN -> {
                                showAlert(150)
                            }
                            VerifyEmailResponse.INVALID_DATA -> {
                                showAlert(252)
                            }
                            else -> {
                                // Any result other than ALREADY_TAKEN or INVALID_DATA, including
                                // no error at all, counts as success: the pending address is
                                // cleared and the dialog closes.
                                _newEmailAddressFlow.value = ""
                                showAlert(255)
                                _editEmailDialogFlow.value = null
                            }
                        }
                    }
                }
            }
        }

        override fun onResendCode() {
            // Resending repeats the whole send step with the stored address, so on success it
            // restarts the countdown and keeps the code dialog open.
            val newEmail = _newEmailAddressFlow.value
            onEmailUpdate(newEmail)
        }

        override fun toggleEmailMarketingStatus() {
            scope.launch {
                // The use case flips the flag; the new value reaches the UI only through
                // emailMarketingEnabledFlow.
                notificationSettingsUseCase.toggleReceiveOccasionalEmailNotifications()
            }
        }
    }
}
