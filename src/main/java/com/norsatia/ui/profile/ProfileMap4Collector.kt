/*
 * Formats each upstream number through the view model's numberToStringMapper and emits the text
 * wrapped in a TextValue.
 */
package com.norsatia.ui.profile

import com.norsatia.ui.base.TextValue

import kotlinx.coroutines.flow.FlowCollector

class ProfileMap4Collector(
    private val downstream: FlowCollector<TextValue>,
    private val viewModel: UserProfilePageViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any Number is widened to Double first, so an Int 5 reaches the mapper as 5.0.
        val result = (TextValue(viewModel.numberToStringMapper.toString((value as Number).toDouble())))
        downstream.emit(result)
    }
}
