/*
 * A singleton two-string function object; invoke reads neither name nor Type and returns Unit.
 */
package com.norsatia.sessions.ui.create.classes

internal object Test_NotEmpty_3 : (String, String) -> Unit {
    override fun invoke(name: String, Type: String) {
    }
}
