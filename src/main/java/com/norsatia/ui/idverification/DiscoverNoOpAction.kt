/*
 * A zero-argument function object whose call does nothing and returns Unit.
 */
package com.norsatia.ui.idverification

private object DiscoverNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
