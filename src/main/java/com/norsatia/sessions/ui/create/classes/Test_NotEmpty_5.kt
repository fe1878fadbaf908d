/*
 * A singleton one-string function object; invoke ignores Mock and returns Unit immediately.
 */
package com.norsatia.sessions.ui.create.classes

internal object Test_NotEmpty_5 : (String) -> Unit {
    override fun invoke(Mock: String) {
    }
}
