/*
 * Singleton no-argument function; invoking it performs no work and returns Unit.
 */
package com.norsatia.ui.profile

internal object OtherUserLambda4 : () -> Unit {
    override fun invoke() {}
}
