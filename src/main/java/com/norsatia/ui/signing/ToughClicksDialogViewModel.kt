/*
 * Gates navigation behind a terms-of-service dialog. It loads the terms text and the user's
 * acceptance status from ToughClicksRepository. A chosen destination goes into _navigationFlow,
 * the status into _canNavigateFurtherFlow and the dialog content into _toughClicksDialogDataFlow.
 * Two combined streams read them: one releases the destination once the status is true, and the
 * other shows the dialog while it is false. A single retry budget, shared by both refresh paths,
 * decides when a repository Failure stops blocking navigation.
 */
package com.norsatia.ui.signing

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.norsatia.core.ResultWrap
import com.norsatia.data.Data
import com.norsatia.repositories.ToughClicksRepository
import com.norsatia.repositories.UserRepo
import com.norsatia.usecase.auth.LogoutUseCase
import com.norsatia.viewmodels.AbsViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

class ToughClicksDialogViewModel @Inject constructor(
    internal val toughClicksRepository: ToughClicksRepository,
    private val userRepository: UserRepo,
    private val logoutCase: LogoutUseCase
) : AbsViewModel() {
    private val _navigationFlow = MutableStateFlow<Navigation?>(null)
    private val _canNavigateFurtherFlow = MutableSharedFlow<Boolean>()

    @Deprecated("Remove, when activity is refactored to kotlin or Compose")
    val loadingLiveData: LiveData<Boolean> = loadingFlow.asLiveData()

    /**
     * combine emits nothing until the status flow has emitted once. The debounce means a false
     * quickly followed by true within 500 ms yields only the true. A false status maps to null
     * rather than the destination.
     */
    val navigationLiveData: LiveData<Navigation?> = combine(
        _navigationFlow,
        _canNavigateFurtherFlow.debounce(500)
    ) { navigation, canNavigate ->
        if (!canNavigate) null
        else navigation
    }
        .asLiveData(Dispatchers.Main)

    private val _toughClicksDialogDataFlow = MutableStateFlow<ToughClicksData?>(null)
    /**
     * Dialog data passes only while the status is false and a destination is set. Other cases
     * become null and are dropped, so observers keep the last shown dialog.
     */
    val toughClicksDialogLiveData = combine(
        _navigationFlow,
        _canNavigateFurtherFlow,
        _toughClicksDialogDataFlow
    ) { navigation, canNavigate, data ->
        if (canNavigate || navigation == null) null else data
    }
        .filterNotNull()
        .shareIn(viewModelScope, SharingStarted.Lazily)


    enum class Navigation {
        REGISTRATION,
        LOGIN,
        MAIN
    }

    /**
     * Firebase sign-out runs at once, before the coroutine starts. Both branches then finish the
     * activity: a pending sign-up deletes the user, and otherwise the full logout runs.
     */
    fun onDisagree() {
        logoutCase.signOutFromFirebase()
        viewModelScope.launch {
            if (Data.needsSignUp) {
                userRepository.deleteUser()
                finishActivity()
            } else {
                logoutCase.invoke()
                finishActivity()
            }
        }
    }

    fun onAgree() {
        viewModelScope.launch {
            whileLoading {
                // Without a current user id, nothing is accepted and no status is emitted.
                if (Data.currentUser != null && Data.currentUser.get_id() != null) {
                    val userId: String = Data.currentUser.get_id()
                    toughClicksRepository.acceptTermsOfService(userId)
                    // Re-reading the status after accepting lets a true result release the stored
                    // destination.
                    refreshUserAgreementStatus()
                }
            }
        }
    }

    fun onRetry() {
        viewModelScope.launch {
            whileLoading {
                refreshToughClicksData()
                refreshUserAgreementStatus()
            }
        }
    }

    /**
     * onRetry only launches work, so the destination is stored before any result arrives. combine
     * holds it until a status comes in.
     */
    fun navigateAfterAgreementToToS(destination: Navigation) {
        onRetry()
        _navigationFlow.value = destination
    }

    /**
     * Both refresh methods spend this budget. With 1, the first Failure from either shows Fail and
     * drops it to 0. The next Failure emits true and lets navigation proceed.
     */
    private var triesLeft = 1

    internal suspend fun refreshToughClicksData() {
        val termsOfService = toughClicksRepository.getTermsOfService()
        if (termsOfService is ResultWrap.Success) {
            val toSDetails = termsOfService.data
            // A Success with null data leaves the previous dialog content in place.
            if (toSDetails != null) {
                _toughClicksDialogDataFlow.value = ToughClicksData.Success(
                    header = toSDetails.displayName,
                    content = toSDetails.documents.joinToString("\n") {
                        it.latestVersion.contents
                    },
                    checkboxText = toSDetails.acceptanceLabel
                )
            }
        }
        if (termsOfService is ResultWrap.Failure) {
            if (triesLeft == 0) {
                _canNavigateFurtherFlow.emit(true)
            } else {
                triesLeft--
                _toughClicksDialogDataFlow.value = ToughClicksData.Fail
            }
        }
        // A network error shows Fail without spending a try.
        if (termsOfService is ResultWrap.NetworkError) {
            _toughClicksDialogDataFlow.value = ToughClicksData.Fail
        }
    }

    internal suspend fun refreshUserAgreementStatus() {
        if (Data.currentUser != null && Data.currentUser.get_id() != null) {
            val userId = Data.currentUser.get_id()
            refreshUserAgreementStatus(userId)
        }
    }

    private suspend fun refreshUserAgreementStatus(userId: String) {
        val userAgreementStatus = toughClicksRepository.getUserAgreementStatus(userId)
        if (userAgreementStatus is ResultWrap.Success) {
            val canNavigate = userAgreementStatus.data
            if (canNavigate != null) {
                _canNavigateFurtherFlow.emit(canNavigate)
            }
        }
        if (userAgreementStatus is ResultWrap.Failure) {
            if (triesLeft == 0) {
                _canNavigateFurtherFlow.emit(true)
            } else {
                triesLeft--
                _toughClicksDialogDataFlow.value = ToughClicksData.Fail
                _canNavigateFurtherFlow.emit(false)
            }
        }
        // A network error keeps navigation blocked and raises an alert, without spending a try.
        if (userAgreementStatus is ResultWrap.NetworkError) {
            _canNavigateFurtherFlow.emit(false)
            showAlert(102)
        }
    }
}
