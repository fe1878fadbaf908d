package com.norsatia.ui.profile

import com.norsatia.ui.profile.verifiedaccount.VerifiableService

/**
 * A shared service callback that accepts any service and does nothing.
 */
internal object UserProfilePlaceholderCallback2 : (VerifiableService) -> Unit {

    override fun invoke(service: VerifiableService) {
        // NOOP
    }

}
