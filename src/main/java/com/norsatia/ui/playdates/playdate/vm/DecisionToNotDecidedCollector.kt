/*
 * Forwards each decision downstream as true only when it equals NotDecided, so null and Decided
 * both give false.
 */
package com.norsatia.ui.playdates.playdate.vm

import kotlinx.coroutines.flow.FlowCollector

class DecisionToNotDecidedCollector(private val collector: FlowCollector<Boolean>) :
        FlowCollector<Decision?> {
        override suspend fun emit(value: Decision?) {
                collector.emit(value == Decision.NotDecided)
        }
}
