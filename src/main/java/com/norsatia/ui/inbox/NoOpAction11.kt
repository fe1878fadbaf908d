/*
 * Function object whose invoke does nothing, fitting any () -> Unit parameter.
 */
package com.norsatia.ui.inbox

private object NoOpAction11 : () -> Unit {
    override fun invoke() {
    }
}
