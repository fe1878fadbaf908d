/*
 * Models the onboarding invite UI as a hidden loading state or a default state carrying
 * organisation cards, a pending flag and description.
 */
package com.norsatia.ui.onboarding

import com.norsatia.core.Model
import com.norsatia.ui.base.TextValue
import com.norsatia.ui.profile.OrganisationInProfileCardItemUi

sealed interface OnboardingTrustPlusOrganizationsInviteStateUi : Model.Ui {

    val isVisible: Boolean

    object Loading : OnboardingTrustPlusOrganizationsInviteStateUi {
        override val isVisible: Boolean = false
    }

    data class Default(
        val organisations: List<OrganisationInProfileCardItemUi>,
        val isPending: Boolean,
        val description: TextValue,
    ) : OnboardingTrustPlusOrganizationsInviteStateUi {
        /**
         * An empty organisation list hides the default state too.
         */
        override val isVisible: Boolean = organisations.isNotEmpty()
    }
}
