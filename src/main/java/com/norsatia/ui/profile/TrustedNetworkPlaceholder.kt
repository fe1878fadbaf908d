/*
 * Emits a fixed placeholder text to the receiving collector, once per call.
 */
package com.norsatia.ui.profile

import com.norsatia.ui.base.TextValue

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<TextValue>.emitTrustedNetworkPlaceholder() {
    emit(TextValue("--"))
}
