/*
 * Base fragment that turns AbsViewModel flows into UI reactions: each listenTo helper hands one
 * flow to collect, which runs it inside repeatOnLifecycle on the view lifecycle, so collection
 * restarts whenever the view reaches CREATED and stops when it drops below. Loading emissions
 * drive one shared progress bar handler, which onStop also hides. Media selection is passed to a
 * lazily built delegate that setHost binds to this fragment in onCreate. The unverified-user
 * dialog keeps its Compose state in dialogState so a later call can show it again with a new
 * reason.
 */
package com.norsatia.ui.base

import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import com.norsatia.analytics.AnalyticsEvent
import com.norsatia.analytics.AppAnalytics
import com.norsatia.enums.AlertUI
import com.norsatia.ui.idverification.IdScreeningPopupVerificationDialog
import com.norsatia.ui.idverification.IdScreeningPopupVerificationDialogTypeUi
import com.norsatia.utils.ProgressBarHandler
import com.norsatia.utils.UriManager
import com.norsatia.utils.ui.ViewHelper
import com.norsatia.viewmodels.AbsViewModel
import com.norsatia.viewmodels.AlertFlowData
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@AndroidEntryPoint
abstract class AbsFragment : Hilt_AbsFragment(), IScreenNameTracking, IMediaAcquirer {

    /**
     * Lazy so that activity is read on first use, after the fragment is attached, rather than at
     * construction.
     */
    private val loaderHandler by lazy { ProgressBarHandler(activity) }
    @Inject lateinit var uriManager: UriManager
    /**
     * Built on first access in onCreate, after Hilt has injected uriManager during attach;
     * touching it earlier would hit the uninitialized lateinit.
     */
    private val mediaAcquirer by lazy {
        IMediaAcquirerDelegate(lifecycleScope, uriManager)
    }
    @Inject lateinit var analytics: AppAnalytics
    /**
     * Null until the dialog is first composed; afterwards it holds the reason shown, and a null
     * value removes the dialog from composition.
     */
    private var dialogState: MutableState<IdScreeningPopupVerificationDialogTypeUi?>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mediaAcquirer.setHost(this)
    }

    override fun onResume() {
        super.onResume()
        // Screens whose screenName is null return early and log nothing.
        analytics.logEvent(AnalyticsEvent.ScreenOpenedEvent(screenName?.name ?: return))
    }

    override fun onStop() {
        super.onStop()
        loaderHandler.hide()
    }

    override fun startSelectMediaFlow(enableImageManipulations: Boolean, requireSquareAR: Boolean, onImage: ((Uri) -> Unit)?, onVideo: ((Uri) -> Unit)?, onOnlineImage: ((Uri) -> Unit)?) = mediaAcquirer.startSelectMediaFlow(enableImageManipulations, requireSquareAR, onImage, onVideo, onOnlineImage)

    /**
     * The job lives in the fragment scope but repeats on viewLifecycleOwner, so the view must
     * exist when the coroutine starts; the block is restarted from scratch each time the view
     * returns to CREATED.
     */
    protected fun launchCoroutineWhenCreated(function: suspend CoroutineScope.() -> Unit) = lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED, function)
    }

    /**
     * Collects the given flow while the view lifecycle is at least CREATED
     */
    fun <T> collect(flow: Flow<T>, function: suspend CoroutineScope.(T) -> Unit) = launchCoroutineWhenCreated {
        flow.collect {
            function(it)
        }
    }

    /**
     * Every view model gets its own collector on the one shared loader, so a false from any of
     * them hides it even while another is still loading.
     */
    protected fun listenToLoading(vararg viewModels: AbsViewModel) = viewModels.forEach { vm -> collect(vm.loadingFlow) { if (it) loaderHandler.show() else if (!it) loaderHandler.hide() } }

    protected fun listenToAlerts(vararg viewModels: AbsViewModel) = viewModels.forEach { vm ->
        listenToAlerts(vm.alertFlow)
        listenToSimpleAlerts(vm.simpleAlertFlow)
    }

    private fun listenToAlerts(flow: Flow<AlertFlowData>) {
        collect(flow) { AlertUI.showDialog(it, requireContext()) }
    }

    private fun listenToSimpleAlerts(flow: Flow<TextValue>) {
        // One listener is shared by every simple alert; OK only dismisses the dialog.
        val clickListener = DialogInterface.OnClickListener { dialog, _ -> dialog?.dismiss() }
        collect(flow) { MaterialAlertDialogBuilder(requireContext()).setMessage(it.getString(requireContext())).setPositiveButton(android.R.string.ok, clickListener).show() }
    }

    protected fun listenToFinishActivity(viewModel: AbsViewModel) {
        collect(viewModel.finishActivityFlow) { activity?.finish() }
    }

    protected fun listenToNavigationFlow(viewModel: AbsViewModel) {
        collect(viewModel.navigationIntentFlow) { startActivity(it) }
    }

    protected fun listenToCloseFragmentFlow(viewModel: AbsViewModel, navController: NavController) {
        collect(viewModel.closeFragmentFlow) { navController.navigateUp() }
    }

    protected fun listenToUnverifiedUserDialog(viewModel: AbsViewModel, composeView: ComposeView) = collect(viewModel.unverifiedDialogShowFlow) { showUnverifiedUserDialog(composeView, it) }

    protected fun showUnverifiedUserDialog(composeView: ComposeView, reason: IdScreeningPopupVerificationDialogTypeUi = IdScreeningPopupVerificationDialogTypeUi.BLOCKED_FEATURE) {
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // On the first call the field is still null and nothing happens; later calls set the
        // existing state, which recomposes the already set content with the new reason.
        dialogState?.value = reason
        composeView.setContent {
            // remember keeps the same state across recompositions, and storing it in the field
            // lets later calls reach it.
            dialogState = remember { mutableStateOf(reason) }
            if (dialogState!!.value != null) {
                IdScreeningPopupVerificationDialog(
                        dialogState = dialogState!!,
                        onLearnMoreClick = { ViewHelper(requireActivity()).openUrl("https://www.trust-help.example/trust-faq") },
                        onCompleteVerification = {}
                )
            }
        }
    }
}
