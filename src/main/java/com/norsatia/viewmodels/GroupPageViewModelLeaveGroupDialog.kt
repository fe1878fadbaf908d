/*
 * Shows the leave-group flow as a function from Context to Unit. Its Context argument is ignored,
 * and every dialog is built on the activity. The group owner only sees a message saying they
 * cannot leave. Other members get a confirmation, and its positive button calls leaveGroup in
 * viewModelScope. Inside the wrap's handle block, it marks shared Data for refresh and closes the
 * activity.
 */
package com.norsatia.viewmodels

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.norsatia.R
import com.norsatia.data.Data
import com.norsatia.enums.AlertData
import com.norsatia.models.Group
import com.norsatia.ui.base.AbsActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class GroupPageViewModelLeaveGroupDialog(
    private val group: Group,
    private val activity: AbsActivity,
    private val infoConfirmDialog: AlertData,
    private val model: GroupPageViewModel
) : Function1<Context, Unit> {

    override fun invoke(it: Context) {
        if (group.owner?._id == Data.currentUser._id) {
            MaterialAlertDialogBuilder(activity)
                .setMessage("Group owner can not leave group")
                .show()
            return
        }
        // The message template gets the title first, then membersCount minus one, so 5 members
        // gives 4. The positive label falls back to R.string.Leave when actionTitles is null or
        // empty.
        MaterialAlertDialogBuilder(activity)
            .setTitle(infoConfirmDialog.title)
            .setMessage(
                infoConfirmDialog.message?.format(
                    group.title,
                    group.membersCount.minus(1)
                )
            )
            .setPositiveButton(
                infoConfirmDialog.actionTitles?.getOrNull(0)
                    ?: model.context.getString(R.string.Leave)
            ) { i, _ ->
                model.viewModelScope.launch {
                    val wrap = model.groupRepo.leaveGroup(group._id)
                    // with(model) puts the model's handle extension in scope for the wrap.
                    with(model) {
                        wrap.handle {
                            // The flag is set before the activity finishes, so it is already in
                            // place when the screen closes.
                            Data.needsRefresh = true
                            // finish() is switched to Main so it runs on the main thread, whatever
                            // dispatcher the handle block uses.
                            withContext(Dispatchers.Main) {
                                activity.finish()
                            }

                        }
                    }
                }

            }
            .setNeutralButton(infoConfirmDialog.cancelTitle) { i, _ ->
                i.cancel()
            }
            .show()
    }

}
