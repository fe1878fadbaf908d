/*
 * Concatenates the inner lists of each upstream emission in order and emits one combined list
 * downstream for each emission.
 */
package com.norsatia.ui.findcare.vm

import com.norsatia.models.SearchPlaydateKidResult
import kotlinx.coroutines.flow.FlowCollector

public class SearchPlaydateResultsViewModelMapFlow5Collector(
  private final val downstream: FlowCollector<List<SearchPlaydateKidResult>>,
) : FlowCollector<List<List<SearchPlaydateKidResult.Chosen>>> {
  // Flattens the chosen kids of all results into one list
  public override suspend fun emit(value: List<List<SearchPlaydateKidResult.Chosen>>) {
       val flattened: MutableList<SearchPlaydateKidResult> = ArrayList<SearchPlaydateKidResult>()
       for (chosenKids: List<SearchPlaydateKidResult.Chosen> in value) {
           // For example, [[a, c], [], [d]] gives [a, c, d]. Empty inner lists add nothing, and an
           // empty outer list yields an empty emitted list.
           flattened.addAll(chosenKids)
       }
       // toList copies the built list into a read-only list before it is emitted.
       val list: List<SearchPlaydateKidResult> = flattened.toList()
    downstream.emit(list)
  }
}
