/*
 * Flow collector that forwards true downstream for each non-null TextValue and false for each
 * null.
 */
package com.norsatia.ui.findcare.vm

import com.norsatia.ui.base.TextValue
import kotlinx.coroutines.flow.FlowCollector

internal class BooleanMapCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<TextValue?>
{
    override suspend fun emit(value: TextValue?) {
        downstream.emit(value != null)
    }
}
