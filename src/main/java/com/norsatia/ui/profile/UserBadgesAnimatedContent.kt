package com.norsatia.ui.profile

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Encapsulates a responsive carousel of cards showing badges a carer has.
 *
 * @property badges State of the badges shown in the carousel.
 * @property onBadgeClick User badge card's click-event handler.
 */
private class UserBadgesAnimatedContent(
    private val badges: State<List<ProfileBadgeUi>>,
    private val onBadgeClick: (badgeId: String) -> Unit
) {
    /**
     * Reading badges.value inside this composable ties recomposition to that state, so the
     * carousel redraws whenever the badge list changes.
     */
    @Composable
    fun AnimatedVisibilityScope.Content() =
        UserBadgesCarouselComposable(
            modifier = Modifier.padding(horizontal = 16.dp).padding(top = 16.dp),
            badges = badges.value,
            onBadgeClick
        )
}
