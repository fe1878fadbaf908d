/*
 * Runs a dialog that adds a phone number or an email address in two steps: request a code, then
 * submit it. setupDialog picks phone or email mode. A primary-button click starts verification
 * through NotificationSettingsUseCase. On success the dialog switches to code mode, swaps the
 * button text and description, and runs a countdown that controls the resend section; onVerifyCode
 * then completes the matching verification. State lives in flows the UI observes and in private
 * fields holding the pending number, country code and email. onDialogDestroy clears all of it.
 */
package com.norsatia.ui.profile

import android.util.Patterns
import androidx.lifecycle.viewModelScope
import com.norsatia.R
import com.norsatia.analytics.AnalyticsEvent
import com.norsatia.analytics.AppAnalytics
import com.norsatia.core.ResultWrap
import com.norsatia.models.CountryPhoneNumberCode
import com.norsatia.repositories.AppSettingsRepository
import com.norsatia.ui.base.TextValue
import com.norsatia.usecase.NotificationSettingsUseCase
import com.norsatia.usecase.NotificationSettingsUseCase.VerifyEmailResponse
import com.norsatia.viewmodels.AbsViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class AddPhoneNumberOrEmailViewModel @Inject constructor(
    private val notificationSettingsUseCase: NotificationSettingsUseCase,
    private val analytics: AppAnalytics,
    private val appSettingsRepository: AppSettingsRepository,
) : AbsViewModel(), IAddPhoneNumberOrEmailViewModel {

    /**
     * Holds the coroutine from the latest begin or resend call, including its countdown loop, so
     * cancelling it stops the timer.
     */
    private var job: Job? = null
    private var verifyJob: Job? = null
    /**
     * Filled by the init coroutine; until that finishes, availableCountryPrefixes stays null and
     * handleBeginPhoneVerification treats it as an empty set, rejecting every country code.
     */
    private var availableCountries: List<CountryPhoneNumberCode>? = null
    /**
     * Set when a phone verification is begun with an accepted prefix; read by resendCodeClick and
     * handleCompletePhoneVerification, and cleared by onDialogDestroy.
     */
    private var numberToVerify: String? = null
    private var countryCodeToVerify: String? = null
    /**
     * Set at the start of handleBeginEmailVerification whatever the server answers; used by resend
     * and by the email completion step.
     */
    private var emailToVerify: String? = null
    private var availableCountryPrefixes: Set<String>? = null
    /**
     * Starts empty and receives the enabled region codes once app settings load.
     */
    override val availableCountryCodes = MutableStateFlow(setOf<String>())
    private val _changePrimaryButtonCallbackToCodeVerificationFlow = MutableSharedFlow<Unit>()
    override val changePrimaryButtonCallbackToCodeVerificationFlow = _changePrimaryButtonCallbackToCodeVerificationFlow

    private val _isPhoneConfirmDialogFlow = MutableStateFlow<Boolean?>(null)
    private val _isInVerificationCodeModeFlow = MutableStateFlow(false)
    private val _timerFlow = MutableStateFlow<Int?>(null)
    /**
     * A countdown value of 42 gives the timer text with 42 in it, while 0 or null gives the plain
     * resend label.
     */
    override val resetButtonTextFlow = _timerFlow.map { timer ->
        if (timer != null && timer > 0) {
            TextValue(R.string.Profile_form_resend_code_timer, timer)
        } else {
            TextValue(R.string.Profile_form_resend_code)
        }
    }
    /**
     * Resend is enabled when no countdown is running or it has reached 0, and shown only after a
     * countdown has started, so setting the timer to null hides it again.
     */
    override val isResendSectionEnabled = _timerFlow.map { timer -> timer == null || timer <= 0 }
    override val isResendSectionVisible = _timerFlow.map { timer -> timer != null }
    private val _isSmsNotAvailableTextVisibleFlow = MutableStateFlow(false)
    override val isSmsNotAvailableTextVisibleFlow: Flow<Boolean> = _isSmsNotAvailableTextVisibleFlow
    /**
     * The filterNotNull means no hint is produced until setupDialog sets the mode; code mode
     * overrides the phone or email hint.
     */
    override val editTextHintTextFlow = combine(
        _isPhoneConfirmDialogFlow.filterNotNull(),
        _isInVerificationCodeModeFlow
    ) { isPhone, isInVerificationCodeMode ->
        when {
            isInVerificationCodeMode -> TextValue(R.string.Profile_form_verification_code_hint)
            isPhone -> TextValue(R.string.Profile_form_phone_hint)
            else -> TextValue(R.string.Profile_form_email_hint)
        }
    }
    private val _clearEditTextEvent = MutableSharedFlow<Unit>()
    override val clearEditTextEvent = _clearEditTextEvent
    private val _primaryButtonTextFlow = MutableStateFlow<TextValue?>(null)
    /**
     * Observers get nothing until a value is emitted; the default next/verify text is emitted only
     * in onDialogDestroy, and the begin handlers replace it.
     */
    override val primaryButtonTextFlow = _primaryButtonTextFlow.filterNotNull()
    private val _descriptionFlow = MutableStateFlow<TextValue?>(null)
    override val descriptionFlow = _descriptionFlow.filterNotNull()

    init {
        // Loads the SMS regions once; the prefixes gate phone verification, and the codes are
        // exposed to the UI.
        viewModelScope.launch {
            availableCountries = appSettingsRepository.getAppSettings()?.enabledSMSRegions
            availableCountryPrefixes = availableCountries?.map { it.prefix }?.toSet() ?: emptySet()
            availableCountryCodes.emit(availableCountries?.map { it.code }?.toSet() ?: emptySet())
        }
    }

    override fun onPrimaryButtonClick(countryCode: String, phoneNumber: String) {
        // A blank number is ignored without feedback.
        if (phoneNumber.isBlank()) return

        job = viewModelScope.launch {
            // In verification code mode the entered code goes through onVerifyCode()
            if (!_isInVerificationCodeModeFlow.first()) {
                handleBeginPhoneVerification(countryCode, phoneNumber)
            }
        }
    }

    override fun onVerifyCode(code: String) {
        // Both reads return the current StateFlow values. A null phone mode (before setupDialog or
        // after onDialogDestroy), or not being in code mode, matches no branch and does nothing.
        verifyJob = viewModelScope.launch {
            val isPhoneMode = _isPhoneConfirmDialogFlow.first()
            val isInVerifyModeMode = _isInVerificationCodeModeFlow.first()

            when {
                isPhoneMode == true && isInVerifyModeMode -> {
                    handleCompletePhoneVerification(code)
                }

                isPhoneMode == false && isInVerifyModeMode -> {
                    handleCompleteEmailVerification(code)
                }
            }
        }
    }

    override fun onPrimaryButtonClick(email: String) {
        // Addresses rejected by the Android email pattern are ignored without feedback.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) return

        job = viewModelScope.launch {
            // In verification code mode the entered code goes through onVerifyCode()
            if (!_isInVerificationCodeModeFlow.first()) {
                handleBeginEmailVerification(email)
            }
        }
    }

    override fun resendCodeClick() {
        // Re-runs the begin step for whichever pending value is set, which sends a new code and
        // restarts the countdown; after onDialogDestroy all are null and nothing happens.
        job = viewModelScope.launch {
            numberToVerify?.let { numberToVerify ->
                countryCodeToVerify?.let { countryCodeToVerify ->
                    handleBeginPhoneVerification(countryCodeToVerify, numberToVerify)
                }
            }

            emailToVerify?.let { emailToVerify ->
                handleBeginEmailVerification(emailToVerify)
            }
        }
    }

    override fun onDialogDestroy() {
        // This resets the dialog to its initial state so the next setupDialog() starts fresh.
        viewModelScope.launch {
            job?.cancel()
            job = null
            verifyJob?.cancel()
            verifyJob = null
            _timerFlow.emit(null)
            _isSmsNotAvailableTextVisibleFlow.emit(false)
            _isPhoneConfirmDialogFlow.emit(null)
            _isInVerificationCodeModeFlow.emit(false)
            _primaryButtonTextFlow.emit(TextValue(R.string.Button_title_next_verify).apply {
                setIcon(R.drawable.ic_chevron_end_small)
            })
            numberToVerify = null
            countryCodeToVerify = null
            emailToVerify = null
        }
    }

    override fun setupDialog(isPhone: Boolean) {
        viewModelScope.launch {
            _isPhoneConfirmDialogFlow.emit(isPhone)
            if (isPhone) {
                _descriptionFlow.emit(TextValue(R.string.Profile_form_phone_tip2))
            } else {
                _descriptionFlow.emit(TextValue(R.string.Profile_form_email_tip2))
            }
        }
    }

    private suspend fun handleCompletePhoneVerification(verificationCode: String) {
        // Rebuilds the same string that handleBeginPhoneVerification sent. For example, prefix
        // "47" and number "123" give "47123".
        val phoneNumberToVerify = "${countryCodeToVerify}${numberToVerify}"

        val result = notificationSettingsUseCase.completePhoneNumberVerification(phoneNumberToVerify, verificationCode)
        // A network error stops here before errorData is read.
        if (result is ResultWrap.NetworkError) {
            showAlert(102)
            return
        }

        val error = result.errorData

        // The known error codes show an alert and stop; any other value, null included, is treated
        // as success.
        when (error) {
            NotificationSettingsUseCase.VerifyPhoneResponse.INVALID_DATA -> {
                showAlert(252)
                return
            }

            NotificationSettingsUseCase.VerifyPhoneResponse.ALREADY_TAKEN -> {
                showAlert(245)
                return
            }

            else -> {}
        }

        analytics.logEvent(AnalyticsEvent.PhoneVerificationCompleted())

        // The success alert's action resets the dialog through onDialogDestroy.
        showAlert(
            alertId = 256,
            onActionClick = { onDialogDestroy() }
        )
        // This code runs in verifyJob, so cancelling job stops only the begin coroutine's
        // countdown; the null timer then hides the resend section.
        job?.cancel()
        _timerFlow.emit(null)
    }

    private suspend fun handleCompleteEmailVerification(verificationCode: String) {
        // Uses the email stored by the begin step, not the text currently in the field.
        val result = notificationSettingsUseCase.completeEmailVerification(emailToVerify ?: "", verificationCode)
        if (result is ResultWrap.NetworkError) {
            showAlert(102)
            return
        }

        val error = result.errorData
        // The email alert IDs differ from the phone path for the same response names.
        when (error) {
            VerifyEmailResponse.ALREADY_TAKEN -> {
                showAlert(150)
                return
            }

            VerifyEmailResponse.INVALID_DATA -> {
                showAlert(252)
                return
            }

            else -> {}
        }

        analytics.logEvent(AnalyticsEvent.EmailVerificationCompleted())

        showAlert(
            alertId = 255,
            onActionClick = { onDialogDestroy() }
        )
        job?.cancel()
        _timerFlow.emit(null)
    }







    private suspend fun handleBeginPhoneVerification(countryCode: String, phoneNumber: String) {
        // Uses the prefixes loaded in init, compared exactly against the entered country code.
        val availableCountries = availableCountryPrefixes ?: emptySet()

        // Unknown prefixes are rejected before any network call, and the SMS-unavailable text is
        // shown instead.
        if (!availableCountries.contains(countryCode)) {
            _isSmsNotAvailableTextVisibleFlow.emit(!availableCountries.contains(countryCode))
            _isSmsNotAvailableTextVisibleFlow.emit(true)
            return
        } else {
            // The pending values are stored only for an accepted prefix, so resend and completion
            // reuse exactly what was requested.
            numberToVerify = phoneNumber
            countryCodeToVerify = countryCode
            _isSmsNotAvailableTextVisibleFlow.emit(false)
        }

        val result = notificationSettingsUseCase.verifyPhoneNumber("${countryCode}${phoneNumber}")
        if (result is ResultWrap.NetworkError) {
            showAlert(102)
            return
        }

        val error = result.errorData

        // COUNTRY_NOT_AVAILABLE from the server shows the same text as the local check.
        // ALREADY_SENT returns silently and stays out of code mode. Other values fall through to
        // success.
        when (error) {
            NotificationSettingsUseCase.VerifyPhoneResponse.INVALID_DATA -> {
                showAlert(251)
                return
            }

            NotificationSettingsUseCase.VerifyPhoneResponse.ALREADY_TAKEN -> {
                showAlert(245)
                return
            }

            NotificationSettingsUseCase.VerifyPhoneResponse.VOIP -> {
                showAlert(244)
                return
            }

            NotificationSettingsUseCase.VerifyPhoneResponse.COUNTRY_NOT_AVAILABLE -> {
                _isSmsNotAvailableTextVisibleFlow.emit(true)
                return
            }

            NotificationSettingsUseCase.VerifyPhoneResponse.ALREADY_SENT -> {
                return
            }

            else -> {}
        }

        // Switches the UI to code mode: new button text, mode flag, a cleared field, a signal to
        // reroute the button to code verification, and a description naming the number.
        analytics.logEvent(AnalyticsEvent.PhoneVerificationStarted())
        _primaryButtonTextFlow.emit(TextValue(R.string.Button_verify_phone_done))
        _isInVerificationCodeModeFlow.emit(true)
        _clearEditTextEvent.emit(Unit)
        _changePrimaryButtonCallbackToCodeVerificationFlow.emit(Unit)
        _descriptionFlow.emit(TextValue(R.string.Profile_form_verify_phone_tip2, "${countryCode}${phoneNumber}"))

        // Emits 61 values, from 60 down to 0, one second apart. The final 0 enables resend, and
        // the loop ends early if job is cancelled.
        for (i in 60 downTo 0) {
            _timerFlow.emit(i)
            delay(1000L)
        }
    }

    private suspend fun handleBeginEmailVerification(email: String) {

        // Stored before the request so resend can retry even if this attempt fails.
        emailToVerify = email

        val result = notificationSettingsUseCase.verifyEmail(email)
        if (result is ResultWrap.NetworkError) {
            showAlert(102)
            return
        }

        val error = result.errorData
        // Unlike the phone path, any unlisted non-null response returns here; only a null
        // errorData continues to code mode.
        when (error) {
            VerifyEmailResponse.ALREADY_TAKEN -> {
                showAlert(150)
                return
            }

            VerifyEmailResponse.INVALID_DATA -> {
                showAlert(253)
                return
            }

            VerifyEmailResponse.ALREADY_SENT -> {
                return
            }

            null -> {}

            else -> return
        }

        analytics.logEvent(AnalyticsEvent.EmailVerificationStarted())
        _primaryButtonTextFlow.emit(TextValue(R.string.Button_verify_email_done))
        _isInVerificationCodeModeFlow.emit(true)
        _clearEditTextEvent.emit(Unit)
        _changePrimaryButtonCallbackToCodeVerificationFlow.emit(Unit)
        _descriptionFlow.emit(TextValue(R.string.Profile_form_verify_email_tip2, email))

        // Same countdown as the phone path, running inside job so onDialogDestroy or completion
        // can stop it.
        for (i in 60 downTo 0) {
            _timerFlow.emit(i)
            delay(1000L)
        }
    }


}
