/*
 * Shows the about tab of either a group or a hub page. The KEY_IS_GROUP argument decides which
 * activity-scoped view model is used (GroupPageViewModel or HubDetailViewModel) and which member
 * adapter class fills both member lists. onViewCreated must resolve the view model before building
 * the adapters and collectors, because both read it. Each view-model flow then drives one part of
 * the layout: counts, about text, invite code, host card, organisation block and
 * member-versus-join-hint visibility. Clicks go back to the view model, except the organisation
 * link, which opens an ACTION_VIEW intent, and the unverified-info button, which shows a Compose
 * dialog.
 */
package com.norsatia.ui.genericgroup

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.norsatia.R
import com.norsatia.compose.cremember
import com.norsatia.data.Data
import com.norsatia.databinding.FragmentGenericGroupTabAboutBinding
import com.norsatia.models.hubs.GroupUser
import com.norsatia.models.subAddress
import com.norsatia.ui.base.ScreenNameTracking
import com.norsatia.ui.base.setText
import com.norsatia.ui.hubs.HubDetailViewModel
import com.norsatia.ui.hubs.HubMembersAdapter
import com.norsatia.ui.idverification.WhyContainsUnverifiedUsersDialog
import com.norsatia.ui.network.groups.GroupMembersRecyclerViewAdapter
import com.norsatia.utils.ImageLoader
import com.norsatia.utils.UtilityHelper
import com.norsatia.utils.ext.getChildInfoWithNameAndAge
import com.norsatia.utils.setSingleClickListener
import com.norsatia.viewmodels.GroupPageViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GenericGroupTabAboutFragment : Hilt_GenericGroupTabAboutFragment() {

    /**
     * Assigned in onCreateView, so any view access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentGenericGroupTabAboutBinding
    private lateinit var viewModel: GenericGroupViewModel
    /**
     * Both adapters are built together in initMembersAdapter and are always of the same concrete
     * class for a given isGroup.
     */
    private lateinit var membersAdapter: IGenericGroupMembersAdapter
    private lateinit var unverifiedMembersAdapter: IGenericGroupMembersAdapter

    // Compose WhyContainsUnverifiedUsersDialog states
    internal var unverifiedDialogShowState: MutableState<Boolean>? = null

    /**
     * Throws only when the fragment has no arguments at all; a bundle without the key yields
     * false, which treats the page as a hub.
     */
    private val isGroup by lazy { arguments?.getBoolean(KEY_IS_GROUP) ?: throw IllegalArgumentException() }

    companion object {
        private const val KEY_IS_GROUP = "KEY_IS_GROUP"

        @JvmStatic
        fun newInstance(isGroup: Boolean): GenericGroupTabAboutFragment {
            return GenericGroupTabAboutFragment().apply {
                // The flag lives in the arguments rather than a field, so it is still there when
                // the system recreates the fragment.
                arguments = bundleOf(KEY_IS_GROUP to isGroup)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGenericGroupTabAboutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first: initMembersAdapter, setupFlowListeners and setupClickListeners all
        // dereference viewModel.
        initViewModel()
        initMembersAdapter()
        setupFlowListeners()
        setupClickListeners()
        binding.hostLayout.deleteBtn.isVisible = false

        // The hub-info button exists only on hub pages.
        if (isGroup) {
            binding.btnHubInfo.isVisible = false
        } else {
            binding.btnHubInfo.isVisible = true
        }
        binding.tvJoinGroupHint.text = getString(if (isGroup) R.string.Group_join_prompt_group else R.string.Group_join_prompt_hub)
    }

    override val screenName: ScreenNameTracking? = null

    private fun setupClickListeners() {
        binding.buttonInviteFriends.setSingleClickListener {
            viewModel.onInviteFriendsClick()
        }
        binding.buttonInviteCodeInfo.setSingleClickListener {
            viewModel.onInviteFriendsClick()
        }
        binding.hostLayout.buttonMessagePerson.setSingleClickListener {
            viewModel.onMessageHostClick(requireActivity())
        }
        binding.tvOrganisationLink.setSingleClickListener {
            // The view model supplies the URL, and the fragment turns it into a browser intent.
            val url = viewModel.onOrganisationLinkClick()
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            startActivity(i)
        }
        binding.btnHubInfo.setSingleClickListener {
            viewModel.onSecondaryButtonClick(it.context)
        }
    }

    private fun setupFlowListeners() {
        collect(viewModel.membersCountFlow) {
            binding.tvMemberCount.setText(it)
            // This count is read straight from the group object, not from the emitted value, so it
            // reflects whatever group is loaded when the emission arrives.
            binding.tvMembersCountSecondary.text = viewModel.group?.membersCount.toString()
        }

        collect(viewModel.isInvitationButtonVisible) {
            binding.buttonInviteFriends.isVisible = it
        }

        collect(viewModel.aboutSectionFlow) {
            binding.tvIsOrganisationOnly.isVisible = it.isOrgOnlyLabelVisible
            binding.tvInviteCode.setText(it.inviteString)
            // The invite row appears only when there is an invite string to show.
            binding.llInviteCode.isVisible = it.inviteString != null

            val aboutText = it.about?.getString(requireContext())
            // With no about text, the container is still needed for the invite code or the
            // org-only label. For example, empty about plus invite "X" keeps it visible, while
            // empty about, no invite and no label hides it.
            if (aboutText.isNullOrEmpty()) {
                binding.containerAbout.isVisible = it.inviteString != null ||
                        it.isOrgOnlyLabelVisible
            } else {
                binding.containerAbout.isVisible = true
                binding.tvExpandableAbout.isVisible = true
                binding.tvExpandableAbout.setExpandText(R.string.Button_title_read_more)
                binding.tvExpandableAbout.setContentText(aboutText)
                // Text longer than 200 characters is cut, with a "read more" control to expand it.
                binding.tvExpandableAbout.setTrimmedCharsCount(200)
            }
        }

        collect(viewModel.membersFlow) {
            // The owner id falls back to an empty string while no group is loaded.
            membersAdapter.update(groupOwnerId = viewModel.group?.ownerId ?: "", members = it)
        }

        collect(viewModel.unverifiedMembersFlow) {
            unverifiedMembersAdapter.update(groupOwnerId = viewModel.group?.ownerId ?: "", members = it)
        }

        collect(viewModel.isUnverifiedSectionVisibleFlow()) {
            // The header, divider and list of the unverified section always appear and disappear
            // together.
            binding.containerUnverifiedMembers.isVisible = it
            binding.viewDividerUnverifiedMembers.isVisible = it
            binding.rvUnverifiedMembers.isVisible = it
        }

        collect(viewModel.getUnverifiedUsersCounterFlow()) {
            binding.tvUnverifiedMembersCount.setText(it)
        }

        collect(viewModel.hostIsOrganisationFlow) {
            binding.containerHostOrganisation.isVisible = it
        }

        collect(viewModel.hostInfoFlow) {
            binding.hostLayoutWrapper.isVisible = true
            // Distance is measured between the current user's coordinates and the host's
            // coordinates.
            val distance = UtilityHelper.getDistanceBetweenLocations(
                requireContext(),
                Data.currentUser.address?.longitude,
                Data.currentUser.address?.latitude,
                it.address?.longitude,
                it.address?.latitude
            )
            ImageLoader.getInstance().user(binding.hostLayout.picture, it.picture)
            binding.hostLayout.name.text = getString(R.string.Hosted_by_label_capital) + " " + it.name
            binding.hostLayout.hostIcon.isVisible = true
            binding.hostLayout.kidsInfo.isVisible = true
            binding.hostLayout.kidsInfo.text = it.getChildInfoWithNameAndAge()
            // The address part and the distance are joined with a space, then trimmed so that an
            // empty distance leaves no trailing space.
            binding.hostLayout.address.text = ((it.address?.subAddress() + " " + distance))
                .trim()
            binding.hostLayout.distance.isVisible = false
            // Hides the message button when the host is the current user, so users cannot message
            // themselves.
            binding.hostLayout.buttonMessagePerson.isVisible = it._id != Data.currentUser._id
        }

        collect(viewModel.hostOrganisationImageFlow) {
            ImageLoader.loadImage(
                binding.ivOrganisationPicture,
                it,
                R.drawable.stripes_light
            )
        }

        collect(viewModel.hostOrganisationLocationFlow) {
            binding.tvOrganisationLocation.setText(it)
        }

        collect(viewModel.hostOrganisationTitleFlow) {
            binding.tvOrganisationTitle.setText(it)
        }

        collect(viewModel.hostOrganisationLinkFlow) {
            binding.tvOrganisationLink.setText(it)
        }

        collect(viewModel.isUserMemberFlow) {
            // A null membership state is treated as not a member, so the member list is hidden and
            // the join hint is shown.
            val isMember = it ?: false
            binding.contentMemberInfo.isVisible = isMember
            binding.rvMembers.isVisible = isMember

            binding.containerJoinGroupHint.isVisible = !isMember
            binding.tvMembersCountSecondary.isVisible = !isMember
            binding.ivHiddenMembers.isVisible = !isMember
        }
    }

    private fun initMembersAdapter() {
        membersAdapter = if (isGroup) {
            // Group lists get only a member-click callback; hub lists also get an add-friend
            // callback.
            GroupMembersRecyclerViewAdapter(::goToUser)
        } else {
            HubMembersAdapter(::goToUser) {
                // The lambda reads membersAdapter only when it is invoked, by which time the field
                // already holds this HubMembersAdapter.
                onAddFriendClick(it, membersAdapter as HubMembersAdapter)
            }
        }

        unverifiedMembersAdapter = if (isGroup) {
            GroupMembersRecyclerViewAdapter(::goToUser)
        } else {
            HubMembersAdapter(::goToUser) {
                onAddFriendClick(it, unverifiedMembersAdapter as HubMembersAdapter)
            }
        }

        // One pool is shared by both lists, so row views can move between them; both lists use the
        // same adapter class.
        val recycledViewPool = RecyclerView.RecycledViewPool()
        binding.rvMembers.adapter = membersAdapter as RecyclerView.Adapter<*>
        binding.rvMembers.setRecycledViewPool(recycledViewPool)
        binding.rvUnverifiedMembers.adapter =
            unverifiedMembersAdapter as RecyclerView.Adapter<*>
        binding.rvUnverifiedMembers.setRecycledViewPool(recycledViewPool)

        binding.ibUnverifiedInfo.setSingleClickListener { showUnverifiedUsersInfoDialog() }
    }

    private fun initViewModel() {
        viewModel = if (isGroup) {
            // Scoping to the activity means every tab of the page shares one view-model instance
            // and its state.
            ViewModelProvider(requireActivity()).get(GroupPageViewModel::class)
        } else {
            ViewModelProvider(requireActivity()).get(HubDetailViewModel::class)
        }
    }

    internal fun goToUser(memberId: String) {
        // Blank ids are ignored, so rows without a user id do nothing on click.
        if (memberId.isNotBlank()) {
            viewModel.onMemberClick(requireActivity(), parentFragmentManager, memberId)
        }
    }

    private fun onAddFriendClick(user: GroupUser, adapter: HubMembersAdapter) {
        // Collection runs in lifecycleScope and is cancelled when the fragment's lifecycle is
        // destroyed.
        lifecycleScope.launch {
            // Every emission updates the row of that user with the friend-request state.
            viewModel.sendFriendRequest(user.id)
                .collect(GenericGroupTabAboutFragmentOnAddFriendClickCollector(this@GenericGroupTabAboutFragment, adapter))
        }
    }

    private fun showUnverifiedUsersInfoDialog() {
        // On later taps this reopens the existing dialog. On the first tap the state is still
        // null, and the content block below assigns it from cremember(true).
        unverifiedDialogShowState?.value = true
        // Disposes the composition when the hosting view tree's lifecycle is destroyed.
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.composeView.setContent {
            if (unverifiedDialogShowState == null)
                unverifiedDialogShowState = cremember(true)

            // The dialog stays shown while the value is true; onDismiss sets it to false until the
            // next tap.
            if (unverifiedDialogShowState?.value == true) {
                WhyContainsUnverifiedUsersDialog(
                    onDismiss = { unverifiedDialogShowState?.value = false },
                )
            }
        }
    }
}
