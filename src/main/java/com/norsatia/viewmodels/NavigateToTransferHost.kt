/*
 * Builds an intent for TransferHostActivity with this view model's group id as its extras bundle,
 * then hands it to navigateTo.
 */
package com.norsatia.viewmodels

import android.content.Intent
import com.norsatia.ui.base.AbsActivity
import com.norsatia.ui.transfer.TransferHostActivity

suspend fun EditGroupProfileViewModel.navigateToTransferHost(activity: AbsActivity) {
        val viewReactionsActivity =
            Intent(activity, TransferHostActivity::class.java)
        viewReactionsActivity.putExtras(
            TransferHostActivity.newBundleInstance(groupId)
        )
        navigateTo(viewReactionsActivity)
    }
