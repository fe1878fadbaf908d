/*
 * Stateless singleton no-argument function, so every invoke call returns Unit immediately.
 */
package com.norsatia.ui.profile

internal object NoChildrenOtherUserLambda8 : () -> Unit {
    override fun invoke() {}
}
