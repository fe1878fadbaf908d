package com.norsatia.ui.profile

import com.norsatia.ui.profile.verifiedaccount.VerifiableService

/**
 * A shared service callback that ignores its argument and performs no work.
 */
internal object UserProfilePlaceholderCallback1 : (VerifiableService) -> Unit {

    override fun invoke(service: VerifiableService) {
        // NOOP
    }

}
