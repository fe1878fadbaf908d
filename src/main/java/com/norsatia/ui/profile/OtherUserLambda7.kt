/*
 * Singleton zero-argument function whose invoke returns Unit without touching any state.
 */
package com.norsatia.ui.profile

internal object OtherUserLambda7 : () -> Unit {
    override fun invoke() {}
}
