/*
 * Opens the chat for the captured hub when invoked with a Context, using the hub's _id.
 */
package com.norsatia.ui.genericgroup

import android.content.Context

import com.norsatia.helpers.NavigationHelper
import com.norsatia.models.Hub

internal class HubTabsChatAction(private val hub: Hub) : Function1<Context, Unit> {
    override fun invoke(context: Context) {
        NavigationHelper.toChat(context, hub._id, false)
    }
}
