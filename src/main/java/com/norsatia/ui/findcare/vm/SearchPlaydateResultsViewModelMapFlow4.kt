/*
 * Maps an upstream flow of Available-result lists to a flow of lists of chosen kids, with one
 * inner list per result, through SearchPlaydateResultsViewModelMapFlow4Collector. The outer list
 * lines up index by index with the results.
 */
package com.norsatia.ui.findcare.vm

import com.norsatia.models.SearchPlaydateKidResult
import com.norsatia.models.SearchPlaydateResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class SearchPlaydateResultsViewModelMapFlow4(
  private val upstream: Flow<List<SearchPlaydateResult.Available>>,
) : Flow<List<List<SearchPlaydateKidResult.Chosen>>> {
  public override suspend fun collect(collector: FlowCollector<List<List<SearchPlaydateKidResult.Chosen>>>) {
    upstream.collect(SearchPlaydateResultsViewModelMapFlow4Collector(collector))
  }
}
