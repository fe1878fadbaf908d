/*
 * Turns an upstream flow of numbers into a flow of Unit, one Unit for each number, by collecting
 * through SearchPlaydateResultsViewModelMapFlow2Collector.
 */
package com.norsatia.ui.findcare.vm

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class SearchPlaydateResultsViewModelMapFlow2(
  private val upstream: Flow<Number>,
) : Flow<Unit> {
  public override suspend fun collect(collector: FlowCollector<Unit>) {
    upstream.collect(SearchPlaydateResultsViewModelMapFlow2Collector(collector))
  }
}
