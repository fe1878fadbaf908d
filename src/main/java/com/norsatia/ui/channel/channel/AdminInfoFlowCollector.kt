/*
 * Turns each incoming user into one admin header model and passes it straight downstream.
 */
package com.norsatia.ui.channel.channel

import com.norsatia.R
import com.norsatia.data.Data
import com.norsatia.data.model.UserDomain
import com.norsatia.ui.base.TextValue
import com.norsatia.ui.channel.model.ChannelAdminInfoUi
import kotlinx.coroutines.flow.FlowCollector

class AdminInfoFlowCollector(private val downstream: FlowCollector<ChannelAdminInfoUi>) : FlowCollector<UserDomain> {
    override suspend fun emit(value: UserDomain) {
        // The title is three parts in order: header string, line break, admin name, and the spread
        // passes them as separate arguments. The message button is shown only when the admin's id
        // differs from the current user's.
        val adminInfo = ChannelAdminInfoUi(
            adminPictureUrl = value.avatarUrl,
            adminTitle = TextValue(
                *arrayOf(
                    TextValue(R.string.Channel_admin_header),
                    TextValue("\n"),
                    TextValue(value.name),
                )
            ),
            isMessageButtonVisible = Data.currentUser._id != value.id,
        )
        downstream.emit(adminInfo)
    }
}
