/*
 * Supplies a shared zero-argument callback whose invocation does nothing at all.
 */
package com.norsatia.ui.profile

private object NoOpAction : () -> Unit {
    override fun invoke() {}
}
