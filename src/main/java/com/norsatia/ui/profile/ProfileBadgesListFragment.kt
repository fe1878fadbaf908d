/*
 * Shows a horizontal list of profile badges for the user id passed in the arguments. The view
 * model is built lazily from the Hilt-injected factory and that id. It emits badge items into the
 * adapter and a flag that shows or hides the whole root view. A badge click asks the view model
 * for an optional dialog and shows it. Data is reloaded when the view is created and whenever a
 * host calls refresh.
 */
package com.norsatia.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norsatia.R
import com.norsatia.ui.RefreshableFragment
import com.norsatia.ui.base.AbsRecyclerViewAdapter
import com.norsatia.ui.viewholderfingerprints.ProfileBadgeFingerprint
import com.norsatia.viewmodels.ProfileBadgesListViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProfileBadgesListFragment : Hilt_ProfileBadgesListFragment(),
    RefreshableFragment {

    @Inject
    lateinit var factory: ProfileBadgesListViewModel.Factory

    override val screenName = null

    /**
     * Each badge item routes its clicks to onBadgeClick.
     */
    private val adapter by lazy { AbsRecyclerViewAdapter(listOf(ProfileBadgeFingerprint(::onBadgeClick))) }

    /**
     * A missing key and a stored null id both yield null, which goes to the factory unchanged.
     */
    private val argumentUserId by lazy { requireArguments().getString(KEY_USER_ID, null) }

    private val viewModel: ProfileBadgesListViewModel by viewModels {
        // This reads the injected factory, so the view model must not be touched before Hilt
        // injection.
        ProfileBadgesListViewModel.provideFactory(factory, argumentUserId)
    }

    private fun onBadgeClick(profileBadge: ProfileBadgeUi) {
        // A null result means no dialog is shown.
        viewModel.onBadgeClick(profileBadge.badgeId)
            ?.show(childFragmentManager, "IdVerificationDialogFragment")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_profile_badges_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (view as? RecyclerView)?.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = this@ProfileBadgesListFragment.adapter
        }

        setupFlowListeners()

        viewModel.refresh()
    }

    override fun refresh() {
        viewModel.refresh()
    }

    private fun setupFlowListeners() {
        collect(viewModel.badgesUiFlow) { adapter.update(it) }
        // view is null once the view is destroyed, so an emission then changes nothing.
        collect(viewModel.isWorthShowingFlow) { view?.isVisible = it }
    }


    companion object {
        private const val KEY_USER_ID = "KEY_USER_ID"

        @JvmStatic
        fun newInstance(userId: String?) = ProfileBadgesListFragment().apply {
            arguments = bundleOf(
                KEY_USER_ID to userId,
            )
        }
    }
}
