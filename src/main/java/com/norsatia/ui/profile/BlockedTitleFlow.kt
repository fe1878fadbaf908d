/*
 * Maps each user emitted by the source flow to an action title, emitting one TextValue per user in
 * the same order; nothing is cached, so each collection re-collects the source.
 */
package com.norsatia.ui.profile

import com.norsatia.enums.Alerts
import com.norsatia.models.User
import com.norsatia.ui.base.TextValue

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BlockedTitleFlow(private val source: Flow<User?>) : Flow<TextValue> {
    override suspend fun collect(collector: FlowCollector<TextValue>) {
        // A null user, or one whose is_blocked is null or false, takes the non-blocked branch.
        source.collect { user ->
            val isBlocked = user?.is_blocked == true
            // First action title of alert 117 for a blocked user, of alert 114 otherwise
            val label = when (isBlocked) {
                true -> Alerts.get(117).actionTitles?.first().orEmpty()
                false -> Alerts.get(114).actionTitles?.first().orEmpty()
            }
            collector.emit(TextValue(label))
        }
    }
}
