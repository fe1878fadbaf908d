/*
 * Narrows an upstream flow of mixed result lists to a flow of lists holding only Available
 * results, through SearchPlaydateResultsViewModelMapFlow3Collector, which filters each list as it
 * arrives.
 */
package com.norsatia.ui.findcare.vm

import com.norsatia.models.SearchPlaydateResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class SearchPlaydateResultsViewModelMapFlow3(
  private val upstream: Flow<List<SearchPlaydateResult>>,
) : Flow<List<SearchPlaydateResult.Available>> {
  public override suspend fun collect(collector: FlowCollector<List<SearchPlaydateResult.Available>>) {
    upstream.collect(SearchPlaydateResultsViewModelMapFlow3Collector(collector))
  }
}
