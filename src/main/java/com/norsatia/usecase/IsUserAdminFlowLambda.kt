/*
 * Emits a single false to the caller's collector, then returns.
 */
package com.norsatia.usecase

import kotlinx.coroutines.flow.FlowCollector

class IsUserAdminFlowLambda() {
    suspend operator fun invoke(collector: FlowCollector<Boolean>) {
        collector.emit(false)
    }
}
