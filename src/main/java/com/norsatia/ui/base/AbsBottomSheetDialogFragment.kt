/*
 * Base bottom sheet fragment that gives subclasses injected analytics, media picking, and helpers
 * that turn view-model flows into UI effects. Each listenTo helper passes a flow to collect, which
 * runs it through repeatOnLifecycle on the view lifecycle at CREATED, so collection restarts
 * whenever the view is recreated. Loading flags drive one shared ProgressBarHandler, alert flows
 * show dialogs, and other flows finish the activity, start intents or dismiss the sheet. The media
 * delegate gets this fragment as host in onCreate, before startSelectMediaFlow can be used.
 */
package com.norsatia.ui.base

import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.norsatia.analytics.AnalyticsEvent
import com.norsatia.analytics.AppAnalytics
import com.norsatia.enums.AlertUI
import com.norsatia.ui.idverification.IdScreeningPopupVerificationDialog
import com.norsatia.ui.idverification.IdScreeningPopupVerificationDialogTypeUi
import com.norsatia.utils.ProgressBarHandler
import com.norsatia.utils.UriManager
import com.norsatia.viewmodels.AbsViewModel
import com.norsatia.viewmodels.AlertFlowData
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@AndroidEntryPoint
abstract class AbsBottomSheetDialogFragment : Hilt_AbsBottomSheetDialogFragment(),
    IScreenNameTracking,
    IMediaAcquirer {

    @Inject
    lateinit var analytics: AppAnalytics

    @Inject
    lateinit var uriManager: UriManager

    /**
     * Lazy, so the injected uriManager is already set when onCreate first reads this.
     */
    private val mediaAcquirer by lazy {
        IMediaAcquirerDelegate(
            lifecycleScope,
            uriManager,
        )
    }

    /**
     * Lazy, so activity is read on first use and must be attached by then.
     */
    internal val loaderHandler: ProgressBarHandler by lazy {
        ProgressBarHandler(activity)
    }

    override fun onStop() {
        super.onStop()
        // Hides a loader left showing by a loading flow once the sheet is no longer visible.
        loaderHandler.hide()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mediaAcquirer.setHost(this)
    }

    override fun onResume() {
        super.onResume()
        // A null screenName skips logging, and the event is logged on every resume, not only the
        // first.
        screenName?.let {
            analytics.logEvent(AnalyticsEvent.ScreenOpenedEvent(it.name))
        }
    }

    protected fun launchCoroutineWhenCreated(function: suspend CoroutineScope.() -> Unit) =
        launchCoroutine(Lifecycle.State.CREATED, function)

    protected fun launchCoroutineWhenStarted(function: suspend CoroutineScope.() -> Unit) =
        launchCoroutine(Lifecycle.State.STARTED, function)

    protected fun launchCoroutineWhenResumed(function: suspend CoroutineScope.() -> Unit) =
        launchCoroutine(Lifecycle.State.RESUMED, function)

    // Runs the block each time the view lifecycle reaches the given state.
    protected fun launchCoroutine(
        lifecycleState: Lifecycle.State,
        function: suspend CoroutineScope.() -> Unit,
    ) =
        lifecycleScope.launch {
            // Suspends until the fragment's lifecycle ends, cancelling the block below the given
            // state and restarting it when the state is reached again; viewLifecycleOwner requires
            // the view to exist when this runs.
            viewLifecycleOwner.repeatOnLifecycle(lifecycleState, function)
        }

    /**
     * Starting at CREATED means events are still handled while the sheet is stopped; each call
     * adds a separate collector.
     */
    protected fun <T> collect(flow: Flow<T>, function: suspend CoroutineScope.(T) -> Unit) =
        launchCoroutineWhenCreated {
            flow.collect {
                function(it)
            }
        }

    /**
     * All view models share one loader, so the latest emission wins: A emits true, then B emits
     * false, and the loader hides while A is still loading.
     */
    protected fun listenToLoading(vararg viewModels: AbsViewModel) {
        viewModels.forEach { viewModel ->
            collect(viewModel.loadingFlow) { if (it) loaderHandler.show() else loaderHandler.hide() }
        }
    }

    protected fun listenToAlerts(vararg viewModels: AbsViewModel) {
        viewModels.forEach { viewModel ->
            viewModel.alertFlow.listenToAlerts()
            viewModel.simpleAlertFlow.listenToSimpleAlerts()
        }
    }

    protected fun listenToFinishActivity(viewModel: AbsViewModel) {
        collect(viewModel.finishActivityFlow) { activity?.finish() }
    }

    protected fun listenToNavigationFlow(viewModel: AbsViewModel) {
        collect(viewModel.navigationIntentFlow) { startActivity(it) }
    }

    protected fun listenToCloseFragmentFlow(viewModel: AbsViewModel) {
        collect(viewModel.closeFragmentFlow) { dismiss() }
    }

    protected fun listenToUnverifiedUserDialog(
        viewModel: AbsViewModel,
        composeView: ComposeView,
    ) = collect(viewModel.unverifiedDialogShowFlow) {
        showUnverifiedUserDialog(composeView, it)
    }

    /**
     * Kept between calls so a later call can change the reason of a dialog already composed.
     */
    private var dialogState: MutableState<IdScreeningPopupVerificationDialogTypeUi?>? = null

    protected fun showUnverifiedUserDialog(
        composeView: ComposeView,
        reason: IdScreeningPopupVerificationDialogTypeUi = IdScreeningPopupVerificationDialogTypeUi.BLOCKED_FEATURE,
    ) {
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
        )
        // On the first call this is still null, so the remember below supplies the reason.
        dialogState?.value = reason
        composeView.setContent {
            // remember keeps one state across recompositions, and assigning it lets callbacks and
            // later calls reach it.
            dialogState = remember { mutableStateOf<IdScreeningPopupVerificationDialogTypeUi?>(reason) }
            // Setting the value to null, as onCompleteVerification does, drops the dialog from
            // composition.
            if (dialogState!!.value != null) {
                IdScreeningPopupVerificationDialog(
                    dialogState = dialogState!!,
                    onLearnMoreClick = {},
                    onCompleteVerification = { dialogState?.value = null },
                )
            }
        }
    }

    override fun startSelectMediaFlow(
        enableImageManipulations: Boolean,
        requireSquareAR: Boolean,
        onImage: ((Uri) -> Unit)?,
        onVideo: ((Uri) -> Unit)?,
        onOnlineImage: ((Uri) -> Unit)?,
    ) = mediaAcquirer.startSelectMediaFlow(
        enableImageManipulations,
        requireSquareAR,
        onImage,
        onVideo,
        onOnlineImage,
    )

    private fun Flow<AlertFlowData>.listenToAlerts() {
        // The qualified this selects the fragment's collect helper instead of the Flow's own
        // collect.
        this@AbsBottomSheetDialogFragment.collect(this) {
            AlertUI.showDialog(it, requireContext())
        }
    }

    private fun Flow<TextValue>.listenToSimpleAlerts() {
        // One listener serves every alert from this flow, and the OK button only dismisses.
        val dialogClick = DialogInterface.OnClickListener { dialog, _ ->
            dialog?.dismiss()
        }
        this@AbsBottomSheetDialogFragment.collect(this) {
            MaterialAlertDialogBuilder(requireContext())
                .setMessage(it.getString(requireContext()))
                .setPositiveButton(android.R.string.ok, dialogClick)
                .show()
        }
    }
}
