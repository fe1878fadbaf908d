/*
 * Function object that does nothing when invoked, for any place that needs a () -> Unit callback.
 */
package com.norsatia.sessions.ui

object BookingItemNoOp : () -> Unit {
    override fun invoke() {

    }

}
