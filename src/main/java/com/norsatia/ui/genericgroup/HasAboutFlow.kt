/*
 * Exposes an AboutSection flow as a Boolean flow by routing each collection through
 * HasAboutCollector.
 */
package com.norsatia.ui.genericgroup

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HasAboutFlow(private val flow: Flow<AboutSection>): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(HasAboutCollector(collector))
    }
}
