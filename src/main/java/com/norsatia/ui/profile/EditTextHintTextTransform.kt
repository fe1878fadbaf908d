/*
 * Picks the hint resource for the profile input field and wraps it in a TextValue.
 */
package com.norsatia.ui.profile

import com.norsatia.R
import com.norsatia.ui.base.TextValue

internal class EditTextHintTextTransform {
    suspend operator fun invoke(isPhone: Boolean, isVerificationCode: Boolean): TextValue {
        // The code flag is checked first, so when both flags are true the result is the code
        // placeholder.
        val id = when {
            isVerificationCode -> R.string.Profile_form_verification_code_placeholder
            isPhone -> R.string.Profile_form_phone_placeholder
            else -> R.string.Profile_form_email_placeholder
        }
        return TextValue(id)
    }
}
