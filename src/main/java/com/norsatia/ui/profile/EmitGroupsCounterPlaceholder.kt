/*
 * Emits the "--" placeholder text for the groups counter into a text flow.
 */
package com.norsatia.ui.profile

import com.norsatia.ui.base.TextValue
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<TextValue>.emitGroupsCounterPlaceholder() {
    emit(TextValue("--"))
}
