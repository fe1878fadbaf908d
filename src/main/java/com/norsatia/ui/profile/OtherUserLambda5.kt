/*
 * Stateless object implementing a String-to-Unit function that ignores whatever it receives.
 */
package com.norsatia.ui.profile

internal object OtherUserLambda5 : (String) -> Unit {
    override fun invoke(it: String) {}
}
