/*
 * Base ViewModel that hands one-shot UI events to its screen as flows: loading state, activity
 * finish, fragment close, alerts, navigation intents and an unverified-ID dialog. Subclasses call
 * the suspend helpers, which emit into private flows, and the screen collects the public flows.
 * The handle extension routes each ResultWrap case to caller callbacks or to default alerts and
 * returns the data only on success. Shared flows here keep no replay, so events emitted while
 * nothing collects are dropped, while finish signals are buffered in a channel.
 */
package com.norsatia.viewmodels

import android.content.Intent
import androidx.lifecycle.ViewModel
import com.norsatia.core.ErrorBody
import com.norsatia.core.ResultWrap
import com.norsatia.ui.base.TextValue
import com.norsatia.ui.idverification.IdScreeningPopupVerificationDialogTypeUi
import com.norsatia.usecase.CurrentTrustPlusStateDomain
import com.norsatia.utils.asUIStatus
import com.google.gson.Gson
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow

abstract class AbsViewModel : ViewModel() {
    private val gson = Gson()

    /**
     * Sets loading to true before the block runs and back to false after it returns, passing the
     * block's result through.
     */
    suspend fun <T> whileLoading(block: suspend () -> T): T {
        _loadingFlow.value = true
        val retValue = block()
        _loadingFlow.value = false
        return retValue
    }

    fun setLoadingState(isLoading: Boolean) {
        this._loadingFlow.value = isLoading
    }

    internal suspend fun finishActivity(data: Any? = null) {
        // The channel carries non-null values, so a missing result becomes Unit.
        _finishActivityFlow.send(data ?: Unit)
    }

    /**
     * Starts as null so that filterNotNull emits nothing until loading is first set.
     */
    private val _loadingFlow = MutableStateFlow<Boolean?>(null)
    val loadingFlow: Flow<Boolean> = _loadingFlow.filterNotNull()

    /**
     * A buffered channel keeps finish signals until they are collected, and receiveAsFlow gives
     * each signal to only one collector.
     */
    private val _finishActivityFlow = Channel<Any>(Channel.BUFFERED)
    val finishActivityFlow = _finishActivityFlow.receiveAsFlow()

    private val _closeFragmentFlow = MutableSharedFlow<Any>()
    val closeFragmentFlow: Flow<Any> = _closeFragmentFlow

    /**
     * With no replay and no extra buffer, emit waits until every current collector takes the alert
     * and drops it when none is collecting.
     */
    private val _alertFlow = MutableSharedFlow<AlertFlowData>(
        replay = 0,
        onBufferOverflow = BufferOverflow.SUSPEND
    )
    val alertFlow: Flow<AlertFlowData> = _alertFlow
    /**
     * Text alerts go to simpleAlertFlow, not alertFlow.
     */
    suspend fun showAlert(text: TextValue) {
        _simpleAlertFlow.emit(text)
    }

    suspend fun showAlert(
        alertId: Int,
        titleParams: Array<Any?>? = null,
        messageParams: Array<Any?>? = null,
        onCancelClick: (() -> Unit)? = null,
        onActionClick: (() -> Unit)? = null,
        isCancelable: Boolean = true
    ) {
        _alertFlow.emit(
            AlertFlowData(
                alertId = alertId,
                messageParams = messageParams,
                cancel = onCancelClick,
                actionListener = onActionClick,
                isCancelable = isCancelable,
                titleParams = titleParams
            )
        )
    }

    suspend fun closeFragment(data: Any? = null) {
        _closeFragmentFlow.emit(data ?: Unit)
    }

    /**
     * Handle resultWrap
     * @param onSuccess - handle result for success case
     * @param onFailure - handle result custom. Better leave empty
     * @param withDefaultFailureHandling - handle result for failure case. Called after the default alert when onFailure is null
     *
     */
    internal suspend fun <T> ResultWrap<T>.handle(
        onFailure: (suspend (
            throwable: Throwable?,
            errorModel: ErrorBody?,
            infoString: String?,
            responseCode: Int?
        ) -> Unit)? = null,
        withDefaultFailureHandling: (suspend () -> Unit)? = null,
        onSuccess: (suspend (data: T) -> Unit)? = null,
    ): T? {
        val wrap = this
        when (wrap) {
            is ResultWrap.Failure -> {
                if (onFailure != null) {
                    // When the failure has no parsed body, the throwable's message is tried as a
                    // JSON ErrorBody, and text that is not valid JSON gives null.
                    val errorBody =
                        wrap.errorBody
                            ?: wrap.throwable?.message?.let {
                                try {
                                    gson.fromJson(it, ErrorBody::class.java)
                                } catch (_: Exception) {
                                    null
                                }
                            }
                    onFailure.invoke(
                        wrap.throwable,
                        errorBody,
                        wrap.xCorrelationId,
                        wrap.code
                    )
                    return null
                } else {
                    // The message and correlation id are joined and trimmed, so "Timeout" with
                    // "abc" gives "Timeout abc", and two nulls give an empty string.
                    wrap.throwable?.message.let {
                        showAlert(
                            100,
                            messageParams = arrayOf("${it ?: ""} ${wrap.xCorrelationId ?: ""}".trim())
                        )
                    }
                    // Runs only after the default alert has been emitted.
                    withDefaultFailureHandling?.invoke()
                    return null
                }
            }

            is ResultWrap.NetworkError -> {
                showAlert(102)
                return null
            }

            is ResultWrap.Success -> {
                onSuccess?.invoke(wrap.data)
                return wrap.data
            }

            is ResultWrap.Loading, is ResultWrap.Empty -> {
                // Loading and Empty produce no callback and no alert.
                return null
            }
        }
    }

    private val _simpleAlertFlow = MutableSharedFlow<TextValue>()
    val simpleAlertFlow: Flow<TextValue> = _simpleAlertFlow

    private val _navigationIntentFlow = MutableSharedFlow<Intent>()
    val navigationIntentFlow: Flow<Intent> = _navigationIntentFlow

    suspend fun navigateTo(intent: Intent) {
        _navigationIntentFlow.emit(intent)
    }

    private val _unverifiedDialogShowFlow = MutableSharedFlow<CurrentTrustPlusStateDomain>()
    /**
     * States that asUIStatus maps to null are dropped, so no dialog is shown for them.
     */
    val unverifiedDialogShowFlow: Flow<IdScreeningPopupVerificationDialogTypeUi> =
        _unverifiedDialogShowFlow.map { it.asUIStatus() }.filterNotNull()

    suspend fun showUnverifiedDialog(dialogType: CurrentTrustPlusStateDomain) {
        _unverifiedDialogShowFlow.emit(dialogType)
    }
}
