/*
 * A singleton taking one string; invoke leaves outputs unread and returns Unit with no effects.
 */
package com.norsatia.sessions.ui.create.classes

internal object Test_NotEmpty_6 : (String) -> Unit {
    override fun invoke(outputs: String) {
    }
}
