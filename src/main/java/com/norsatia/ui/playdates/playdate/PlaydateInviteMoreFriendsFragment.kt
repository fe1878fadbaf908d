/*
 * Shows a list of playdate candidates to invite, driven by a SearchPlaydateResultsViewModel that
 * is set up from the arguments newInstance packs. Parent and child row clicks go to the view
 * model, and message clicks open a chat. A fourth row action opens a Compose contacts dialog
 * through a MutableState shared with the composition. Three flows drive the UI: the list contents,
 * the invite button's label and enabled flag, and a notification event that shows an alert and
 * closes the screen. Tapping invite notifies the view model and posts an empty fragment result
 * under KEY_RESULT.
 */
package com.norsatia.ui.playdates.playdate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.norsatia.compose.cremember
import com.norsatia.databinding.FragmentPlaydateInviteMoreFriendsBinding
import com.norsatia.enums.AlertUI
import com.norsatia.helpers.NavigationHelper
import com.norsatia.ui.base.AbsFragment
import com.norsatia.ui.base.ScreenNameTracking
import com.norsatia.ui.dialogs.ConnectContactsDialogComposable
import com.norsatia.ui.findcare.vm.SearchPlaydateResultsViewModel
import com.norsatia.ui.playdates.playdate.adapter.PlaydateListRVAdapter
import com.norsatia.utils.setSingleClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlaydateInviteMoreFriendsFragment : Hilt_PlaydateInviteMoreFriendsFragment() {

    override val screenName: ScreenNameTracking = ScreenNameTracking.InviteMorePlaydate

    private val viewModel: SearchPlaydateResultsViewModel by viewModels()
    private lateinit var binding: FragmentPlaydateInviteMoreFriendsBinding
    /**
     * Built lazily on first use in onViewCreated, because the bound references read viewModel,
     * which needs the fragment to be attached.
     */
    private val adapter: PlaydateListRVAdapter by lazy {
        PlaydateListRVAdapter(
            viewModel::onParentClick,
            viewModel::onChildClick,
            ::onMessageClick,
            ::showConnectContactsDialog
        )
    }
    /**
     * Stays null until the Compose content first runs, so an earlier showConnectContactsDialog
     * call has no effect.
     */
    private var dialogState: MutableState<Boolean>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FragmentPlaydateInviteMoreFriendsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val arguments = requireArguments()

        // Runs before the flow collectors start, so the view model has its arguments before
        // anything is observed.
        viewModel.init(arguments = arguments)
        // Stays disabled until playdateOnlyButtonState emits.
        binding.buttonInvite.isEnabled = false

        setupClickListeners()
        setupFlowListeners()

        binding.rvPlaydateInvites.adapter = adapter
        binding.rvPlaydateInvites.layoutManager = LinearLayoutManager(this.context)

        binding.composeView.setContent {
            // Assigned only on the first composition; later recompositions find it non-null and
            // reuse the same state object.
            if (dialogState == null) {
                dialogState = cremember(false)
            }

            ConnectContactsDialogComposable(
                Modifier,
                dialogState = dialogState!!,
                isPersonalLink = true,
                onDismiss = {
                    dialogState!!.value = false
                }
            )
        }
    }

    private fun setupClickListeners() {
        binding.toolbar.setNavigationOnClickListener {
            parentFragmentManager.popBackStack()
        }
        binding.buttonInvite.setSingleClickListener {
            viewModel.onButtonInviteClick()
            // The bundle is empty; the result carries meaning only through its key.
            parentFragmentManager.setFragmentResult(KEY_RESULT, bundleOf())
        }
    }

    private fun setupFlowListeners() {
        // Each collector gets its own coroutine, because collect suspends until its flow completes
        // and would block the collectors after it.
        launchCoroutineWhenCreated {
            viewModel.playdatesFlow.collect {
                adapter.update(it)
            }
        }
        launchCoroutineWhenCreated {
            viewModel.notificationDialogFlow.collect {
                // The emitted value is ignored; every emission shows the alert and pops this
                // fragment.
                AlertUI.show(requireContext(), 222)
                parentFragmentManager.popBackStack()
            }
        }
        launchCoroutineWhenCreated {
            viewModel.playdateOnlyButtonState.collect {
                // The pair's first value is the button label and its second is the enabled flag.
                binding.buttonInvite.text = it.first
                binding.buttonInvite.isEnabled = it.second
            }
        }
    }

    private fun onMessageClick(userId: String, name: String, picture: String?) {
        NavigationHelper.toChat(context, userId, true)
    }

    private fun showConnectContactsDialog() {
        // Ties disposal of the composition to the view tree lifecycle before the dialog is shown.
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        dialogState?.value = true
    }

    companion object {
        /**
         * The class's simple name is used as the key for setFragmentResult.
         */
        val KEY_RESULT: String = PlaydateInviteMoreFriendsFragment::class.simpleName!!

        fun newInstance(
            timeFrom: Long = 0,
            timeTo: Long = 0,
            children: List<String> = listOf(),
            latitude: Double = 0.0,
            longitude: Double = 0.0,
            playdateId: String = ""
        ): PlaydateInviteMoreFriendsFragment {
            return PlaydateInviteMoreFriendsFragment().apply {
                arguments = bundleOf(
                    "timeFrom" to timeFrom,
                    "timeTo" to timeTo,
                    "children" to children.toTypedArray(),
                    "latitude" to latitude,
                    "longitude" to longitude,
                    "playdateId" to playdateId,
                    )
            }
        }
    }

}
