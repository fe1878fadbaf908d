/*
 * Callable action that closes the screen once phone verification completes, launching the close on
 * the view model's scope.
 */
package com.norsatia.ui.profile

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class HandleCompletePhoneVerificationAction(private val viewModel: AddPhoneNumberOrEmailViewModel) :
    () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            viewModel.closeFragment()
        }
    }
}
