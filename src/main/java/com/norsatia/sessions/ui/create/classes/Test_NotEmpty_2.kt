/*
 * A singleton taking two strings; invoke ignores Type and Exception and returns Unit.
 */
package com.norsatia.sessions.ui.create.classes

internal object Test_NotEmpty_2 : (String, String) -> Unit {
    override fun invoke(Type: String, Exception: String) {
    }
}
