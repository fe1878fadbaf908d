/*
 * Exposes the notification settings screen as flows, most derived from NotificationSettingsUseCase
 * and a few held locally as MutableStateFlows for push permission and per-toggle button
 * enablement. On creation one coroutine loads the enabled SMS region prefixes from app settings
 * and another asks the use case to request data. Each click handler disables its button, suspends
 * on the matching use case toggle, then re-enables the button. Email and SMS status flows log an
 * analytics event for every value they emit to a collector.
 */
package com.norsatia.viewmodels

import androidx.lifecycle.viewModelScope
import com.norsatia.R
import com.norsatia.analytics.AnalyticsEvent
import com.norsatia.analytics.AppAnalytics
import com.norsatia.repositories.AppSettingsRepository
import com.norsatia.ui.base.TextValue
import com.norsatia.usecase.NotificationSettingsUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class NotificationsViewModel @Inject constructor(
    private val notificationSettingsUseCase: NotificationSettingsUseCase,
    private val analytics: AppAnalytics,
    private val appSettingsRepository: AppSettingsRepository,
): AbsViewModel() {

    /**
     * Null until the settings coroutine finishes; becomes an empty set when settings or regions
     * are null. It is a plain field, so readers see whatever value it holds at the moment they
     * read it.
     */
    private var availableCountryPrefixes: Set<String>? = null

    init {
        viewModelScope.launch {
            val appSettings = appSettingsRepository.getAppSettings()
            availableCountryPrefixes = appSettings?.enabledSMSRegions
                ?.map { it.prefix }
                ?.toSet() ?: emptySet()
        }
    }

    private val _isPushNotificationsPermissionEnabledFlow = MutableStateFlow(false)
    val isPushNotificationsPermissionEnabledFlow: Flow<Boolean> = _isPushNotificationsPermissionEnabledFlow
    val isPhoneNumberPresentedFlow: Flow<Boolean> = notificationSettingsUseCase.userPhoneNumber
        .map { it != null }
    val phoneNumberFlow: Flow<TextValue> = notificationSettingsUseCase.userPhoneNumber
        .filterNotNull()
        .map { TextValue(it) }
    /**
     * First element tells whether an email exists; the second component of the use case pair is
     * passed through unchanged.
     */
    val isEmailPresentedFlow: Flow<Pair<Boolean, Boolean>> = notificationSettingsUseCase.userEmailFlow
        .map { (it.first != null) to it.second }
    /**
     * The filter drops pairs without an email, so the non-null assertion below only ever sees a
     * value.
     */
    val emailFlow: Flow<TextValue> = notificationSettingsUseCase.userEmailFlow
        .filter { it.first != null }
        .map { TextValue(it.first!!) }
    val isOccasionalEmailNotificationsAllowedFlow: Flow<Boolean> = notificationSettingsUseCase.isOccasionalEmailNotificationsAllowedFlow
    private val _isOccasionalEmailNotificationsButtonEnabledFlow = MutableStateFlow(true)
    val isOccasionalEmailNotificationsButtonEnabledFlow: Flow<Boolean> = _isOccasionalEmailNotificationsButtonEnabledFlow
    /**
     * onEach runs inside each collector, so two collectors log every emission twice.
     */
    val isEmailNotificationsAllowedFlow: Flow<Boolean> = notificationSettingsUseCase.isEmailNotificationsAllowedFlow
        .onEach { analytics.logEvent(AnalyticsEvent.EmailNotificationStatus(it)) }
    private val _isEmailNotificationsButtonEnabledFlow = MutableStateFlow(true)
    val isEmailNotificationsButtonEnabledFlow: Flow<Boolean> = _isEmailNotificationsButtonEnabledFlow
    val isSmsNotificationsAllowedFlow: Flow<Boolean> = notificationSettingsUseCase.isSmsNotificationsAllowedFlow
        .onEach { analytics.logEvent(AnalyticsEvent.SmsNotificationStatus(it)) }
    private val _isSmsNotificationsButtonsEnabledFlow = MutableStateFlow(true)
    val isSmsNotificationsButtonsEnabledFlow: Flow<Boolean> = _isSmsNotificationsButtonsEnabledFlow
    /**
     * When push is disabled, the tip gets a warning icon; when enabled, it is plain text.
     */
    val pushNotificationsTipFlow: Flow<TextValue> = isPushNotificationsPermissionEnabledFlow
        .map {
            if (it) {
                TextValue(R.string.Notifications_push_enabled_tip)
            } else {
                TextValue(R.string.Notifications_push_disabled_tip).apply {
                    setIcon(R.drawable.ic_warning_small)
                }
            }
        }
    // A missing number or not-yet-loaded region list counts as SMS-capable
    val isSmsAvailableForCurrentNumberFlow: Flow<Boolean> = notificationSettingsUseCase.userPhoneNumber
        .map { phoneNumber ->
            if (phoneNumber == null) {
                true
            } else {
                // Prefixes are read at the time each number is mapped and are not observed. For
                // example, with {"+47"}, "+4790000000" gives true and "+15550000" gives false. An
                // empty set makes any() false, while null (not loaded) gives true.
                availableCountryPrefixes?.any { phoneNumber.startsWith(it) } ?: true
            }
        }

    /**
     * combine emits only after both sources have emitted once, then again on each change of either
     * source.
     */
    val isReceiveSmsNotificationsCheckBoxVisibleFlow: Flow<Boolean> = combine(
        isSmsAvailableForCurrentNumberFlow,
        isPhoneNumberPresentedFlow
    ) { isSmsAvailable, isPhonePresented ->
        isSmsAvailable && isPhonePresented
    }

    /**
     * This is declared after the property initializers, so the flows above already exist when the
     * request starts.
     */
    init {
        viewModelScope.launch {
            notificationSettingsUseCase.requestData()
        }
    }

    fun onPushNotificationsPermissionClick(isEnabled: Boolean) {
        viewModelScope.launch {
            _isPushNotificationsPermissionEnabledFlow.emit(isEnabled)
        }
    }

    fun onReceiveSmsNotificationsClick() {
        viewModelScope.launch {
            // Disabling the button first blocks repeated taps while the suspending toggle runs.
            // The other two click handlers follow the same pattern.
            _isSmsNotificationsButtonsEnabledFlow.emit(false)
            notificationSettingsUseCase.toggleReceiveSmsNotifications()
            _isSmsNotificationsButtonsEnabledFlow.emit(true)
        }
    }

    fun onReceiveOccasionalEmailNotificationsClick() {
        viewModelScope.launch {
            _isOccasionalEmailNotificationsButtonEnabledFlow.emit(false)
            notificationSettingsUseCase.toggleReceiveOccasionalEmailNotifications()
            _isOccasionalEmailNotificationsButtonEnabledFlow.emit(true)
        }
    }

    fun onReceiveEmailNotificationsClick() {
        viewModelScope.launch {
            _isEmailNotificationsButtonEnabledFlow.emit(false)
            notificationSettingsUseCase.toggleReceiveEmailNotifications()
            _isEmailNotificationsButtonEnabledFlow.emit(true)
        }
    }
}
