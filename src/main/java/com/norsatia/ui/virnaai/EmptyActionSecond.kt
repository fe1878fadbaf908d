package com.norsatia.ui.virnaai

/**
 * Shared stateless object for places that need a callback where nothing should happen.
 */
internal object EmptyActionSecond : () -> Unit {

    override fun invoke() {
        // No-op default callback.
    }
}
