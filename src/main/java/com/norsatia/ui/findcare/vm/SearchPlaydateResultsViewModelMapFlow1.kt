/*
 * Wraps an upstream flow of result lists so that collecting it collects the upstream through
 * SearchPlaydateResultsViewModelMapFlow1Collector, which rebuilds each list before it reaches the
 * given collector.
 */
package com.norsatia.ui.findcare.vm

import com.norsatia.models.SearchPlaydateResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class SearchPlaydateResultsViewModelMapFlow1(
  private val upstream: Flow<List<SearchPlaydateResult>>,
) : Flow<List<SearchPlaydateResult>> {
  public override suspend fun collect(collector: FlowCollector<List<SearchPlaydateResult>>) {
    upstream.collect(SearchPlaydateResultsViewModelMapFlow1Collector(collector))
  }
}
