/*
 * Singleton String consumer that discards its argument; calling it changes no state.
 */
package com.norsatia.ui.profile

internal object OtherUserLambda2 : (String) -> Unit {
    override fun invoke(it: String) {}
}
