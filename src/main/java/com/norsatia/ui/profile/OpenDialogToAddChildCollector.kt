/*
 * For each emission, creates a new dialog through KidDialog.newInstanceAddChild and shows it on
 * the activity's support fragment manager, so repeated emissions show repeated dialogs.
 */
package com.norsatia.ui.profile

import com.norsatia.ui.base.AbsActivity
import com.norsatia.ui.dialogs.KidDialogKt as KidDialog

import kotlinx.coroutines.flow.FlowCollector

/**
 * Each emission opens an empty add-child dialog under the tag "dialog".
 */
internal class OpenDialogToAddChildCollector(private val activity: AbsActivity) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        KidDialog.newInstanceAddChild()
            .show(activity.supportFragmentManager, "dialog")
    }
}
