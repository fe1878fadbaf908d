/*
 * Shows parents near the current user in two paged lists: one for those whose ID verification
 * succeeded and one for everyone else. A launch argument picks between a short preview and the
 * full paged listing. Each time the fragment starts, the mode is chosen and both adapters are
 * wired. A tap on a row or its connect button first checks the user's own verification status
 * through the view model. Connect progress, connect results and the child dialog's fragment result
 * all update the matching row in both adapters through payloads. One Compose view hosts the
 * dialogs, and a state field lets the info dialog be reopened.
 */
package com.norsatia.ui.commfinder

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.norsatia.R
import com.norsatia.api.impls.NearbyParents
import com.norsatia.api.impls.ParentUser
import com.norsatia.compose.cremember
import com.norsatia.constants.Constants
import com.norsatia.core.ResultWrap
import com.norsatia.data.Data
import com.norsatia.databinding.FragmentNearbyMembersBinding
import com.norsatia.helpers.IdVerifyStatus
import com.norsatia.helpers.NavigationHelper
import com.norsatia.helpers.isBackgroundCheckStatusSuccess
import com.norsatia.helpers.isIdVerificationStatusSuccess
import com.norsatia.ui.base.ScreenNameTracking
import com.norsatia.ui.idverification.WhyContainsUnverifiedUsersDialog
import com.norsatia.usecase.CanOpenUserProfileRequest
import com.norsatia.usecase.CanOpenUserProfileUseCase
import com.norsatia.usecase.isSuccess
import com.norsatia.utils.DateUtil
import com.norsatia.utils.OnSingleClickListener
import com.norsatia.utils.asUIStatus
import com.norsatia.utils.nonNullObserve
import com.norsatia.utils.setSingleClickListener
import com.norsatia.utils.ui.showFailure
import com.norsatia.utils.ui.showNetworkFailure
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class NearbyMembersFragment : Hilt_NearbyMembersFragment() {

    /**
     * Assigned in onCreateView, so click handlers and observers that touch it depend on the view
     * already existing.
     */
    private lateinit var binding: FragmentNearbyMembersBinding

    @Inject
    lateinit var canOpenUserUserProfileUseCase: CanOpenUserProfileUseCase

    /**
     * Null until the info dialog is first composed; after that it is the flag that shows or hides
     * that dialog.
     */
    private var unverifiedDialogShowState: MutableState<Boolean>? = null

    /**
     * Opens the profile directly when the use case allows the current role to open a regular
     * user's profile. Otherwise, after the verification check, it shows a summary dialog. The use
     * case result is read with get()!!, so a null value throws.
     */
    private val onParentClicked: (ParentUser) -> Unit = { parentUser ->
        if (canOpenUserUserProfileUseCase.invoke(
                CanOpenUserProfileRequest(
                    Data.currentUser.role,
                    Constants.REGULAR_USER_ROLE,
                    false
                )
            ).get()!!.canOpen
        ) {
            NavigationHelper.toUserProfile(requireActivity(), parentUser._id)
        } else {
            withVerificationCheck {
                val isVerified = parentUser.isIdVerificationStatusSuccess()
                val isBgCheckStatus = parentUser.isBackgroundCheckStatusSuccess()
                val requestSent = parentUser.requestSent
                // Parses the background check timestamp with the full millisecond pattern and
                // reformats it as month/day/year. The result is null when there is no date or when
                // parsing yields null.
                val isExpired = parentUser.idVerification?.bgCheckDate?.let { date ->
                    DateUtil.getDate(date, "yyyy-MM-dd'T'HH:mm:ss.SSS")
                }?.let { DateUtil.getStringOf(it, "MM/dd/yyyy") }
                // The formatted date string is passed in the isExpired position.
                CommunityFinderUserDialogFragment.createInstance(
                    parentUser, isBgCheckStatus, isVerified, isExpired, requestSent
                ).show(
                    childFragmentManager,
                    null
                )
            }
        }
    }

    private val onConnectClicked: (ParentUser) -> Unit = { parentUser ->
        withVerificationCheck {
            askToConnect(parentUser._id)
        }
    }

    /**
     * Both adapters share the same handlers, so rows behave the same in either list. They are
     * built with the fragment rather than the view, so they outlive view recreation.
     */
    private val parentsNearbyAdapter = ParentsNearbyAdapter(onParentClicked, onConnectClicked)
    private val unverifiedParentsNearbyAdapter =
        ParentsNearbyAdapter(onParentClicked, onConnectClicked)

    private val nearbyViewModel by viewModels<CommunityFinderViewModel>()

    /**
     * Runs onSuccess only when the user's own status passes isSuccess. Otherwise the status is
     * mapped to a UI status and the unverified-user dialog is shown. If that mapping yields null,
     * nothing happens.
     */
    private fun withVerificationCheck(onSuccess: () -> Unit) {
        val status = nearbyViewModel.getUserVerificationStatus()
        if (status.isSuccess()) {
            onSuccess.invoke()
        } else {
            status.asUIStatus()?.let { status ->
                showUnverifiedUserDialog(binding.composeView, status)
            }
        }
    }

    companion object {
        private const val IS_SHORT_VERSION = "is_short_version"
        @JvmStatic
        fun create(isShortVersion: Boolean) = NearbyMembersFragment().apply {
            arguments = bundleOf(IS_SHORT_VERSION to isShortVersion)
        }

        /**
         * Result key that child dialogs set; the bundle carries the user id under "key_user".
         */
        const val RES_CONNECT_INITIATED = "result_connect_initiated"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listen for connection initiated result
        childFragmentManager.setFragmentResultListener(RES_CONNECT_INITIATED, this) { _, bundle ->
            val userId = bundle.getString("key_user")
            // Both lists are updated; the adapter that does not hold the user ignores it.
            parentsNearbyAdapter.updateItem(
                userId,
                ParentsNearbyAdapter.Payload(requestSent = true)
            )
            unverifiedParentsNearbyAdapter.updateItem(
                userId,
                ParentsNearbyAdapter.Payload(requestSent = true)
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNearbyMembersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.rvParentsNearby.adapter = parentsNearbyAdapter
        // With no item animator, payload updates redraw the row without change animations.
        binding.rvParentsNearby.itemAnimator = null

        binding.rvUnverifiedParentsNearby.adapter = unverifiedParentsNearbyAdapter
        binding.rvUnverifiedParentsNearby.itemAnimator = null

        binding.ibUnverifiedInfo.setSingleClickListener {
            showUnverifiedUsersInfoDialog()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only the first, so observers and listeners are set up again
        // each time the fragment returns to the started state.
        initParentsNearby()
    }

    override val screenName: ScreenNameTracking
        get() = ScreenNameTracking.MembersNearbyList

    private fun initParentsNearby() {
        // Missing arguments or a missing flag read as false, which selects the full listing.
        val isShortVersion = arguments?.getBoolean(IS_SHORT_VERSION) == true
        if (isShortVersion) {
            handlePreviewState()
        } else {
            handleFullState()
        }
        listOf(
            parentsNearbyAdapter,
            unverifiedParentsNearbyAdapter
        ).forEach {
            it.addOnPagesUpdatedListener {
                Timber.d("Unverified ${unverifiedParentsNearbyAdapter.snapshot().size}, Verified ${parentsNearbyAdapter.snapshot().size}")
                // The unverified section title shows only when both lists have items. For example,
                // 3 verified and 2 unverified shows it, while 0 verified and 5 unverified hides
                // it.
                binding.llUnverifiedUsersTitle.isVisible =
                    unverifiedParentsNearbyAdapter.snapshot().size != 0 && parentsNearbyAdapter.snapshot().size != 0
            }
        }
    }

    private fun handlePreviewState() {
        // A null isDiscoverable counts as not discoverable, so only the count and an enable hint
        // are shown.
        if (Data.currentUser.isDiscoverable != true) {
            binding.rvParentsNearby.isVisible = false
            binding.btnSeeAllNearbyParents.isVisible = false
            binding.tvTitle.isVisible = true
            binding.shadow.isVisible = true
            nearbyViewModel.getParentsNearbyCount()
                .observe(viewLifecycleOwner, ::updatePreviewParentCount)

            binding.tvCommFinderHint.isVisible = true
            // The hint leads to Community Finder settings, but only after the verification check
            // passes.
            binding.tvCommFinderHint.setSingleClickListener {
                withVerificationCheck {
                    CommunityFinderSettingsActivity.launch(requireContext())
                }
            }
        } else {
            requestParentsNearbyPreview()
        }
    }

    private fun updatePreviewParentCount(parentsNearbyCount: Int) {
        binding.tvCommFinderHint.text = SpannableStringBuilder()
            .apply {
                // With a count of 3 the hint reads the nearby-count text, a space, then the enable
                // tip; with 0 it is only the tip.
                if (parentsNearbyCount > 0) {
                    append(
                        getParentsNearbyText(requireContext(), parentsNearbyCount)
                    )
                    append(' ')
                }
                append(getString(R.string.Community_finder_enable_tip))
            }
    }

    private fun requestParentsNearbyPreview() {
        binding.tvCommFinderHint.isVisible = false
        val response = nearbyViewModel.discoverParentsNearby()
        response.nonNullObserve(viewLifecycleOwner, ::showParentsNearbyPreview)
    }

    private fun showParentsNearbyPreview(response: NearbyParents) {
        val totalCount = response.totalCount
        // A zero total hides the whole community finder block, and the lists are not filled.
        if (totalCount == 0) {
            binding.llCommunityFinder.isVisible = false
            return
        }
        binding.llCommunityFinder.isVisible = true
        binding.tvTitle.isVisible = true
        binding.shadow.isVisible = true
        binding.rvParentsNearby.isVisible = true
        // The preview response is split on the client. A SUCCESS status goes to the first list;
        // any other status, including a missing idVerification, goes to the second.
        // PagingData.from gives each adapter one static page.
        parentsNearbyAdapter.submitData(
            viewLifecycleOwner.lifecycle,
            PagingData.from(response.parents.filter { parent ->
                parent.idVerification?.statusEnum == IdVerifyStatus.SUCCESS
            })
        )
        unverifiedParentsNearbyAdapter.submitData(
            viewLifecycleOwner.lifecycle,
            PagingData.from(response.parents.filter { parent ->
                parent.idVerification?.statusEnum != IdVerifyStatus.SUCCESS
            })
        )
        // Uses the server total, not the list size, so the button shows from 5 members up: 4 hides
        // it, 5 shows it.
        binding.btnSeeAllNearbyParents.isVisible = totalCount > 4
        binding.btnSeeAllNearbyParents.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                SeeAllNearbyMembersActivity.launch(requireContext())
            }
        })
    }

    private fun handleFullState() {
        binding.tvTitle.isVisible = false
        binding.tvCommFinderHint.isVisible = false
        binding.btnSeeAllNearbyParents.isVisible = false
        binding.shadow.isVisible = false
        // Full mode feeds each adapter from its own paged stream in the view model.
        nearbyViewModel.getParentsNearby().observe(viewLifecycleOwner) { data ->
            parentsNearbyAdapter.submitData(viewLifecycleOwner.lifecycle, data)
        }
        nearbyViewModel.getUnverifiedParentsNearby().observe(viewLifecycleOwner) { data ->
            unverifiedParentsNearbyAdapter.submitData(viewLifecycleOwner.lifecycle, data)
        }

        // Both listeners drive the same progress bar, so whichever adapter reports a refresh
        // change last decides whether it shows.
        parentsNearbyAdapter.addLoadStateListener {
            binding.pbLoading.isVisible = it.refresh is LoadState.Loading
        }
        unverifiedParentsNearbyAdapter.addLoadStateListener {
            binding.pbLoading.isVisible = it.refresh is LoadState.Loading
        }
    }

    private fun askToConnect(userId: String) {
        // Collection is tied to the view's lifecycle and stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission becomes an id and a payload. Loading marks the row busy, Success sets
            // requestSent, and Failure or NetworkError shows a message and resets requestSent to
            // false.
            nearbyViewModel.askToConnectWith(userId).collect { wrap ->
                val (id, payload) = when (wrap) {
                    is ResultWrap.Loading -> wrap.data to
                            ParentsNearbyAdapter.Payload(
                                isLoading = true
                            )
                    is ResultWrap.Success -> wrap.data to
                            ParentsNearbyAdapter.Payload(requestSent = true)
                    is ResultWrap.Failure -> {
                        requireContext().showFailure(wrap.throwable?.message.orEmpty())
                        wrap.data to ParentsNearbyAdapter.Payload(requestSent = false)
                    }
                    is ResultWrap.NetworkError -> {
                        requireContext().showNetworkFailure()
                        wrap.data to
                                ParentsNearbyAdapter.Payload(requestSent = false)
                    }
                    else -> throw IllegalStateException("Unreachable")
                }
                // The data is cast with as?, so anything other than a String id passes null; both
                // adapters get the update because the user may be in either list.
                parentsNearbyAdapter.updateItem(id as? String, payload)
                unverifiedParentsNearbyAdapter.updateItem(id as? String, payload)
            }
        }
    }

    private fun showUnverifiedUsersInfoDialog() {
        // On a reopen, setting the existing state to true shows the dialog again; on the first
        // call the field is still null and this line does nothing.
        unverifiedDialogShowState?.value = true
        binding.composeView.apply {
            // The composition is disposed when the view tree's lifecycle is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // The state is created once and reused to reopen the dialog
                if (unverifiedDialogShowState == null) {
                    // Filled from cremember(true) on the first composition, so the dialog starts
                    // visible.
                    unverifiedDialogShowState = cremember(true)
                }
                if (unverifiedDialogShowState?.value == true) {
                    WhyContainsUnverifiedUsersDialog {
                        // Dismissing only sets the flag to false and keeps the field, so the next
                        // tap can reopen the dialog.
                        unverifiedDialogShowState?.value = false
                    }
                }
            }
        }
    }
}
