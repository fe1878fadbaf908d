package com.norsatia.ui.profile

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Encapsulates a container of cards showing organisations a carer is a member of.
 *
 * @property organisationContainerState Profile page organisation container's state.
 * @property onOrganisationClick Organisation card's click-event handler.
 */
private class UserOrganisationsAnimatedContent(
    private val organisationContainerState: State<ProfilePageOrganisationContainerState>,
    private val onOrganisationClick: (organisationName: String) -> Unit
) {
    /**
     * Reading organisationContainerState.value here makes this composable recompose when the
     * container state changes. Padding order matters: horizontal 16dp is applied first, then 16dp
     * extra on top.
     */
    @Composable
    fun AnimatedVisibilityScope.Content() =
        UserOrganisationsCardPreviewContainerComposable(
            modifier = Modifier.padding(horizontal = 16.dp).padding(top = 16.dp),
            organisations = organisationContainerState.value.organisations,
            onOrganisationClick = onOrganisationClick
        )
}
