/*
 * Flattens an upstream flow of per-result chosen-kid lists into a flow of single kid lists through
 * SearchPlaydateResultsViewModelMapFlow5Collector, widening the element type to
 * SearchPlaydateKidResult.
 */
package com.norsatia.ui.findcare.vm

import com.norsatia.models.SearchPlaydateKidResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class SearchPlaydateResultsViewModelMapFlow5(
  private val upstream: Flow<List<List<SearchPlaydateKidResult.Chosen>>>,
) : Flow<List<SearchPlaydateKidResult>> {
  public override suspend fun collect(collector: FlowCollector<List<SearchPlaydateKidResult>>) {
    upstream.collect(SearchPlaydateResultsViewModelMapFlow5Collector(collector))
  }
}
