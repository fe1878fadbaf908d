/*
 * A singleton two-string function object; invoke reads neither visible nor default and returns
 * Unit.
 */
package com.norsatia.sessions.ui.create.classes

internal object PricingDialog_Test_4 : (String, String) -> Unit {
    override fun invoke(visible: String, default: String) {
    }
}
