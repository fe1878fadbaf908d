/*
 * A confirm action for reporting a user that does nothing when invoked.
 */
package com.norsatia.ui.profile

internal object ReportUserConfirmNoOp : () -> Unit {
    override fun invoke() {}
}
