/*
 * A singleton taking two strings; invoke never reads id or Type and returns Unit.
 */
package com.norsatia.sessions.ui.create.classes

internal object Test_NotEmpty_4 : (String, String) -> Unit {
    override fun invoke(id: String, Type: String) {
    }
}
