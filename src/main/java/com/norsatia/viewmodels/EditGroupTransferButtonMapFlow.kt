/*
 * Turns a flow of lists into a flow of optional transfer button states by collecting the upstream
 * through the transfer collector on every collect.
 */
package com.norsatia.viewmodels

import com.norsatia.ui.base.ButtonState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EditGroupTransferButtonMapFlow(
    private val upstream: Flow<List<*>>
) : Flow<ButtonState?> {

    override suspend fun collect(

        collector: FlowCollector<ButtonState?>
    ): Unit = upstream.collect(EditGroupTransferButtonMapCollector(collector))
}
