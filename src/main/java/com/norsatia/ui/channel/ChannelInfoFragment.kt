/*
 * Shows a channel's info tab: a child manager fragment for the channel, an admin card with avatar,
 * title and message button, and a list of subscribers. The view model is scoped to the host
 * activity, so this tab shares state with the rest of the channel page. onViewCreated wires things
 * in order: child fragment, adapter, click listeners, then collectors that push view-model flows
 * into the views. Chat navigation and alerts also come from the view model. Each subscriber row's
 * context menu is a popup built from an alert's action titles.
 */
package com.norsatia.ui.channel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.norsatia.R
import com.norsatia.databinding.FragmentChannelTabInfoBinding
import com.norsatia.enums.Alerts
import com.norsatia.helpers.NavigationHelper
import com.norsatia.ui.base.setText
import com.norsatia.ui.channel.channel.ChannelPageViewModelImpl
import com.norsatia.ui.channel.channel.ChannelTab
import com.norsatia.ui.channel.model.ChannelSubscriberUi
import com.norsatia.utils.ImageLoader
import com.norsatia.utils.ext.toPx
import com.norsatia.utils.setSingleClickListener
import com.norsatia.viewmodels.AbsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChannelInfoFragment : Hilt_ChannelInfoFragment() {

    private lateinit var binding: FragmentChannelTabInfoBinding
    /**
     * Scoped to the activity but typed as the ChannelTab.Info interface, so this fragment only
     * sees the info-tab surface of the shared page view model.
     */
    private val viewModel: ChannelTab.Info by activityViewModels<ChannelPageViewModelImpl>()

    override val screenName: Nothing? = null

    /**
     * Lazy and held by the fragment instance, so the same adapter is reused if the view is
     * recreated.
     */
    private val adapter: ChannelSubscribersRecyclerViewAdapter by lazy {
        ChannelSubscribersRecyclerViewAdapter(
            onUserClick = { userId ->
                viewModel.onUserClick(requireContext(), childFragmentManager, userId)
            },
            onContextMenuClick = ::onUserSubActionsClicked
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Reassigned on every view creation; being lateinit, any access before onCreateView
        // throws.
        binding = FragmentChannelTabInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupChannelInfoManagerFragment()
        setupRVAdapter()
        setupClickListeners()
        setupFlowListeners()
    }

    private fun setupChannelInfoManagerFragment() {
        // replace rather than add, so a recreated view does not stack a second manager fragment in
        // the container.
        val fragment = ChannelInfoManagerFragment.newInstance(viewModel.channelId)
        childFragmentManager.beginTransaction()
            .replace(binding.containerFragmentChannelInfoManager.id, fragment)
            .commit()
    }

    private fun setupClickListeners() {
        binding.buttonMessage.setSingleClickListener { viewModel.onMessageAdminClick() }
    }

    private fun setupRVAdapter() {
        binding.rvSubscribers.adapter = adapter
        binding.rvSubscribers.layoutManager = LinearLayoutManager(context)
    }

    private fun setupFlowListeners() {
        // The cast is needed because ChannelTab.Info does not expose AbsViewModel; it throws
        // ClassCastException if the implementation is not one.
        listenToAlerts(viewModel as AbsViewModel)
        launchCoroutineWhenCreated {
            viewModel.subscribersListFlow.collect(adapter::update)
        }
        launchCoroutineWhenCreated {
            viewModel.channelAdminStateFlow.collect { ui ->
                ImageLoader.loadImage(binding.ivChannelAdmin, ui.adminPictureUrl, R.drawable.avatar_placeholder_photo)
                binding.tvChannelAdmin.setText(ui.adminTitle)
                binding.buttonMessage.isVisible = ui.isMessageButtonVisible
            }
        }
        launchCoroutineWhenCreated {
            viewModel.isSubscribersSectionVisible.collect { visible ->
                binding.tvSubscribersHeader.isVisible = visible
                binding.dividerSubscribersHeader.isVisible = visible
                binding.rvSubscribers.isVisible = visible
                // Hidden section gives a bottom margin of toPx(96), shown gives toPx(0); assigning
                // layoutParams back makes the card lay out again.
                val params = binding.cvAdminInfo.layoutParams as ViewGroup.MarginLayoutParams
                // Extra space below the admin card while the subscribers section is hidden
                params.bottomMargin = binding.root.context.toPx(if (visible) 0 else 96)
                binding.cvAdminInfo.layoutParams = params
            }
        }
        // Each emitted channel id opens that channel's chat.
        collect(viewModel.navigateToChatFlow) { channelId ->
            NavigationHelper.toChat(requireActivity(), channelId, true)
        }
    }

    private fun onUserSubActionsClicked(view: View, userUi: ChannelSubscriberUi) {
        // The alert id depends on friendship; if that alert has no action titles, the method
        // returns and no menu appears.
        val alertActions =
            Alerts.get(if (userUi.isFriend) 284 else 283).actionTitles
                ?: return
        PopupMenu(requireContext(), view).apply {
            // Item ids 0 and 1 mirror the title positions and are mapped to actions in the click
            // listener below.
            menu.add(Menu.NONE, 0, Menu.NONE, alertActions[0])
            alertActions.getOrNull(1)?.let {
                menu.add(Menu.NONE, 1, Menu.NONE, it)
            }
            setOnMenuItemClickListener {
                when (it.itemId) {
                    // Friend: item 0 reports and there is no item 1. Non-friend: item 0 sends a
                    // friend request and item 1 reports.
                    0 -> if (userUi.isFriend) {
                        viewModel.reportUser(userUi.userId)
                    } else {
                        viewModel.sendFriendRequest(userUi.userId, userUi.name)
                    }
                    1 -> if (!userUi.isFriend) viewModel.reportUser(userUi.userId)
                }
                // Returning true marks the click as handled for every item.
                true
            }
            show()
        }
    }
}
