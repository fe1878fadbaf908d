/*
 * Converts each upstream number to Int, formats it with the view model's numberToStringMapper and
 * emits the text as a TextValue.
 */
package com.norsatia.ui.profile

import com.norsatia.ui.base.TextValue

import kotlinx.coroutines.flow.FlowCollector

class ProfileMap6Collector(
    private val downstream: FlowCollector<TextValue>,
    private val viewModel: UserProfilePageViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // toInt truncates toward zero, so 3.9 is formatted as 3.
        val result = (TextValue(viewModel.numberToStringMapper.toString((value as Number).toInt())))
        downstream.emit(result)
    }
}
