/*
 * Collects child and flag pairs and opens one of two child dialogs for each pair on the activity's
 * support fragment manager.
 */
package com.norsatia.ui.profile

import com.norsatia.data.model.Child
import com.norsatia.ui.base.AbsActivity
import com.norsatia.ui.dialogs.KidDialogKt as KidDialog
import com.norsatia.ui.dialogs.OtherKidDialog

import kotlinx.coroutines.flow.FlowCollector

/**
 * Opens an editable child dialog on the viewer's own profile and a separate read-only style dialog
 * otherwise.
 */
internal class OpenChildInfoCollector(private val activity: AbsActivity) : FlowCollector<Pair<Child, Boolean>> {
    override suspend fun emit(value: Pair<Child, Boolean>) {
        // The pair is read as (child, whether this is the viewer's own profile).
        val (child, isOwnProfile) = value
        val dialog =
            if (isOwnProfile) KidDialog.newInstance(child = child, isEdit = true)
            else OtherKidDialog.newInstance(child = child)
        // Both kinds of dialog share the tag "dialog", so a lookup by tag cannot tell them apart.
        dialog.show(activity.supportFragmentManager, "dialog")
    }
}
