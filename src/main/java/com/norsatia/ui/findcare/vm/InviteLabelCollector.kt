/*
 * Turns a stream of kid counts into an invite-button label and an enabled flag, which it emits to
 * a downstream collector.
 */
package com.norsatia.ui.findcare.vm

import com.norsatia.R
import kotlinx.coroutines.flow.FlowCollector

class InviteLabelCollector(
    private val downstream: FlowCollector<Pair<String, Boolean>>,
    private val viewModel: SearchPlaydateResultsViewModel
) : FlowCollector<Number> {
    override suspend fun emit(value: Number) {
        downstream.emit(
            value = value.toInt().let { amount ->
                when (amount) {
                    // A zero count takes its label from a string resource and sets the flag to
                    // false. Every other count sets it to true.
                    0 -> viewModel.context.getString (R.string.Button_title_invite_kids) to false
                    // A count of 1 joins stringInvite, "1" and the singular stringKid with spaces.
                    // A count of 3 joins stringInvite, "3" and stringKids.
                    1 -> listOf(
                        viewModel.stringInvite,
                        "1",
                        viewModel.stringKid
                    ).joinToString(separator = " ") to true
                    else -> listOf(
                        viewModel.stringInvite,
                        amount.toString(),
                        viewModel.stringKids
                    ).joinToString(separator = " ") to true
                }
            }
        )
    }
}
