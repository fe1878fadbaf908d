/*
 * A singleton two-string function object; invoke ignores first and Type and returns Unit.
 */
package com.norsatia.sessions.ui.create.classes

internal object PricingDialog_Test_3 : (String, String) -> Unit {
    override fun invoke(first: String, Type: String) {
    }
}
