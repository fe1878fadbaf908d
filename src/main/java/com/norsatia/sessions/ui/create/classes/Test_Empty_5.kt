/*
 * A singleton taking one string; invoke never reads Mock and returns Unit with no effects.
 */
package com.norsatia.sessions.ui.create.classes

internal object Test_Empty_5 : (String) -> Unit {
    override fun invoke(Mock: String) {
    }
}
