/*
 * Single shared no-argument function object with an empty body, so calls do nothing.
 */
package com.norsatia.ui.profile

internal object OtherUserLambda6 : () -> Unit {
    override fun invoke() {}
}
