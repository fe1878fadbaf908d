/*
 * Flow of Booleans that tells, per upstream TextValue, whether it is non-null, by collecting
 * upstream through BooleanMapCollector.
 */
package com.norsatia.ui.findcare.vm

import com.norsatia.ui.base.TextValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BooleanMapFlow(
    private val upstream: Flow<TextValue?>
) : Flow<Boolean>
{
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(BooleanMapCollector(collector))
    }
}
