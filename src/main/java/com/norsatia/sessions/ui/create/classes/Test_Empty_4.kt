/*
 * A singleton two-string function object; invoke ignores id and Type and returns Unit.
 */
package com.norsatia.sessions.ui.create.classes

internal object Test_Empty_4 : (String, String) -> Unit {
    override fun invoke(id: String, Type: String) {
    }
}
