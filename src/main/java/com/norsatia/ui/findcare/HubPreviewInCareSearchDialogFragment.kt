/*
 * Shows a dialog that previews a hub (picture, title and member count) built from the arguments
 * that newInstance stores. Tapping the hub card checks the current user's verification status in a
 * coroutine tied to the fragment's lifecycle. With no UI status it launches the subscription
 * contract for the hub; otherwise it shows the unverified-user dialog. The subscription outcome is
 * forwarded to the parent as a fragment result under KEY_RESULT_IS_SUBSCRIBED, and then the dialog
 * closes. Arguments are read lazily, so a bad value fails on first use rather than at creation.
 */
package com.norsatia.ui.findcare

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope

import com.norsatia.R
import com.norsatia.data.Data
import com.norsatia.databinding.DialogHubPreviewInCareSearchBinding
import com.norsatia.ui.base.transparent
import com.norsatia.ui.genericgroup.UserSubscribedToGenericGroupContract
import com.norsatia.ui.genericgroup.UserSubscribedToGenericGroupContractRequest
import com.norsatia.usecase.GetUserVerificationStatus
import com.norsatia.utils.ImageLoader
import com.norsatia.utils.asUIStatus
import com.norsatia.utils.setSingleClickListener

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

@AndroidEntryPoint
class HubPreviewInCareSearchDialogFragment : Hilt_HubPreviewInCareSearchDialogFragment() {

    private lateinit var binding: DialogHubPreviewInCareSearchBinding

    @Inject
    lateinit var getUserVerificationStatus: GetUserVerificationStatus

    override val screenName: Nothing? = null

    /**
     * Registered in a property initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED.
     */
    private val openLaunchForSubscribedStatus =
        registerForActivityResult(
            UserSubscribedToGenericGroupContract()
        ) { isSubscribed ->
            setFragmentResult(
                KEY_RESULT_IS_SUBSCRIBED,
                bundleOf(KEY_RESULT_IS_SUBSCRIBED to isSubscribed)
            )
            // The result is set before dismissing, so the parent receives the flag even though
            // this dialog goes away.
            dismiss()
        }

    /**
     * Read only when the card is tapped. It throws if the argument is missing or blank.
     */
    private val hubId by lazy {
        requireNotNull(
            arguments?.getString(KEY_ARGUMENT_HUB_ID)?.takeUnless { it.isBlank() }
        ) { "$KEY_ARGUMENT_HUB_ID argument is null or blank" }
    }

    /**
     * Read in onViewCreated, so a missing title fails as soon as the view is set up.
     */
    private val hubTitle by lazy {
        requireNotNull(
            arguments?.getString(KEY_ARGUMENT_HUB_TITLE)?.takeUnless { it.isBlank() }
        ) { "$KEY_ARGUMENT_HUB_TITLE argument is null or blank" }
    }

    /**
     * newInstance does not check the picture URL, so a blank URL passes creation and the image
     * loader shows its placeholder instead.
     */
    private val hubPictureUrl by lazy {
        arguments?.getString(KEY_ARGUMENT_HUB_PICTURE_URL).orEmpty()
    }

    /**
     * getInt yields 0 for an absent key, so requireNotNull can only fail here when the whole
     * arguments bundle is null.
     */
    private val hubMembersCount by lazy {
        requireNotNull(
            arguments?.getInt(KEY_ARGUMENT_HUB_MEMBERS_COUNT)
        ) { "$KEY_ARGUMENT_HUB_MEMBERS_COUNT argument is null or blank" }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogHubPreviewInCareSearchBinding.inflate(inflater, container, false)

        dialog?.transparent()

        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        ImageLoader.loadImage(
            binding.containerHub.ivGroupIcon,
            hubPictureUrl,
            R.drawable.stripes_light
        )

        binding.containerHub.tvGroupTitle.text = hubTitle

        // The count picks the string: 1 gives "1 " plus Group_member, while 0 or 5 give "0 " or "5
        // " plus Group_members.
        binding.containerHub.tvGroupDescription.text =
            if (hubMembersCount == 1) "1 ${getString(R.string.Group_member)}"
            else "$hubMembersCount ${getString(R.string.Group_members)}"

        // Clips the card's contents to its outline shape.
        binding.containerHub.root.clipToOutline = true
        binding.containerHub.root.setSingleClickListener {
            lifecycleScope.launch {
                val status = getUserVerificationStatus(Data.currentUser).asUIStatus()
                // A null UI status leads to subscription; any non-null status shows the
                // unverified-user dialog inside composeView instead.
                if (status == null) {
                    openLaunchForSubscribedStatus.launch(
                        UserSubscribedToGenericGroupContractRequest(hubId, false)
                    )
                } else {
                    showUnverifiedUserDialog(binding.composeView, status)
                }
            }
        }
    }

    companion object {
        private const val KEY_ARGUMENT_HUB_ID = "KEY_ARGUMENT_HUB_ID"
        private const val KEY_ARGUMENT_HUB_TITLE = "KEY_ARGUMENT_HUB_TITLE"
        private const val KEY_ARGUMENT_HUB_PICTURE_URL = "KEY_ARGUMENT_HUB_PICTURE_URL"
        private const val KEY_ARGUMENT_HUB_MEMBERS_COUNT = "KEY_ARGUMENT_HUB_MEMBERS_COUNT"

        const val KEY_RESULT_IS_SUBSCRIBED = "KEY_RESULT_IS_SUBSCRIBED"

        fun newInstance(
            hubId: String,
            hubTitle: String,
            hubPictureUrl: String,
            hubMembersCount: Int
        ) = HubPreviewInCareSearchDialogFragment().apply {
            // These checks throw IllegalArgumentException when the fragment is built, so a blank
            // id or title is caught before any lazy read. The picture URL and member count are not
            // checked.
            require(hubId.isNotBlank())
            require(hubTitle.isNotBlank())

            arguments =
                bundleOf(
                    KEY_ARGUMENT_HUB_ID to hubId,
                    KEY_ARGUMENT_HUB_TITLE to hubTitle,
                    KEY_ARGUMENT_HUB_PICTURE_URL to hubPictureUrl,
                    KEY_ARGUMENT_HUB_MEMBERS_COUNT to hubMembersCount
                )
        }
    }
}
