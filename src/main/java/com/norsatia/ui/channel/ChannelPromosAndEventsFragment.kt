/*
 * Shows a channel's promotions, scheduled events, past events and drafts as four lists, all backed
 * by one view model shared with the hosting activity. Each list and each visibility, open state
 * and icon is driven by a flow collected in setupFlowListeners, so the views only mirror
 * view-model state. Clicks either navigate straight away or go back to the view model, whose flows
 * then redraw the screen. The binding is inflated in onCreateView, and the three setup steps in
 * onViewCreated then wire flows, adapters and click handlers against it.
 */
package com.norsatia.ui.channel

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.norsatia.databinding.FragmentChannelTabPromosEventsBinding
import com.norsatia.enums.AlertUI
import com.norsatia.enums.Alerts
import com.norsatia.helpers.NavigationHelper
import com.norsatia.ui.channel.channel.ChannelPageViewModelImpl
import com.norsatia.ui.channel.channel.ChannelTab
import com.norsatia.utils.setSingleClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChannelPromosAndEventsFragment : Hilt_ChannelPromosAndEventsFragment() {

    override val screenName: Nothing? = null
    /**
     * The view model is scoped to the activity and typed as the narrower ChannelTab.PromosEvents.
     * The manage-buttons collector casts it back to ChannelPageViewModelImpl to reach a flow that
     * interface does not expose.
     */
    private val viewModel: ChannelTab.PromosEvents by activityViewModels<ChannelPageViewModelImpl>()

    private val onEventClick: (String) -> Unit = { eventId: String ->
        NavigationHelper.toVirtualEvent(requireContext(), eventId, null, viewModel.channelId)
    }

    /**
     * Removal runs only from the dialog's action listener, so dismissing the confirmation leaves
     * the draft untouched.
     */
    private val onRemoveDraftClick: (String) -> Unit = { eventId: String ->
        AlertUI.showDialog(
            requireContext(),
            Alerts.get(188),
            actionListener = DialogInterface.OnClickListener { _, _ ->
                viewModel.removeDraft(eventId)
            }
        )
    }

    /**
     * Builds a click handler that reopens a draft in the edit activity as unpublished and not a
     * duplicate. The elvis applies only to the null branch, so isPromo true gives PROMOTION and
     * false gives EVENT.
     */
    private fun getOnDraftClick(isPromo: Boolean) = { id: String ->
        val bundle = CreateChannelPromotionEventActivity.newBundleInstance(
            channelId = viewModel.channelId,
            type = if (isPromo) CreateChannelPromotionEventActivity.Type.PROMOTION else null
                ?: CreateChannelPromotionEventActivity.Type.EVENT,
            eventToEditId = id,
            isPublished = false,
            isDuplicate = false
        )
        val intent = Intent(context, CreateChannelPromotionEventActivity::class.java)
            .putExtras(bundle)
        startActivity(intent)
    }

    /**
     * The adapters are created when the fragment is constructed, before any view exists. This
     * works because the handlers they hold call requireContext only when an item is clicked.
     */
    private val promoAdapter =
        ChannelBoardPostsRecyclerViewAdapter(
            onPromoClick = onEventClick
        )
    private val scheduledEventsAdapter =
        ChannelBoardPostsRecyclerViewAdapter(
            onEventClick = onEventClick
        )
    private val pastEventsAdapter =
        ChannelBoardPostsRecyclerViewAdapter(
            onEventClick = onEventClick
        )
    /**
     * Only the drafts list gets a remove handler, and its event and promo taps open the editor
     * instead of the event screen.
     */
    private val draftsAdapter =
        ChannelBoardPostsRecyclerViewAdapter(
            onEventClick = getOnDraftClick(false),
            onPromoClick = getOnDraftClick(true),
            onRemoveDraft = onRemoveDraftClick
        )
    /**
     * Assigned in onCreateView; every setup method below reads it, so it must not run before the
     * view is inflated.
     */
    private lateinit var binding: FragmentChannelTabPromosEventsBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false for attachToRoot leaves attaching the root view to the fragment manager.
        binding = FragmentChannelTabPromosEventsBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupFlowListeners()
        setupRVAdapters()
        setupClickListeners()
    }

    private fun setupClickListeners() {
        // The section headers do not change views directly; the resulting open state and arrow
        // icon come back through the flows collected in setupFlowListeners.
        binding.sectionPastEvents.setOnClickListener {
            viewModel.onPastEventsSectionClick()
        }

        binding.sectionDrafts.setOnClickListener {
            viewModel.onDraftsSectionClick()
        }

        // The floating button and the inline add button trigger the same creation flow, and both
        // are shown or hidden together by the manage-buttons collector.
        binding.fab.setSingleClickListener {
            viewModel.onCreateChannelEventOrPromotionClick(parentFragmentManager)
        }

        binding.buttonAddEventOrPromo.setSingleClickListener {
            viewModel.onCreateChannelEventOrPromotionClick(parentFragmentManager)
        }
    }

    private fun setupRVAdapters() {
        // Promotions and scheduled events scroll horizontally with a density-scaled item
        // decoration, while past events and drafts use the default vertical layout with no
        // decoration.
        binding.rvPromotions.apply {
            adapter = promoAdapter
            layoutManager = LinearLayoutManager(
                this@ChannelPromosAndEventsFragment.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            addItemDecoration(
                ChannelPostItemDecoration(
                    this@ChannelPromosAndEventsFragment.resources.displayMetrics.density,
                    false
                )
            )
        }

        binding.rvScheduledEvents.apply {
            adapter = scheduledEventsAdapter
            layoutManager = LinearLayoutManager(
                this@ChannelPromosAndEventsFragment.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            addItemDecoration(
                ChannelPostItemDecoration(
                    this@ChannelPromosAndEventsFragment.resources.displayMetrics.density,
                    false
                )
            )
        }

        binding.rvPastEvents.apply {
            adapter = pastEventsAdapter
            layoutManager = LinearLayoutManager(this@ChannelPromosAndEventsFragment.context)
        }

        binding.rvDrafts.apply {
            adapter = draftsAdapter
            layoutManager = LinearLayoutManager(this@ChannelPromosAndEventsFragment.context)
        }
    }

    /**
     * Uses GONE rather than INVISIBLE so hidden sections take no layout space.
     */
    private infix fun View.visibleOrGone(isVisible: Boolean) {
        visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun setupFlowListeners() {
        collect(viewModel.promotionsFlow) { promotions ->
            promoAdapter.update(promotions)
        }

        collect(viewModel.scheduledEventsFlow) { scheduledEvents ->
            scheduledEventsAdapter.update(scheduledEvents)
        }

        // The title and its list are toggled together so an empty section leaves no orphan
        // heading.
        collect(viewModel.isScheduledEventsSectionVisibleFlow) { isVisible ->
            binding.rvScheduledEvents visibleOrGone isVisible
            binding.tvScheduledEventsTitle visibleOrGone isVisible
        }

        collect(viewModel.isCreatePromoOrEventContainerVisibleFlow) { isVisible ->
            binding.containerNoEventsOrPromo visibleOrGone isVisible
        }

        collect(viewModel.pastEventsFlow) { pastEvents ->
            pastEventsAdapter.update(pastEvents)
        }

        collect(viewModel.draftsFlow) { drafts ->
            draftsAdapter.update(drafts)
        }

        collect(viewModel.isDraftsSectionVisible) { isVisible ->
            binding.sectionDrafts visibleOrGone isVisible
            binding.dividerDrafts visibleOrGone isVisible
        }

        collect(viewModel.isPastEventsSectionVisibleFlow) { isVisible ->
            binding.sectionPastEvents visibleOrGone isVisible
            binding.dividerPastEvents visibleOrGone isVisible
        }

        collect(viewModel.isPromotionSectionVisibleFlow) { isVisible ->
            binding.tvPromotionsTitle visibleOrGone isVisible
            binding.rvPromotions visibleOrGone isVisible

        }

        // The resource id is placed in the end (right) slot of the section header, sized to the
        // drawable's intrinsic bounds.
        collect(viewModel.pastEventsSectionsIconIdFlow) { resId ->
            binding.sectionPastEvents.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                AppCompatResources.getDrawable(requireContext(), resId),
                null
            )
        }

        collect(viewModel.draftsSectionsIconIdFlow) { resId ->
            binding.sectionDrafts.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                AppCompatResources.getDrawable(requireContext(), resId),
                null
            )
        }

        // Open state controls only the list itself; whether the whole drafts section appears is
        // governed separately by isDraftsSectionVisible.
        collect(viewModel.isDraftsSectionOpenFlow) { isOpen ->
            binding.rvDrafts visibleOrGone isOpen
        }

        collect(viewModel.isPastEventsSectionOpenFlow) { isOpen ->
            binding.rvPastEvents visibleOrGone isOpen
        }

        // The floating button uses its own show and hide methods, while the inline add button uses
        // the plain visibility toggle.
        collect((viewModel as ChannelPageViewModelImpl).isManageButtonsVisibleFlow) { isVisible ->
            if (isVisible) binding.fab.show() else binding.fab.hide()
            binding.buttonAddEventOrPromo visibleOrGone isVisible
        }
    }

}
