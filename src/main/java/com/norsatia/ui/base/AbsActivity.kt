package com.norsatia.ui.base

import android.content.Context
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.lifecycleScope

import com.norsatia.analytics.AnalyticsEvent
import com.norsatia.analytics.AppAnalytics
import com.norsatia.enums.AlertUI
import com.norsatia.ui.idverification.IdScreeningPopupVerificationDialog
import com.norsatia.ui.idverification.IdScreeningPopupVerificationDialogTypeUi
import com.norsatia.utils.ProgressBarHandler
import com.norsatia.utils.UriManager
import com.norsatia.utils.lang.LangManager
import com.norsatia.utils.ui.ViewHelper
import com.norsatia.viewmodels.AbsViewModel
import com.norsatia.viewmodels.AlertFlowData
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/**
 * Base activity class,
 * Introduced to provide standard functions and specific features, such as:
 *
 * - centralized open media functionality [IMediaAcquirer]
 * - centralized localization functionality to attach proper language to base context
 * - centralized screen name tracking system [IScreenNameTracking], logged as screen name in [onResume]
 * - one-line getting the top presented fragment [getTopFragment]
 * - centralized [ProgressBarHandler] initialization including UI and show/hide contract ([listenToLoading])
 * - centralized subscription and handling of pop-up alerts [listenToAlerts]
 * - auto-finish Activity behavior [AbsViewModel.finishActivityFlow] ([listenToFinishActivity])
 */
@AndroidEntryPoint
abstract class AbsActivity : Hilt_AbsActivity(), IScreenNameTracking, IMediaAcquirer {
    @Inject
    lateinit var analytics: AppAnalytics

    var dialogState: MutableState<IdScreeningPopupVerificationDialogTypeUi?>? = null
    // helper utility class for managing access and logic for image and video selection
    private val mediaDelegate: IMediaAcquirerDelegate by lazy {
        // uriManager must be injected before this is first accessed, otherwise the lateinit read
        // throws.
        IMediaAcquirerDelegate(lifecycleScope, uriManager)
    }

    val loaderHandler: ProgressBarHandler by lazy {
        ProgressBarHandler(this)
    }

    /**
     * The language is applied to the base context before any resources are loaded, so strings
     * resolve in the app language.
     */
    override fun attachBaseContext(newBase: Context) = super.attachBaseContext(
        // attaching app language
        LangManager.onAttachAppBaseContext(newBase)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The delegate is created lazily here, after super.onCreate, so the injected uriManager is
        // already set when it is read.
        mediaDelegate.setHost(this)
    }

    override fun startSelectMediaFlow(
        enableImageManipulations: Boolean,
        requireSquareAR: Boolean,
        onImage: ((Uri) -> Unit)?,
        onVideo: ((Uri) -> Unit)?,
        onOnlineImage: ((Uri) -> Unit)?
    ) = mediaDelegate.startSelectMediaFlow(
        enableImageManipulations,
        requireSquareAR,
        onImage,
        onVideo,
        onOnlineImage
    )

    @Inject
    lateinit var uriManager: UriManager

    // using IScreenNameTracking
    override fun onResume() {
        super.onResume()
        // Screens whose screenName is null are not logged; the event fires on every
        // resume, including returns from other screens.
        screenName?.let {
            analytics.logEvent(AnalyticsEvent.ScreenOpenedEvent(it.name))
        }
    }

    /**
     * Quick setup function: finishes the Activity on each [AbsViewModel.finishActivityFlow] event
     */
    fun listenToFinishActivity(viewModel: AbsViewModel) {
        lifecycleScope.launchWhenCreated {
            viewModel.finishActivityFlow.collect {
                finish()
            }
        }
    }

    /**
     * Quick setup function: shows or hides the [loaderHandler] according to [AbsViewModel.loadingFlow]
     */
    fun listenToLoading(viewModel: AbsViewModel) {
        lifecycleScope.launchWhenCreated {
            viewModel.loadingFlow.collect {
                // A true value shows the loader and a false value hides it.
                if (it) loaderHandler.show() else if (!it) loaderHandler.hide()
            }
        }
    }

    /**
     * Subscribes on [Flow] of [T] once the lifecycle is created,
     * running [function] for each emitted value
     */
    protected fun <T> collect(flow: Flow<T>, function: suspend CoroutineScope.(T) -> Unit): Job =
        lifecycleScope.launchWhenCreated { flow.collect { function(it) } }
    /**
     * Subscribes to [flow] only once and shows each alert as a dialog
     **/
    fun listenToAlerts(flow: Flow<AlertFlowData>) {
        // guards against subscribing to alerts more than once
        if (!isSubscribedToAlerts) {
            // The flag is set before launching, so a second call made before any alert arrives
            // still skips, and each alert shows one dialog rather than one per call.
            isSubscribedToAlerts = true
            lifecycleScope.launchWhenCreated {
                flow.collect { AlertUI.showDialog(it, this@AbsActivity) }
            }
        }
    }

    protected fun listenToSimpleAlerts(flow: Flow<TextValue>) {
        // Each emitted text shows its own dialog with a single OK button that dismisses it.
        collect(flow) {
            MaterialAlertDialogBuilder(this@AbsActivity)
                .setMessage(it.getString(this@AbsActivity))
                .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog?.dismiss() }.show()
        }
    }

    protected fun listenToUnverifiedUserDialog(viewModel: AbsViewModel, composeView: ComposeView) = collect(viewModel.unverifiedDialogShowFlow) {
        showUnverifiedUserDialog(composeView, it)
    }

    protected fun listenToNavigationFlow(viewModel: AbsViewModel) {
        collect(viewModel.navigationIntentFlow) {
            startActivity(it)
        }
    }

    protected fun showUnverifiedUserDialog(
        composeView: ComposeView,
        reason: IdScreeningPopupVerificationDialogTypeUi = IdScreeningPopupVerificationDialogTypeUi.BLOCKED_FEATURE
    ) {
        // Keeps the composition alive until the view tree's lifecycle is destroyed, so the
        // remembered dialog state survives detach and reattach of the view.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // On a repeat call this updates the state held by the existing composition, so the dialog
        // shows again with the new reason; on the first call dialogState is still null and nothing
        // happens here.
        dialogState?.value = reason
        composeView.setContent {
            dialogState = remember {
                mutableStateOf<IdScreeningPopupVerificationDialogTypeUi?>(reason)
            }
            // The remember block seeds the state only on first composition, so later calls reach
            // the shown dialog through the assignment above instead of through this initial value.
            if (dialogState!!.value != null) {
                IdScreeningPopupVerificationDialog(
                    dialogState = dialogState!!, onLearnMoreClick = {
                    ViewHelper(this).openUrl("https://www.homehelper.example/trust-faq")
                }, onCompleteVerification = {
                    /* do nothing extra */
                }
                )
            }
        }
    }

    /**
     * Only read and written by listenToAlerts; it is never reset, so this activity instance
     * subscribes to alerts at most once.
     */
    private var isSubscribedToAlerts = false

    /**
     * Returns the first fragment in the manager's list, cast to T; yields null both when there are
     * no fragments and when that fragment is not a T.
     */
    inline fun <reified T> getTopFragment(): T? = supportFragmentManager.fragments.firstOrNull() as? T
}
