/*
 * Fills a lazy row with five SessionEventItem entries, keyed by index through EventItemKey, each
 * given an empty lambda.
 */
package com.norsatia.sessions.ui

import androidx.compose.foundation.lazy.LazyListScope

object EventsRowContent : (LazyListScope) -> Unit {

    override fun invoke(lazyRow: LazyListScope) {
        lazyRow.items(5, EventItemKey) { _ ->
            SessionEventItem { }
        }
    }

}
