/*
 * Signals the downstream once per upstream number. The number's value never changes what is
 * emitted; only the count and timing of emissions carry through.
 */
package com.norsatia.ui.findcare.vm

import kotlinx.coroutines.flow.FlowCollector

public class SearchPlaydateResultsViewModelMapFlow2Collector(
  private final val downstream: FlowCollector<Unit>,
) : FlowCollector<Number> {
  // Every emitted number is mapped to Unit
  public override suspend fun emit(value: Number) {
      value.toInt()
    val unit: Unit = Unit
    downstream.emit(unit)
  }
}
