package com.norsatia.ui.profile

import com.norsatia.ui.profile.verifiedaccount.VerifiableService

/**
 * A shared service callback whose invocation has no effect for any service.
 */
internal object UserProfilePartialPlaceholderCallback3 : (VerifiableService) -> Unit {

    override fun invoke(service: VerifiableService) {
        // NOOP
    }

}
