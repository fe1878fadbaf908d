/*
 * Contract for the view model of a dialog that adds a phone number or an email: setupDialog picks
 * the mode, the Flow properties feed texts, visibility and events to the dialog, and the click
 * methods send input back.
 */
package com.norsatia.ui.profile

import com.norsatia.ui.base.TextValue
import kotlinx.coroutines.flow.Flow

interface IAddPhoneNumberOrEmailViewModel {

    val editTextHintTextFlow: Flow<TextValue>
    val descriptionFlow: Flow<TextValue>
    val clearEditTextEvent: Flow<Unit>
    val isResendSectionVisible: Flow<Boolean>
    val isResendSectionEnabled: Flow<Boolean>
    val isSmsNotAvailableTextVisibleFlow: Flow<Boolean>
    val availableCountryCodes: Flow<Set<String>>
    val primaryButtonTextFlow: Flow<TextValue>
    val resetButtonTextFlow: Flow<TextValue>
    val changePrimaryButtonCallbackToCodeVerificationFlow: Flow<Unit>

    fun onDialogDestroy()

    fun onPrimaryButtonClick(countryCode: String, phoneNumber: String)

    fun onPrimaryButtonClick(email: String)

    fun resendCodeClick()

    fun onVerifyCode(code: String)

    fun setupDialog(isPhone: Boolean)

}
