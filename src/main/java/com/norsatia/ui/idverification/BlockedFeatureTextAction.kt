/*
 * A function object taking one String that ignores its argument and returns Unit.
 */
package com.norsatia.ui.idverification

private object BlockedFeatureTextAction : (String) -> Unit {
    override fun invoke(value: String) = Unit
}
