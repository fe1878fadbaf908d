/*
 * A menu callback that ignores its Context and hands cancelling to the view model.
 */
package com.norsatia.ui.findcare.vm

import android.content.Context

class CancelRequestMenuConfig(
        private val viewModel: CareRequestDetailsViewModel
) : (Context) -> Unit {
    override fun invoke(it: Context) {
        viewModel.onMenuCancelRequestClick()
    }
}
