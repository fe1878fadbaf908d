/*
 * A singleton taking two strings; invoke never reads first or Type and returns Unit.
 */
package com.norsatia.sessions.ui.create.classes

internal object PricingDialog_Test_2 : (String, String) -> Unit {
    override fun invoke(first: String, Type: String) {
    }
}
