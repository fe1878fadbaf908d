/*
 * Function object that returns a result's kids, so that kids from all results can be flattened
 * into one sequence before filtering.
 */
package com.norsatia.ui.findcare.vm

import com.norsatia.models.SearchPlaydateKidResult
import com.norsatia.models.SearchPlaydateResult

internal object ResultKids : (SearchPlaydateResult) -> List<SearchPlaydateKidResult> {
    override fun invoke(result: SearchPlaydateResult): List<SearchPlaydateKidResult> = result.kids
}
