/*
 * Emits a transfer host button state when the upstream list holds more than one element, and null
 * otherwise.
 */
package com.norsatia.viewmodels

import com.norsatia.R
import com.norsatia.ui.base.ButtonState
import com.norsatia.ui.base.TextValue
import kotlinx.coroutines.flow.FlowCollector

internal class EditGroupTransferButtonMapCollector(
    private val downstream: FlowCollector<ButtonState?>
) : FlowCollector<List<*>> {

    override suspend fun emit(

        value: List<*>
    ): Unit = downstream.emit(
        value.takeIf { it.size > 1 }?.run {
            ButtonState(text = TextValue(R.string.Transfer_host_nav_title_group))
        }
    )
}
