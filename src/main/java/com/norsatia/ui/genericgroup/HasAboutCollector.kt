/*
 * Maps each AboutSection to whether its about value is non-null and passes that Boolean
 * downstream.
 */
package com.norsatia.ui.genericgroup

import kotlinx.coroutines.flow.FlowCollector

class HasAboutCollector(private val collector: FlowCollector<Boolean>): FlowCollector<AboutSection> {
    override suspend fun emit(value: AboutSection) {
        val hasAbout = value.about != null
        collector.emit(hasAbout)
    }
}
