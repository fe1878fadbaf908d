/*
 * A function object taking one String that ignores its argument and returns Unit.
 */
package com.norsatia.ui.idverification

private object DiscoverTextAction : (String) -> Unit {
    override fun invoke(value: String) = Unit
}
