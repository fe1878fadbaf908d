/*
 * Callback that hides the unverified dialog by setting the fragment's show state to false, and
 * does nothing when that state is null.
 */
package com.norsatia.ui.genericgroup

internal class GenericGroupTabAboutFragmentUnverifiedDialogAction(private val fragment: GenericGroupTabAboutFragment) : () -> Unit {
    override fun invoke() {
        fragment.unverifiedDialogShowState?.value = false
    }
}
