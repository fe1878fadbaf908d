/*
 * Rebuilds each list emitted upstream into a new list of the same length and order, then passes it
 * downstream within the same emit call. Unavailable results pass through as the same objects.
 * Within Available results, Unavailable and Invited kids also pass through unchanged, while
 * Available and Chosen kids become new objects.
 */
package com.norsatia.ui.findcare.vm

import com.norsatia.models.SearchPlaydateKidResult
import com.norsatia.models.SearchPlaydateResult
import kotlinx.coroutines.flow.FlowCollector

public class SearchPlaydateResultsViewModelMapFlow1Collector(
  private final val downstream: FlowCollector<List<SearchPlaydateResult>>,
) : FlowCollector<List<SearchPlaydateResult>> {
  public override suspend fun emit(value: List<SearchPlaydateResult>) {

        val results: List<SearchPlaydateResult> = value
        // The list is presized because each input element maps to exactly one output element. An
        // empty input gives an empty list, which is still emitted.
        val destination: MutableCollection<SearchPlaydateResult> =
            ArrayList<SearchPlaydateResult>(results.size)

        // Available results are rebuilt with new instances of their available and chosen kids
        for (item: SearchPlaydateResult in results) {
            val mapped: SearchPlaydateResult = when (item) {
                is SearchPlaydateResult.Available -> {
                    // The when names all four kid subtypes and has no else branch. Copies keep the
                    // same childId, name and childAvatarUrl. For example, kids [Available a,
                    // Invited b] become [a new copy of a, the same b].
                    val kids: MutableList<SearchPlaydateKidResult> = item.kids.map { kid ->
                        when (kid) {
                            is SearchPlaydateKidResult.Available ->
                                SearchPlaydateKidResult.Available(kid.childId, kid.name, kid.childAvatarUrl)
                            is SearchPlaydateKidResult.Chosen ->
                                SearchPlaydateKidResult.Chosen(kid.childId, kid.name, kid.childAvatarUrl)
                            is SearchPlaydateKidResult.Unavailable, is SearchPlaydateKidResult.Invited -> kid
                        }
                    }.toMutableList()
                    // The rebuilt result keeps the upstream parentUserId, name, parentAvatarUrl
                    // and address but holds the new kids list, so it is a distinct object from the
                    // upstream one.
                    SearchPlaydateResult.Available(
                        item.parentUserId,
                        item.name,
                        item.parentAvatarUrl,
                        item.address,
                        kids,
                    )
                }
                is SearchPlaydateResult.Unavailable -> item
            }
            destination.add(mapped)
        }
        val mappedResults: List<SearchPlaydateResult> =
            destination as List<SearchPlaydateResult>
    // The emission happens inside this emit, so the upstream stays suspended until the downstream
    // has handled the list.
    downstream.emit(mappedResults)
  }
}
