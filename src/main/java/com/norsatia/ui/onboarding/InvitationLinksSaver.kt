/*
 * Stores the given invite links on the onboarding view model when invoked.
 */
package com.norsatia.ui.onboarding

import com.norsatia.models.friends.InviteLink

class InvitationLinksSaver(private val model: OnboardingViewModel) {
    suspend operator fun invoke(links: List<InviteLink>) {
        model._invitationLinks = links
    }
}
