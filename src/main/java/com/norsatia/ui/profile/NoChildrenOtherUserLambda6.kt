/*
 * Shared singleton zero-argument function whose invocation has no effect and returns Unit.
 */
package com.norsatia.ui.profile

internal object NoChildrenOtherUserLambda6 : () -> Unit {
    override fun invoke() {}
}
