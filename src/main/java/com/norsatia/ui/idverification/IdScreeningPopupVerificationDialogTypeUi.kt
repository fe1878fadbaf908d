/*
 * Three popup kinds; the view model emits one of them or closes the popup instead.
 */
package com.norsatia.ui.idverification

/**
 * Which Trust+ popup is shown: the offer to verify, the pending request, or the roadblock of a
 * feature that needs a verified profile.
 */
enum class IdScreeningPopupVerificationDialogTypeUi {
    DISCOVER,
    PENDING,
    BLOCKED_FEATURE,
}
