/*
 * A private singleton function value that does nothing when invoked.
 */
package com.norsatia.ui.onboarding

private object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
