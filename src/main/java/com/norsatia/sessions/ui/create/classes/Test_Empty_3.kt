/*
 * A singleton taking two strings; invoke ignores name and Type and returns Unit.
 */
package com.norsatia.sessions.ui.create.classes

internal object Test_Empty_3 : (String, String) -> Unit {
    override fun invoke(name: String, Type: String) {
    }
}
