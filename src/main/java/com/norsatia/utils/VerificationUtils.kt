/*
 * Maps the domain trust state to two presentation forms: the ID-verification dialog type to show,
 * and the verification status enum.
 */
package com.norsatia.utils

import com.norsatia.helpers.IdVerifyStatus
import com.norsatia.ui.idverification.IdScreeningPopupVerificationDialogTypeUi
import com.norsatia.usecase.CurrentTrustPlusStateDomain

/**
 * Returns null for Success, so callers must treat null as "no dialog". The when is an expression
 * with no else branch, so a new state subtype will not compile until it is mapped here.
 */
fun CurrentTrustPlusStateDomain.asUIStatus(): IdScreeningPopupVerificationDialogTypeUi? {
    return when (this) {
        is CurrentTrustPlusStateDomain.Unverified -> {
            IdScreeningPopupVerificationDialogTypeUi.DISCOVER
        }

        is CurrentTrustPlusStateDomain.Pending -> {
            IdScreeningPopupVerificationDialogTypeUi.PENDING
        }

        is CurrentTrustPlusStateDomain.Failed -> {
            IdScreeningPopupVerificationDialogTypeUi.BLOCKED_FEATURE
        }

        is CurrentTrustPlusStateDomain.Success -> {
            null
        }
    }
}

/**
 * Unlike asUIStatus, every state maps to a non-null value, and Unverified becomes NONE rather than
 * a dialog prompt.
 */
fun CurrentTrustPlusStateDomain.asVerificationStatus(): IdVerifyStatus {
    return when (this) {
        is CurrentTrustPlusStateDomain.Unverified -> {
            IdVerifyStatus.NONE
        }

        is CurrentTrustPlusStateDomain.Pending -> {
            IdVerifyStatus.PENDING
        }

        is CurrentTrustPlusStateDomain.Failed -> {
            IdVerifyStatus.FAIL
        }

        is CurrentTrustPlusStateDomain.Success -> {
            IdVerifyStatus.SUCCESS
        }
    }
}
