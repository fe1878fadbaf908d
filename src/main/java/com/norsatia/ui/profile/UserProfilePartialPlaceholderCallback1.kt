package com.norsatia.ui.profile

import com.norsatia.ui.profile.verifiedaccount.VerifiableService

/**
 * A shared service callback that ignores the service it receives and does nothing.
 */
internal object UserProfilePartialPlaceholderCallback1 : (VerifiableService) -> Unit {

    override fun invoke(service: VerifiableService) {
        // NOOP
    }

}
