/*
 * A singleton two-string function object; invoke reads neither Type nor Exception and returns
 * Unit.
 */
package com.norsatia.sessions.ui.create.classes

internal object Test_Empty_2 : (String, String) -> Unit {
    override fun invoke(Type: String, Exception: String) {
    }
}
