/*
 * Wraps a no-argument callback as a function object that forwards each call.
 */
package com.norsatia.ui.inbox

class HowToAccessClickAction(private val onHowToAccessClick: () -> Unit) : (() -> Unit) {
    override operator fun invoke() {
        onHowToAccessClick()
    }
}
