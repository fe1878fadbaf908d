/*
 * Reads ID verification and background check status from User and ParentUser through null-safe
 * extension checks.
 */
package com.norsatia.helpers

import com.norsatia.api.impls.ParentUser
import com.norsatia.models.User

fun User.isIdVerificationStatusSuccess() : Boolean{
    return idVerification?.statusEnum == IdVerifyStatus.SUCCESS
}

/**
 * A null record gives false here, while isIdVerificationNA counts it as not applicable.
 */
fun User.isIdVerificationStatusFail() : Boolean{
    return idVerification?.statusEnum == IdVerifyStatus.FAIL
}

fun User.isIdVerificationNA() : Boolean{
    // A missing verification record counts the same as status NONE.
    return idVerification == null || idVerification?.statusEnum == IdVerifyStatus.NONE
}

fun User.isBackgroundCheckStatusSuccess() : Boolean{
    // Compared in lower case, so "success", "SUCCESS" and "Success" all match; a null status or
    // null record gives false.
    return idVerification?.bgCheckStatus?.lowercase() == TesseraBgCheckStatus.SUCCESS.name.lowercase()
}


fun ParentUser.isIdVerificationStatusSuccess() : Boolean{
    return idVerification?.statusEnum == IdVerifyStatus.SUCCESS
}

fun ParentUser.isIdVerificationStatusPending() : Boolean{
    return idVerification?.statusEnum == IdVerifyStatus.PENDING
}

fun ParentUser.isIdVerificationStatusFail() : Boolean{
    return idVerification?.statusEnum == IdVerifyStatus.FAIL
}

fun ParentUser.isIdVerificationNA() : Boolean{
    return idVerification == null || idVerification?.statusEnum == IdVerifyStatus.NONE
}

fun ParentUser.isBackgroundCheckStatusSuccess() : Boolean{
    return idVerification?.bgCheckStatus?.lowercase() == TesseraBgCheckStatus.SUCCESS.name.lowercase()
}

fun User.isSupportUser() : Boolean{
    return role == 1
}
