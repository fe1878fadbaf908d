/*
 * String callback whose invoke ignores its argument and does nothing.
 */
package com.norsatia.sessions.ui.onboard.provider

private object AddressSectionCallback : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
