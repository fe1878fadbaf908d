/*
 * Draws one entry of another user's verified social profiles for a lazy list. It looks up the
 * profile at the given index, picks a colored logo for its service, and hands the logo, name and
 * picture to VerifiedProfileItemOfOtherUserComposable.
 */
package com.norsatia.ui.profile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.norsatia.R
import com.norsatia.models.social.SocialProfile
import com.norsatia.ui.profile.verifiedaccount.VerifiableService

internal class OtherUserProfileItemContent(
    private val profiles: List<SocialProfile>,
) {

    @Composable
    operator fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
    ) {
        // An index outside the profiles list throws, so callers must size the list from this same
        // collection.
        val selectedProfile = profiles[index]
        // As an expression, this when must cover every service value, so a new service needs its
        // own logo branch here.
        val vector = when (selectedProfile.profileTypeEnum) {
            VerifiableService.FACEBOOK -> R.drawable.ic_logo_facebook_color
            VerifiableService.TWITTER -> R.drawable.ic_logo_twitter_color
            VerifiableService.LINKEDIN -> R.drawable.ic_logo_linkedin_color
            VerifiableService.INSTAGRAM -> R.drawable.ic_logo_instagram_color
        }
        VerifiedProfileItemOfOtherUserComposable(
            modifier = Modifier,
            icon = ImageVector.vectorResource(vector),
            username = selectedProfile.name,
            imageUrl = selectedProfile.picture ?: ""
        )
    }

}
