/*
 * Shows a user's profile page as Compose content inside an inflated ComposeView, backed by a
 * UserProfilePageViewModel built from the user id and preview flag in the fragment arguments.
 * While the view exists, a receiver listens for verification broadcasts and asks the view model to
 * refresh. The receiver is registered in onViewCreated and removed in onDestroyView. LinkedIn,
 * Instagram and Twitter results passed to the fragment are handed on to the same view model.
 */
package com.norsatia.ui.profile

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.norsatia.R
import com.norsatia.constants.Notifications
import com.norsatia.data.Data
import com.norsatia.helpers.NavigationHelper
import com.norsatia.ui.BottomNavigator
import com.norsatia.ui.base.ScreenNameTracking
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment() {
    companion object {
        const val KEY_USER_ID = "userId"
        const val KEY_IS_PREVIEW = "isPreview"
    }

    /**
     * Read lazily on first use; without the argument it falls back to Data.currentUser's id, and
     * throws if that is null too.
     */
    private val userId by lazy {
        arguments?.getString(KEY_USER_ID) ?: Data.currentUser._id
        ?: throw IllegalStateException("userId can not be null in ProfileFragment")
    }

    private val isPreview: Boolean by lazy {
        // getBoolean yields false for a missing key, so the elvis only applies when arguments
        // itself is null.
        arguments?.getBoolean(KEY_IS_PREVIEW) ?: false
    }

    @Inject
    lateinit var viewModelFactory: UserProfilePageViewModel.Factory

    /**
     * viewModels builds the view model on first access, so viewModelFactory must already be
     * injected by then; userId and isPreview are fixed into it at creation.
     */
    private val viewModel: UserProfilePageViewModel by viewModels {
        UserProfilePageViewModel.provideFactory(viewModelFactory, userId, isPreview)
    }

    private val mVerificationStatusReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Success, background success and failure all lead to the same refresh.
            if (arrayOf(
                    Notifications.ID_VERIFY_SUCCESS, Notifications.ID_BG_VERIFY_SUCCESS,
                    Notifications.ID_VERIFY_FAIL
                ).contains(intent.action)
            ) {
                viewModel.refresh()
            }
        }
    }

    override val screenName = ScreenNameTracking.ProfilePage

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout's root must be a ComposeView, or this cast throws.
        return (inflater.inflate(
            R.layout.fragment_profile,
            container,
            false
        ) as ComposeView).apply {
            setContent {
                ProfilePageComposable(
                    userId = userId,
                    viewModel = viewModel,
                    onTrustedNetworkClick = {
                        (activity as? BottomNavigator)?.toNetworkTab()
                    },
                    onGroupsClick = {
                        if (userId == Data.currentUser._id)
                            (activity as? BottomNavigator)?.toNetworkGroupsTab()
                        else
                            NavigationHelper(context).toUserGroups(userId, "")
                    },
                )
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val filter = IntentFilter().apply {
            addAction(Notifications.ID_VERIFY_FAIL)
            addAction(Notifications.ID_VERIFY_SUCCESS)
            addAction(Notifications.ID_BG_VERIFY_SUCCESS)
        }
        // Registered on every view creation and unregistered in onDestroyView.
        // RECEIVER_NOT_EXPORTED keeps other apps from sending these actions here.
        ContextCompat.registerReceiver(
            requireContext(), mVerificationStatusReceiver,
            filter, ContextCompat.RECEIVER_NOT_EXPORTED
        )


    }

    override fun onDestroyView() {
        // Pairs with the registration in onViewCreated, so a recreated view never leaves an
        // earlier registration behind.
        requireContext().unregisterReceiver(mVerificationStatusReceiver)
        super.onDestroyView()
    }

    /**
     * These three methods only forward their results to the view model, which does the handling.
     */
    fun onLinkedInResult(uri: Uri) {
        viewModel.onLinkedInResult(uri)
    }

    fun onInstagramResult(uri: Uri) {
        viewModel.onInstagramResult(uri)
    }

    fun onTwitterOauthResult(oauthVerifier: String?) {
        viewModel.onTwitterOauthResult(oauthVerifier)
    }
}
