/*
 * Keeps only the Available results from each upstream list, preserving their order, and emits the
 * filtered list downstream, one emission out for each emission in.
 */
package com.norsatia.ui.findcare.vm

import com.norsatia.models.SearchPlaydateResult
import kotlinx.coroutines.flow.FlowCollector

public class SearchPlaydateResultsViewModelMapFlow3Collector(
  private final val downstream: FlowCollector<List<SearchPlaydateResult.Available>>,
) : FlowCollector<List<SearchPlaydateResult>> {
  public override suspend fun emit(value: List<SearchPlaydateResult>) {
      val results: List<SearchPlaydateResult> = value
      val destination: MutableCollection<SearchPlaydateResult.Available> =
          ArrayList<SearchPlaydateResult.Available>()
      // For example, [Available A, Unavailable U, Available B] becomes [A, B]. A list with no
      // Available results yields an empty list, which is still emitted.
      for (element: Any? in results) {
          if (element is SearchPlaydateResult.Available)
              destination.add(element)
      }
      val list: List<SearchPlaydateResult.Available> = destination as List<SearchPlaydateResult.Available>
    downstream.emit(list)
  }
}
