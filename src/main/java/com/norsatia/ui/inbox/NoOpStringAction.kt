/*
 * Function object that takes a String and ignores it, fitting (String) -> Unit parameters.
 */
package com.norsatia.ui.inbox

private object NoOpStringAction : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
