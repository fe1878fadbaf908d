/*
 * Exposes a user's notification switches, phone number and email status as flows, and drives phone
 * and email verification through a verification API. Each public flow reads from a private
 * MutableStateFlow that is filled by requestData, by the toggle methods, or after a verification
 * completes. Toggles write through the user repository and publish the value it returns.
 * Verification calls go to the API, and mapResponse at the end of the file turns their failure
 * codes into response enums. Callers should run requestData before expecting the switch flows to
 * emit.
 */
package com.norsatia.usecase

import com.norsatia.analytics.AnalyticsEvent
import com.norsatia.analytics.AppAnalytics
import com.norsatia.api.impls.socials.VerifyServiceApi
import com.norsatia.core.ResultWrap
import com.norsatia.data.Data
import com.norsatia.repositories.UserRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull

interface NotificationSettingsUseCase {
    val isSmsNotificationsAllowedFlow: Flow<Boolean>
    val isOccasionalEmailNotificationsAllowedFlow: Flow<Boolean>
    val isEmailNotificationsAllowedFlow: Flow<Boolean>

    val userPhoneNumber: Flow<String?>
    val userEmailFlow: Flow<Pair<String?, Boolean>>

    suspend fun requestData()
    suspend fun toggleReceiveSmsNotifications()
    suspend fun toggleReceiveOccasionalEmailNotifications()
    suspend fun toggleReceiveEmailNotifications()

    /**
     * Starts verification by sending a code. On a failure, errorData names the reason, or is null
     * when the HTTP code is not one the enum knows.
     */
    suspend fun verifyPhoneNumber(phoneNumber: String): ResultWrap<VerifyPhoneResponse>
    suspend fun verifyEmail(email: String): ResultWrap<VerifyEmailResponse>

    suspend fun completePhoneNumberVerification(
        phoneNumber: String,
        code: String
    ): ResultWrap<VerifyPhoneResponse>

    suspend fun completeEmailVerification(email: String, code: String): ResultWrap<VerifyEmailResponse>

    enum class VerifyEmailResponse(val code: Int) {
        ALREADY_TAKEN(409), INVALID_DATA(401), ALREADY_SENT(400);

        companion object {
            /**
             * Turns an HTTP error code into a reason, or null for any other code; both 400 and 401
             * give INVALID_DATA here.
             */
            fun map(errorCode: Int): VerifyEmailResponse? {
                return when (errorCode) {
                    409 -> ALREADY_TAKEN
                    401 -> INVALID_DATA
                    400 -> INVALID_DATA
                    else -> null
                }
            }
        }
    }

    enum class VerifyPhoneResponse(val code: Int) {
        INVALID_DATA(401),
        ALREADY_TAKEN(409),
        VOIP(405),
        ALREADY_SENT(400),
        COUNTRY_NOT_AVAILABLE(417);

        companion object {
            /**
             * Each enum code maps back to its own constant. Any other code, such as 500 or the 200
             * used when a failure has no code, gives null.
             */
            fun map(errorCode: Int): VerifyPhoneResponse? {
                return when (errorCode) {
                    401 -> INVALID_DATA
                    409 -> ALREADY_TAKEN
                    405 -> VOIP
                    400 -> ALREADY_SENT
                    417 -> COUNTRY_NOT_AVAILABLE
                    else -> null
                }
            }
        }
    }

    class Base @Inject constructor(
        private val userRepo: UserRepo,
        private val verifyApi: VerifyServiceApi,
        private val analytics: AppAnalytics
    ) : NotificationSettingsUseCase {
        /**
         * Starts at null, so the public flow, which drops nulls, emits nothing until requestData
         * or a toggle stores a real value. Being a StateFlow, it gives new collectors the latest
         * value at once.
         */
        private val _isSmsNotificationsAllowedFlow = MutableStateFlow<Boolean?>(null)
        override val isSmsNotificationsAllowedFlow: Flow<Boolean> =
            _isSmsNotificationsAllowedFlow.filterNotNull()

        private val _isOccasionalEmailNotificationsAllowedFlow = MutableStateFlow<Boolean?>(null)
        override val isOccasionalEmailNotificationsAllowedFlow: Flow<Boolean> =
            _isOccasionalEmailNotificationsAllowedFlow.filterNotNull()

        private val _isEmailNotificationsAllowedFlow = MutableStateFlow<Boolean?>(null)
        override val isEmailNotificationsAllowedFlow: Flow<Boolean> =
            _isEmailNotificationsAllowedFlow.filterNotNull()

        private val _userPhoneNumber = MutableStateFlow<String?>(null)
        /**
         * Lets null through but drops a blank number, so after a blank value collectors simply
         * keep the last number they saw.
         */
        override val userPhoneNumber: Flow<String?> =
            _userPhoneNumber.filter { it == null || !it.isBlank() }

        // email, verification
        private val _userEmailFlow = MutableStateFlow<Pair<String?, Boolean>>(null to false)
        /**
         * The same rule applies to the email part of the pair: null passes, and a blank email is
         * dropped whatever its verified flag. The start value null to false passes the filter, so
         * collectors see it before requestData runs.
         */
        override val userEmailFlow: Flow<Pair<String?, Boolean>> =
            _userEmailFlow.filter { it.first == null || !it.first!!.isBlank() }

        /**
         * Reads each switch from the repository and the phone and email from the current user. The
         * switch flows only start emitting once this has run.
         */
        override suspend fun requestData() {
            _isSmsNotificationsAllowedFlow.emit(userRepo.isSmsNotificationsAllowed())
            _isOccasionalEmailNotificationsAllowedFlow.emit(userRepo.isOccasionalEmailNotificationsAllowed())
            _isEmailNotificationsAllowedFlow.emit(userRepo.isEmailNotificationsAllowed())
            _userPhoneNumber.emit(Data.currentUser.phone)
            emitCurrentEmailStatus()
        }

        override suspend fun toggleReceiveSmsNotifications() {
            // Publishes the value the repository reports after the toggle rather than inverting
            // the old flow value, so the flow follows the stored setting.
            val newValue = userRepo.toggleSmsNotifications()
            _isSmsNotificationsAllowedFlow.emit(newValue)
        }

        override suspend fun toggleReceiveOccasionalEmailNotifications() {
            val newValue = userRepo.toggleOccasionalEmailNotifications()
            _isOccasionalEmailNotificationsAllowedFlow.emit(newValue)
        }

        override suspend fun toggleReceiveEmailNotifications() {
            val newValue = userRepo.toggleEmailNotifications()
            _isEmailNotificationsAllowedFlow.emit(newValue)
        }

        override suspend fun verifyPhoneNumber(phoneNumber: String): ResultWrap<VerifyPhoneResponse> {
            // Entering the number the user already has fails at once with ALREADY_TAKEN (409),
            // without an API call.
            return if (phoneNumber == Data.currentUser.phone) {
                ResultWrap.Failure(
                    null,
                    VerifyPhoneResponse.ALREADY_TAKEN,
                    VerifyPhoneResponse.ALREADY_TAKEN.code
                )
            } else {
                val data = mapOf("phone" to phoneNumber)
                verifyApi.beginSMSVerify(data)
                    .mapResponse { errorBody: String?, code: Int? ->
                        VerifyPhoneResponse.map(code ?: 200)
                    }
                    .also {
                        if (it !is ResultWrap.Failure) {
                            analytics.logEvent(AnalyticsEvent.EmailVerificationStarted())
                        }
                    }
            }
        }

        override suspend fun verifyEmail(email: String): ResultWrap<VerifyEmailResponse> {
            // As with the phone, the current email fails with ALREADY_TAKEN (409) and no request
            // is made.
            return if (email == Data.currentUser.email) {
                ResultWrap.Failure(
                    null,
                    VerifyEmailResponse.ALREADY_TAKEN,
                    VerifyEmailResponse.ALREADY_TAKEN.code
                )
            } else {
                val data = mapOf("email" to email)
                verifyApi.beginEmailVerify(data)
                    .mapResponse { errorBody: String?, code: Int? ->
                        VerifyEmailResponse.map(code ?: 200)
                    }
            }
        }

        override suspend fun completePhoneNumberVerification(
            phoneNumber: String,
            code: String
        ): ResultWrap<VerifyPhoneResponse> {
            val data = mapOf("phone" to phoneNumber, "code" to code)
            return verifyApi.completeSMSVerify(data)
                .mapResponse { errorBody: String?, errorCode: Int? ->
                    VerifyPhoneResponse.map(errorCode ?: 200)
                }.also {
                    // Only these two reasons stop the refresh. Any other result, including a
                    // failure with a different or missing code, reloads the user and republishes
                    // the phone.
                    if (it.errorData == VerifyPhoneResponse.INVALID_DATA || it.errorData == VerifyPhoneResponse.ALREADY_TAKEN) {
                        return@also
                    }
                    // The refresh must finish before the emit, because the emit reads the phone
                    // from the updated current user.
                    userRepo.refreshUser()
                    _userPhoneNumber.emit(Data.currentUser.phone)
                }
        }

        override suspend fun completeEmailVerification(email: String, code: String): ResultWrap<VerifyEmailResponse> {
            val data = mapOf("email" to email, "code" to code)
            return verifyApi.completeEmailVerify(data)
                .mapResponse { errorBody: String?, errorCode: Int? ->
                    VerifyEmailResponse.map(errorCode ?: 200)
                }.also {
                    // Any result other than these two logs completion, reloads the user and then
                    // republishes the email with its verified flag. This order lets the emit see
                    // fresh data.
                    if (it.errorData == VerifyEmailResponse.INVALID_DATA || it.errorData == VerifyEmailResponse.ALREADY_TAKEN) {
                        return@also
                    }
                    analytics.logEvent(AnalyticsEvent.EmailVerificationCompleted())
                    userRepo.refreshUser()
                    emitCurrentEmailStatus()
                }
        }

        /**
         * Reads both values from the shared current user at call time, so it is only as fresh as
         * the last refresh.
         */
        private suspend fun emitCurrentEmailStatus() {
            _userEmailFlow.emit(Data.currentUser.email to (Data.currentUser.emailVerified))
        }
    }
}

/**
 * Maps a failed answer, from its error body and HTTP code, to the value the failure carries (read
 * back as errorData); any other result passes on unchanged.
 */
@Suppress("UNCHECKED_CAST")
private fun <R> ResultWrap<Unit>.mapResponse(mapper: (errorBody: String?, code: Int?) -> R?): ResultWrap<R> =
    if (this is ResultWrap.Failure) copy(data = mapper(errorBody?.message, code)) else this as ResultWrap<R>
