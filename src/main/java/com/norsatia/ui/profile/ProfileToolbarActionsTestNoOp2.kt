/*
 * Declares a second file-private no-argument callback object that performs no work.
 */
package com.norsatia.ui.profile

private object ProfileToolbarActionsTestNoOp2 : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
