/*
 * Binds fixed SessionInputArgs to a factory call, so a caller that holds only the factory can
 * build a SessionCreateViewModel for these args.
 */
package com.norsatia.sessions.ui.create

import com.norsatia.sessions.ui.create.presentation.SessionCreateViewModel
import com.norsatia.sessions.ui.create.presentation.SessionInputArgs

class CreateSessionViewModel(
    private val args: SessionInputArgs
) : (SessionCreateViewModel.Factory) -> SessionCreateViewModel {

    override fun invoke(factory: SessionCreateViewModel.Factory): SessionCreateViewModel =
        factory.create(args)
}
