/*
 * Invoking it refreshes contacts on the wrapped onboarding view model.
 */
package com.norsatia.ui.onboarding

private class RefreshContactsAction(
    private val onboardingVM: OnboardingViewModel,
) : () -> Unit {
    override fun invoke() {
        onboardingVM.refreshContacts()
    }
}
