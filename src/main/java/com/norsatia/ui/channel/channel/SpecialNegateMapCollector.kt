/*
 * Emits each value negated. A value that is null or not a Boolean makes the cast throw.
 */
package com.norsatia.ui.channel.channel

import kotlinx.coroutines.flow.FlowCollector

class SpecialNegateMapCollector<T>(
	private val downstream: FlowCollector<Boolean>
) : FlowCollector<T> {
	override suspend fun emit(value: T) {
		downstream.emit(!(value as Boolean))
	}
}
