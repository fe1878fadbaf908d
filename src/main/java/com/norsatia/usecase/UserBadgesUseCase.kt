/*
 * Builds the verification badge list for a user's profile. run loads the user from the repository,
 * and mapResponse turns the model into at most one badge. Which badge appears depends on which
 * status check succeeds and whether the matching timestamp yields a date. Visibility to the viewer
 * is stored on the badge, so a badge is never filtered out for that reason.
 */
package com.norsatia.usecase

import com.norsatia.core.ResultWrap
import com.norsatia.helpers.isBackgroundCheckStatusSuccess
import com.norsatia.helpers.isIdVerificationStatusSuccess
import com.norsatia.repositories.UserRepo
import com.norsatia.utils.DateUtil
import java.time.LocalDateTime
import java.time.ZoneId
import javax.inject.Inject

class UserBadgesUseCase @Inject constructor(
    private val userRepository: UserRepo
): AbsUseCase.Basic<UserBadgesRequest, List<UserBadgesResponse>> {

    override suspend fun run(request: UserBadgesRequest): ResultWrap<List<UserBadgesResponse>> {

        // A null model, or a model without a user, falls through to the empty list at the end.
        return userRepository.getUser(request.userId).mapResponse {
            userApiModel ->
            userApiModel?.user?.let { user ->
                // Badges are available when viewing one's own profile or if user is in the current user's general network
                val isBadgesAvailable = if (request.currentUserId != request.userId) {
                    user.isInGeneralNetwork
                } else true

                // Parsed with a millisecond pattern, then reduced to a date in the system default
                // time zone; a missing timestamp or null parse result leaves it null.
                val idVerificationDate = user.idVerification?.bgCheckDate?.let {
                    DateUtil.getDate(it, "yyyy-MM-dd'T'HH:mm:ss.SSS")
                }?.toInstant()
                    ?.let { LocalDateTime.ofInstant(it, ZoneId.systemDefault()) }
                    ?.toLocalDate()

                // Same conversion, but from setAt; only the identity verification badge uses this
                // date.
                val idVerificationTesseraDate = user.idVerification?.setAt?.let {
                    DateUtil.getDate(it, "yyyy-MM-dd'T'HH:mm:ss.SSS")
                }?.toInstant()
                    ?.let { LocalDateTime.ofInstant(it, ZoneId.systemDefault()) }
                    ?.toLocalDate()

                // The when yields at most one badge, and listOfNotNull turns its null case into an
                // empty list.
                listOfNotNull(
                    when {
                        // Checked first, so a user passing both checks gets only this badge; if
                        // bgCheckDate is missing, the next branch can still apply.
                        user.isBackgroundCheckStatusSuccess() && idVerificationDate != null -> UserBadgesResponse.IdVerification(
                            id = BADGE_ID_TESSERA_BACKGROUND_CHECK,
                            date = idVerificationDate,
                            type = BadgeType.TRUST_PLUS,
                            color = UserBadgeColor.GREEN,
                            legalName = user.legalName,
                            isUserInTrustedNetwork = isBadgesAvailable,
                        )

                        user.isIdVerificationStatusSuccess() && idVerificationTesseraDate != null -> UserBadgesResponse.IdVerification(
                            id = BADGE_ID_IDENTITY_VERIFICATION,
                            date =  idVerificationTesseraDate,
                            type = BadgeType.IDENTITY_VERIFICATION,
                            color = UserBadgeColor.GREEN,
                            legalName = user.legalName,
                            isUserInTrustedNetwork = isBadgesAvailable,
                        )
                        else -> null
                    }
                )
            } ?: listOf()
        }
    }

    companion object {
        /**
         * These ids tell the two badge kinds apart in the response.
         */
        private const val BADGE_ID_IDENTITY_VERIFICATION = "1"
        private const val BADGE_ID_TESSERA_BACKGROUND_CHECK = "0"
    }
}
