/*
 * Singleton function object that accepts a String, ignores it, and does nothing.
 */
package com.norsatia.ui.profile

internal object NoChildrenOtherUserLambda5 : (String) -> Unit {
    override fun invoke(it: String) {}
}
