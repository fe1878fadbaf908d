/*
 * Exposes settings actions: logout forwards to the logout use case, and account deletion runs in
 * viewModelScope, signing out first and then calling the users API. Verification-status members
 * come from the injected delegate through Kotlin interface delegation.
 */
package com.norsatia.viewmodels

import androidx.lifecycle.viewModelScope
import com.norsatia.api.impls.UsersNewApi
import com.norsatia.usecase.auth.LogoutUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

class SettingsViewModel @Inject constructor(
    private val userApi: UsersNewApi,
    private val logoutCase: LogoutUseCase,
    currentUserVerificationStatusDelegate: GetCurrentUserVerificationStatusDelegate,
) : AbsViewModel(),
    IGetCurrentUserVerificationStatusDelegate by currentUserVerificationStatusDelegate {
    fun logout() {
        logoutCase.invoke()
    }

    fun onConfirmDeleteAccount() {
        viewModelScope.launch {
            logoutCase.signOutFromFirebase()
            userApi.deleteAccount()
        }
    }
}
