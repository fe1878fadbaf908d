/*
 * Gives dialog fragments shared behaviour built on injected analytics and URI handling. Media
 * selection is passed to a lazily built delegate that is bound to this fragment in onCreate. A
 * loading spinner follows a view model's loading flow; it is hidden in onStop and dismissed in
 * onDetach. Subclasses call the protected listen helpers, which all collect flows through
 * launchCoroutineWhenCreated and show alerts, simple messages or the Compose verification dialog.
 * Two Dialog extensions stretch the window to match its parent or clear its background.
 */
package com.norsatia.ui.base

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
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
import com.norsatia.utils.UriManager
import com.norsatia.utils.ui.ViewHelper
import com.norsatia.viewmodels.AbsViewModel
import com.norsatia.viewmodels.AlertFlowData
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

@AndroidEntryPoint
abstract class AbsDialogFragment : Hilt_AbsDialogFragment(), IScreenNameTracking, IMediaAcquirer {

    @Inject
    lateinit var analytics: AppAnalytics

    @Inject
    lateinit var uriManager: UriManager

    /**
     * Built on first use, so the injected uriManager is read then and not at construction, when
     * the lateinit field is still unset.
     */
    private val mediaDelegate by lazy {
        IMediaAcquirerDelegate(lifecycleScope, uriManager)
    }

    /**
     * Created on first use with the activity at that moment; onDetach calls dismiss, which builds
     * the spinner even if it was never shown.
     */
    internal val loaderHandler by lazy {
        ViewHelper.LoadingSpinner(activity)
    }
    /**
     * Null until the first composition; later calls write the new reason into it, and the dialog
     * is drawn only while its value is non-null.
     */
    var dialogState: MutableState<IdScreeningPopupVerificationDialogTypeUi?>? = null

    override fun startSelectMediaFlow(
        enableImageManipulations: Boolean,
        requireSquareAR: Boolean,
        onImage: ((Uri) -> Unit)?,
        onVideo: ((Uri) -> Unit)?,
        onOnlineImage: ((Uri) -> Unit)?
    ) {
        mediaDelegate.startSelectMediaFlow(
            enableImageManipulations,
            requireSquareAR,
            onImage,
            onVideo,
            onOnlineImage
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binds the delegate to this fragment, which also constructs it.
        mediaDelegate.setHost(this)
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so coming back to this screen logs it again; a null screenName
        // logs nothing.
        screenName?.let {
            analytics.logEvent(AnalyticsEvent.ScreenOpenedEvent(it.name))
        }
    }

    override fun onStop() {
        super.onStop()
        loaderHandler.hide()
    }

    override fun onDetach() {
        super.onDetach()
        loaderHandler.dismiss()
    }

    //---------------------------------
    // Helper Methods
    //---------------------------------
    protected fun launchCoroutineWhenCreated(function: suspend CoroutineScope.() -> Unit) {
        lifecycleScope.launchWhenCreated(function)
    }

    /**
     * Each emitted true shows the spinner and each false hides it.
     */
    protected fun listenToLoading(viewModel: AbsViewModel) {
        launchCoroutineWhenCreated {
            viewModel.loadingFlow.collect {
                when {
                    it -> loaderHandler.show()
                    !it -> loaderHandler.hide()
                }
            }
        }
    }

    protected fun listenToUnverifiedUserDialog(viewModel: AbsViewModel, composeView: ComposeView) {
        collect(viewModel.unverifiedDialogShowFlow) {
            showUnverifiedUserDialog(composeView, it)
        }
    }


    fun showUnverifiedUserDialog(composeView: ComposeView, reason: IdScreeningPopupVerificationDialogTypeUi = IdScreeningPopupVerificationDialogTypeUi.BLOCKED_FEATURE) {
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        // Writes the reason into state left by an earlier composition before setContent replaces
        // it. For example, a second call with a new reason updates the old state, and the new
        // content then remembers that same reason.
        dialogState?.apply {
            value = reason
        }
        composeView.setContent {
            val dialogReason = reason
            dialogState = remember { mutableStateOf<IdScreeningPopupVerificationDialogTypeUi?>(dialogReason) }
            if(dialogState!!.value != null)
                // The first callback opens a help page through ViewHelper; the second does
                // nothing.
                IdScreeningPopupVerificationDialog(dialogState!!, { ViewHelper(requireActivity()).openUrl("https://www.vendor.example/trust-faq") }, {})
        }
    }
    private fun listenToAlerts(flow: Flow<AlertFlowData>) {
        lifecycleScope.launchWhenCreated {
            flow.collect {
                AlertUI.showDialog(it, requireContext())
            }
        }
    }

    /**
     * Starts two collectors per view model, one for alertFlow and one for simpleAlertFlow, so
     * passing the same model twice shows each alert twice.
     */
    protected fun listenToAlerts(vararg viewModels: AbsViewModel) {
        viewModels.forEach {
            listenToAlerts(it.alertFlow)
            listenToSimpleAlerts(it.simpleAlertFlow)
        }
    }

    /**
     * The block gets the launching scope as its receiver and each emitted value.
     */
    protected fun <T> collect(flow: Flow<T>, function: suspend CoroutineScope.(T) -> Unit) {
        launchCoroutineWhenCreated {
            flow.collect { function(this, it) }
        }
    }

    private fun listenToSimpleAlerts(flow: Flow<TextValue>) {
        collect(flow) {
            // The message text is resolved against the current context, and the OK button only
            // dismisses the dialog.
            MaterialAlertDialogBuilder(requireContext())
                .setMessage(it.getString(requireContext()))
                .setPositiveButton(android.R.string.ok) { dialog, _ ->
                    dialog?.dismiss()
                }
                .show()
        }
    }
}

fun Dialog.fullscreen() {
    // Before the dialog has a window, this call does nothing.
    window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
}

fun Dialog.transparent() {
    // Before the dialog has a window, this call does nothing.
    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
}
