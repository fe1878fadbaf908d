/*
 * String callback with an empty invoke, so any text passed is dropped.
 */
package com.norsatia.sessions.ui.onboard.provider

private object BirthdaySectionCallback : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
