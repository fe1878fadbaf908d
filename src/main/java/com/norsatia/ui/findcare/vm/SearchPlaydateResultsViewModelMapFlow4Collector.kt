/*
 * For each emitted list of Available results, gathers that result's Chosen kids into one inner
 * list per result and emits the list of lists downstream.
 */
package com.norsatia.ui.findcare.vm

import com.norsatia.models.SearchPlaydateKidResult
import com.norsatia.models.SearchPlaydateResult
import kotlinx.coroutines.flow.FlowCollector

public class SearchPlaydateResultsViewModelMapFlow4Collector(
  private final val downstream: FlowCollector<List<List<SearchPlaydateKidResult.Chosen>>>,
) : FlowCollector<List<SearchPlaydateResult.Available>> {
  public override suspend fun emit(value: List<SearchPlaydateResult.Available>) {

        val results: List<SearchPlaydateResult.Available> = value
        // The list is presized because every result adds exactly one entry. Output index i
        // therefore belongs to result i, even when that result has no Chosen kids.
        val destination: MutableCollection<List<SearchPlaydateKidResult.Chosen>> =
            ArrayList<List<SearchPlaydateKidResult.Chosen>>(results.size)

        for (item: SearchPlaydateResult.Available in results) {
            // Keeps only Chosen kids in their original order. For example, [Chosen a, Available b,
            // Chosen c] gives [a, c]. A result with no Chosen kids gives an empty list rather than
            // being skipped.
            val chosenKids: List<SearchPlaydateKidResult.Chosen> =
                item.kids.filterIsInstance<SearchPlaydateKidResult.Chosen>()
            destination.add(chosenKids)
        }
        val chosenKidsPerResult: List<List<SearchPlaydateKidResult.Chosen>> =
            destination as List<List<SearchPlaydateKidResult.Chosen>>
    downstream.emit(chosenKidsPerResult)
  }
}
