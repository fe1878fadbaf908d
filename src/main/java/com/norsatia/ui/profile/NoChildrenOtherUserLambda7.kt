/*
 * Single shared instance of a no-argument function that does nothing when invoked.
 */
package com.norsatia.ui.profile

internal object NoChildrenOtherUserLambda7 : () -> Unit {
    override fun invoke() {}
}
