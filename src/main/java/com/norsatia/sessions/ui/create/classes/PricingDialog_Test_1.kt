/*
 * A singleton no-argument function object whose invoke returns Unit at once and has no side
 * effects.
 */
package com.norsatia.sessions.ui.create.classes

internal object PricingDialog_Test_1 : () -> Unit {
    override fun invoke() {
    }
}
