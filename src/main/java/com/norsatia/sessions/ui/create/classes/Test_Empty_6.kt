/*
 * A singleton one-string function object; invoke ignores outputs and returns Unit.
 */
package com.norsatia.sessions.ui.create.classes

internal object Test_Empty_6 : (String) -> Unit {
    override fun invoke(outputs: String) {
    }
}
