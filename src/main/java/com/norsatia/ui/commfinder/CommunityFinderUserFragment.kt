/*
 * Shows one community finder user's profile card from values passed in the fragment arguments:
 * photo, a view for each child, weekly availability, a "joined" note, a trust badge and an
 * ask-to-connect button. createInstance packs the arguments, and onViewCreated reads them back and
 * fills the views in order. Pressing the connect button runs askToConnect, which collects the view
 * model's result flow and moves the button through three states: loading, restored, and disabled
 * "sent". onRequestFinished and onRequestSent are the shared steps for those states. A successful
 * request is also reported to the parent fragment manager as a fragment result.
 */
package com.norsatia.ui.commfinder

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.norsatia.R
import com.norsatia.core.ResultWrap
import com.norsatia.data.Data
import com.norsatia.databinding.FragmentCommunityFinderUserBinding
import com.norsatia.models.IUser
import com.norsatia.ui.base.TextValue
import com.norsatia.ui.children.getAge
import com.norsatia.ui.dialogs.IdVerificationBadgeDialogFragment
import com.norsatia.ui.profile.ChildMiniInfoView
import com.norsatia.utils.attachAvailabilityDetails
import com.norsatia.utils.setSingleClickListener
import com.norsatia.utils.ui.bindImage
import com.norsatia.utils.ui.showFailure
import com.norsatia.utils.ui.showNetworkFailure
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CommunityFinderUserFragment : Hilt_CommunityFinderUserFragment() {

    /**
     * Scoped to this fragment, so its request state lasts only as long as this fragment.
     */
    private val nearbyViewModel: CommunityFinderViewModel by viewModels()

    /**
     * Assigned in onCreateView, so it must not be read before the view is created.
     */
    private lateinit var binding: FragmentCommunityFinderUserBinding

    override val screenName: Nothing? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCommunityFinderUserBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The user is read back from the Serializable that createInstance stored under KEY_USER.
        val user: IUser = arguments?.getSerializable(KEY_USER) as IUser
        val requestSent: Boolean = arguments?.getBoolean(KEY_REQUEST_SENT) ?: false
        // True when the shown user's id differs from the signed-in user's id, so the connect
        // section is hidden on one's own card.
        val currentUserIsTarget: Boolean = user._id != Data.currentUser._id
        binding.lAskToConnect.isVisible = currentUserIsTarget
        if (currentUserIsTarget) {
            // A request sent earlier shows the button already disabled with the sent label.
            if (requestSent) {
                onRequestSent()
            }
            binding.btnAskConnect.isVisible = true
        }
        binding.btnAskConnect.setSingleClickListener {
            askToConnect(user._id)
        }
        val children = user.children
        binding.setUser(user)
        binding.ivUser.bindImage(user.picture, R.drawable.avatar_placeholder_photo)
        // Child views are added after clKids, so every view past its index is treated as a child
        // view from an earlier pass.
        val index = binding.clContent.indexOfChild(binding.clKids)
        //remove old kid views if there are some
        if (binding.clContent.childCount > index + 1) {
            // Removes children.size views starting just after clKids.
            binding.clContent.removeViews(index + 1, children.size)
        }
        val ids = IntArray(children.size)
        children.forEachIndexed { i, child ->
            val id = View.generateViewId()
            ids[i] = id
            val childView = ChildMiniInfoView(view.context)
            childView.id = id
            childView.setData(child.getAge(requireContext()))
            binding.clContent.addView(childView)
        }
        // Handing over the ids in insertion order lets clKids place the child views; with no
        // children the array is empty.
        binding.clKids.setReferencedIds(ids)
        binding.clKids.requestLayout()

        binding.weeklyAvailabilityLayout.attachAvailabilityDetails(user.availability)

        // A missing key reads as false, and then the joined note stays hidden.
        val joinedApp = arguments?.getBoolean(KEY_IS_JOINED_APP) ?: false
        binding.tvUserNowJoinedCarefully.isVisible = joinedApp
        if (joinedApp) {
            binding.tvUserNowJoinedCarefully.text = context?.getString(R.string.Community_finder_joined_nearby, user.name)
        }

        val hasBackgroundCheck = requireArguments().getBoolean(KEY_HAS_BACKGROUND_CHECK)
        val hasIdentityCheck = requireArguments().getBoolean(KEY_HAS_IDENTITY_CHECK)
        // A null date label from createInstance becomes an empty string here.
        val badgeDateLabel = requireArguments().getString(KEY_BADGE_DATE_LABEL) ?: ""

        setupBadge(
            user.legalName,
            hasIdentityCheck,
            hasBackgroundCheck,
            badgeDateLabel
        )
    }

    private fun setupBadge(
        userLegalName: String?,
        hasIdentityCheck: Boolean,
        hasBackgroundCheck: Boolean,
        trustBadgeDateLabel: String
    ) {
        // Identity plus background check gives the trust-plus icon, and identity alone gives the
        // passport icon. Any other case returns early without touching the badge, so a background
        // check alone (true, false) shows nothing.
        val iconRes = when {
            hasIdentityCheck && hasBackgroundCheck -> R.drawable.ic_trust_plus
            hasIdentityCheck -> R.drawable.ic_passport
            else -> return
        }
        binding.layoutBadge.root.isVisible = true
        binding.layoutBadge.ivIcon.backgroundTintList =
            ColorStateList.valueOf(requireContext().getColor(R.color.badge_green_background))
        binding.layoutBadge.ivIcon.setImageResource(iconRes)
        binding.layoutBadge.ivIcon.imageTintList =
            ColorStateList.valueOf(requireContext().getColor(R.color.badge_green_icon_tint))
        // The dialog factory depends only on hasBackgroundCheck; this line is reached only when
        // the identity check is true.
        binding.layoutBadge.root.setSingleClickListener {
            (if (hasBackgroundCheck) IdVerificationBadgeDialogFragment::newInstanceBackground
            else IdVerificationBadgeDialogFragment::newInstanceIdVerification)
                .let { factory ->
                    factory(
                        TextValue(R.string.Id_trust_limited_popup_detail, trustBadgeDateLabel),
                        userLegalName,
                        false,
                    )
                }
                .show(childFragmentManager, "")
        }
    }

    private fun askToConnect(userId: String) {
        // Runs in the view lifecycle scope, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            nearbyViewModel.askToConnectWith(userId).collect {
                when (it) {
                    is ResultWrap.Loading -> {
                        // While loading, the progress bar takes the place of the button.
                        binding.pbRequestLoading.visibility = View.VISIBLE
                        binding.btnAskConnect.visibility = View.GONE
                    }

                    is ResultWrap.Success -> {
                        // The button is shown again first, then disabled with the sent label.
                        onRequestFinished()
                        onRequestSent()
                        // The result carries the user's id string under KEY_USER, not the IUser
                        // stored in this fragment's arguments.
                        parentFragmentManager.setFragmentResult(
                            "result_connect_initiated",
                            bundleOf(KEY_USER to userId)
                        )
                    }

                    is ResultWrap.Failure -> {
                        onRequestFinished()
                        // A failure with no throwable or message shows an empty message.
                        requireContext().showFailure(it.throwable?.message.orEmpty())
                    }

                    is ResultWrap.NetworkError -> {
                        onRequestFinished()
                        requireContext().showNetworkFailure()
                    }

                    else -> throw IllegalStateException("Unreachable")
                }
            }
        }
    }

    /**
     * Reverses the loading state from askToConnect.
     */
    private fun onRequestFinished() {
        binding.btnAskConnect.visibility = View.VISIBLE
        binding.pbRequestLoading.visibility = View.GONE
    }

    /**
     * Leaves the button visible but disabled; nothing here enables it again.
     */
    private fun onRequestSent() {
        binding.btnAskConnect.setText(R.string.Request_sent_label)
        binding.btnAskConnect.isEnabled = false
    }

    companion object {
        const val KEY_BADGE_DATE_LABEL = "key_badge_date_label"
        const val KEY_HAS_BACKGROUND_CHECK = "KEY_HAS_BACKGROUND_CHECK"
        const val KEY_HAS_IDENTITY_CHECK = "KEY_HAS_IDENTITY_CHECK"
        const val KEY_IS_JOINED_APP = "key_is_joined_app"
        const val KEY_REQUEST_SENT = "key_request_sent"
        const val KEY_USER = "key_user"

        @JvmStatic
        fun createInstance(
            user: IUser,
            hasBackgroundCheck: Boolean,
            hasIdentityCheck: Boolean,
            badgeDateLabel: String?,
            requestSent: Boolean? = null,
            isJoinedApp: Boolean = false
        ): CommunityFinderUserFragment =
            CommunityFinderUserFragment().apply {
                // requestSent may be null; onViewCreated then reads it as false through
                // Bundle.getBoolean.
                arguments = bundleOf(
                    KEY_USER to user,
                    KEY_REQUEST_SENT to requestSent,
                    KEY_IS_JOINED_APP to isJoinedApp,
                    KEY_BADGE_DATE_LABEL to badgeDateLabel,
                    KEY_HAS_BACKGROUND_CHECK to hasBackgroundCheck,
                    KEY_HAS_IDENTITY_CHECK to hasIdentityCheck
                )
            }
    }
}
