/*
 * A singleton one-string function object; invoke ignores default and returns Unit with no effects.
 */
package com.norsatia.sessions.ui.create.classes

internal object PricingDialog_Test_5 : (String) -> Unit {
    override fun invoke(default: String) {
    }
}
