/*
 * Declares a file-private no-argument callback object whose invocation does nothing.
 */
package com.norsatia.ui.profile

private object ProfileToolbarActionsTestNoOp1 : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
