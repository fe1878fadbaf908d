/*
 * Stateless shared no-argument function object; each call completes immediately with no effect.
 */
package com.norsatia.ui.profile

internal object OtherUserLambda8 : () -> Unit {
    override fun invoke() {}
}
