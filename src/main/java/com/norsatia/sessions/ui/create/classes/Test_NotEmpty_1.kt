/*
 * A singleton taking one string; invoke leaves default unread and returns Unit immediately.
 */
package com.norsatia.sessions.ui.create.classes

internal object Test_NotEmpty_1 : (String) -> Unit {
    override fun invoke(default: String) {
    }
}
