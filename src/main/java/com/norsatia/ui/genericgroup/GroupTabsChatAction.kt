/*
 * Opens the chat for the captured group when invoked with a Context, using the group's _id.
 */
package com.norsatia.ui.genericgroup

import android.content.Context

import com.norsatia.helpers.NavigationHelper
import com.norsatia.models.Group

internal class GroupTabsChatAction(private val group: Group) : Function1<Context, Unit> {
    override fun invoke(context: Context) {
        NavigationHelper.toChat(context, group._id, false)
    }
}
