/*
 * Returns a search result's kids list, which is the same mapping ResultKids performs.
 */
package com.norsatia.ui.findcare.vm

import com.norsatia.models.SearchPlaydateKidResult
import com.norsatia.models.SearchPlaydateResult

internal object ResultKidsForView : (SearchPlaydateResult) -> List<SearchPlaydateKidResult> {
    override fun invoke(result: SearchPlaydateResult) = result.kids
}
