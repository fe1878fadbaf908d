/*
 * Shows playdate search results from the activity-scoped view model and hosts a Compose dialog for
 * connecting contacts. onViewCreated attaches the adapter, whose parent and child clicks go
 * straight to the view model while message and connect clicks come back here. It then sets the
 * Compose content and starts collectors for list updates, invite confirmations and navigation
 * events. The dialog opens by setting dialogState, which the composition created and reads.
 */
package com.norsatia.ui.findcare

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norsatia.R
import com.norsatia.compose.cremember
import com.norsatia.helpers.NavigationHelper
import com.norsatia.ui.base.ScreenNameTracking
import com.norsatia.ui.dialogs.ConnectContactsDialogComposable
import com.norsatia.ui.findcare.vm.SearchPlaydateResultsViewModel
import com.norsatia.ui.playdates.playdate.PlaydateConfirmationPopupDialogFragment
import com.norsatia.ui.playdates.playdate.PlaydateInfoActivity
import com.norsatia.ui.playdates.playdate.adapter.PlaydateListRVAdapter
import com.norsatia.ui.base.AbsFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlaydatesListFragment : Hilt_PlaydatesListFragment() {

    override val screenName: ScreenNameTracking = ScreenNameTracking.HostPlaydateSearchResults

    /**
     * Lookups call requireView on each use, so they may only be touched between onViewCreated and
     * view destruction, and reach the current view when it is made again.
     */
    private val recycler: RecyclerView
        get() = requireView().findViewById(R.id.rv_playdateInvites)
    private val composeView: ComposeView
        get() = requireView().findViewById(R.id.compose_view)
    // Shared with the hosting activity
    private val viewModel: SearchPlaydateResultsViewModel by lazy {
        ViewModelProvider(requireActivity())[SearchPlaydateResultsViewModel::class]
    }

    /**
     * Null until the first composition runs; after that it lets code outside Compose open the
     * dialog by setting its value.
     */
    private var dialogState: MutableState<Boolean>? = null

    /**
     * Being lazy on the fragment, one adapter instance outlives view recreation and is reattached
     * to each new RecyclerView.
     */
    private val adapter: PlaydateListRVAdapter by lazy {
        PlaydateListRVAdapter(
            viewModel::onParentClick,
            viewModel::onChildClick,
            ::onMessageClick,
            ::showConnectContactsDialog,
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_playdates_list, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(recycler) {
            layoutManager = LinearLayoutManager(context)
            adapter = this@PlaydatesListFragment.adapter
        }
        composeView.setContent {
            // Only the first composition assigns, starting closed (false); later compositions,
            // even on a new view, keep the stored state.
            if (dialogState == null)
                dialogState = cremember(false)
            ConnectContactsDialogComposable(
                Modifier,
                dialogState = dialogState!!,
                isPersonalLink = true,
                onDismiss = { dialogState!!.value = false }
            )
        }
        // Runs last so any emission finds the adapter attached and the dialog state in place.
        setupFlowListeners()
    }

    private fun setupFlowListeners() {
        launchCoroutineWhenCreated {
            viewModel.playdatesFlow.collect {
                // recycler resolves through requireView, so this assumes a live view whenever a
                // new list arrives.
                if (adapter.update(it))
                    recycler.scrollToPosition(0)
            }
        }
        launchCoroutineWhenCreated {
            viewModel.inviteConfirmation.collect {
                // Each emitted confirmation opens a new popup on the parent fragment manager.
                PlaydateConfirmationPopupDialogFragment.newInstance(it).show(parentFragmentManager, "123")
            }
        }
        launchCoroutineWhenCreated {
            viewModel.navigationToPlaydateInfo.collect {
                val intent = Intent(activity, PlaydateInfoActivity::class.java)
                intent.putExtras(PlaydateInfoActivity.newInstanceBundle(it))
                startActivity(intent)
                // After launching the info screen, the activity's back handling closes this
                // results screen.
                requireActivity().onBackPressed()
            }
        }
    }

    private fun showConnectContactsDialog() {
        // Set before opening, so the dialog's composition is disposed when the view tree's
        // lifecycle owner is destroyed.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        dialogState?.value = true
    }

    private fun onMessageClick(userId: String, name: String, picture: String?) {
        NavigationHelper.toChat(this.context, userId, true)
    }
}
