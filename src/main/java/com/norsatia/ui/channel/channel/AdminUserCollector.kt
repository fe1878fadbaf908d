/*
 * Copies each UserDomain emitted by a flow into the view model's _adminUser; later emissions
 * overwrite earlier ones.
 */
package com.norsatia.ui.channel.channel

import com.norsatia.data.model.UserDomain
import kotlinx.coroutines.flow.FlowCollector

internal class AdminUserCollector(
    private val viewModel: ChannelPageViewModelImpl
) : FlowCollector<UserDomain> {
    override suspend fun emit(value: UserDomain) {
        viewModel._adminUser = value
    }

}
