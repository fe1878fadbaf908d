/*
 * A singleton taking one string; invoke leaves default unread and returns Unit.
 */
package com.norsatia.sessions.ui.create.classes

internal object Test_Empty_1 : (String) -> Unit {
    override fun invoke(default: String) {
    }
}
