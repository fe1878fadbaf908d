package com.norsatia.ui.profile

import com.norsatia.ui.profile.verifiedaccount.VerifiableService

/**
 * A shared service callback that discards the given service without acting.
 */
internal object UserProfilePlaceholderCallback3 : (VerifiableService) -> Unit {

    override fun invoke(service: VerifiableService) {
        // NOOP
    }

}
