/*
 * A bottom sheet where the user changes their attendance for an event. newInstance packs the event
 * and host data into the fragment arguments, and onCreateView reads them back into the view
 * model's init. Each button hands off to the view model. Result notices go out under KEY_RESULT,
 * either on the going tap or from a follow-up alert that the view model's
 * considerSendingMessageToHostDialog flow triggers. Alerts and close requests from the view model
 * are handled by listeners from the base class.
 */
package com.norsatia.ui.dialogs

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.norsatia.databinding.FragmentChangeAttendingStatusBottomSheetFragmentBinding
import com.norsatia.enums.Alerts
import com.norsatia.helpers.NavigationHelper
import com.norsatia.ui.base.AbsBottomSheetDialogFragment
import com.norsatia.viewmodels.ChangeEventAttendingStatusViewModel
import kotlinx.coroutines.launch

class ChangeEventAttendingStatusBottomSheetDialogFragment : AbsBottomSheetDialogFragment() {
    companion object {
        private const val ARGUMENT_EVENT_ID = "ARGUMENT_EVENT_ID"
        private const val ARGUMENT_IS_GOING = "ARGUMENT_IS_GOING"
        private const val ARGUMENT_HOST_ID = "ARGUMENT_HOST_ID"
        private const val ARGUMENT_HOST_NAME = "ARGUMENT_HOST_NAME"
        private const val ARGUMENT_HOST_PICTURE_URL = "ARGUMENT_HOST_PICTURE_URL"
        private const val ARGUMENT_KARMA_HOURS_LABEL = "ARGUMENT_KARMA_HOURS_LABEL"

        /**
         * Every result is sent with an empty bundle, so listeners learn only that the response was
         * changed, not what it became.
         */
        const val KEY_RESULT = "KEY_RESULT_CHANGE_RESPONSE"

        fun newInstance(
            eventId: String,
            isGoing: Boolean,
            userHostId: String?,
            userHostName: String?,
            userHostAvatarUrl: String?,
            karmaHoursLabel: String
        ) = ChangeEventAttendingStatusBottomSheetDialogFragment().apply {
            // The host id, name and picture URL may be stored as null here, but onCreateView
            // throws if the host id is null.
            arguments = bundleOf(
                ARGUMENT_HOST_ID to userHostId,
                ARGUMENT_EVENT_ID to eventId,
                ARGUMENT_IS_GOING to isGoing,
                ARGUMENT_HOST_NAME to userHostName,
                ARGUMENT_HOST_PICTURE_URL to userHostAvatarUrl,
                ARGUMENT_KARMA_HOURS_LABEL to karmaHoursLabel
            )
        }
    }

    override val screenName: Nothing? = null

    private lateinit var binding: FragmentChangeAttendingStatusBottomSheetFragmentBinding

    val viewModel: ChangeEventAttendingStatusViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentChangeAttendingStatusBottomSheetFragmentBinding.inflate(inflater, container, false).apply {
        binding = this
        // Clips content to each view's background outline, so rounded backgrounds keep their
        // corners.
        tvCancel.clipToOutline = true
        containerButtons.clipToOutline = true
        // A missing event id throws a RuntimeException while the view is being created, and so
        // does a missing host id.
        arguments?.getString(ARGUMENT_EVENT_ID)?.let { eventId ->
            val isGoing = arguments?.getBoolean(ARGUMENT_IS_GOING, false) ?: false
            val hostId = arguments?.getString(ARGUMENT_HOST_ID)
            if (hostId != null) {
                // A missing name, picture URL or label is passed on to init as an empty string.
                val hostName = arguments?.getString(ARGUMENT_HOST_NAME) ?: ""
                val hostPictureUrl = arguments?.getString(ARGUMENT_HOST_PICTURE_URL) ?: ""
                val karmaHoursLabel = arguments?.getString(ARGUMENT_KARMA_HOURS_LABEL) ?: ""
                viewModel.init(eventId, isGoing, hostId, hostName, hostPictureUrl, karmaHoursLabel)
            } else throw RuntimeException("Host identificator is null")
        } ?: throw RuntimeException("Event identificator is null")
    }.root

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).also { dialog ->
            // Make the sheet container transparent so the rounded layout shows through
            dialog.setOnShowListener {
                (view?.parent as? ViewGroup)?.background = ColorDrawable(0)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Connects the base class's alert and dismiss handling to this view model before any
        // button can be tapped.
        listenToAlerts(viewModel)
        listenToCloseFragmentFlow(viewModel)

        binding.tvGoing.setOnClickListener {
            // The result is posted before the view model handles the tap, whatever the view model
            // does next.
            setFragmentResult(KEY_RESULT, bundleOf())
            viewModel.onGoingClick()
        }
        binding.tvNotGoing.setOnClickListener {
            // This listener posts no result itself; declines post theirs from the alert buttons
            // below.
            viewModel.onNotGoingClick()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }

        lifecycleScope.launch {
            // The alert is looked up once per launch. Its first action title is force-unwrapped,
            // so the alert must have at least one.
            val alert = Alerts.get(224)
            // Each emission builds and shows a new dialog.
            collect(viewModel.considerSendingMessageToHostDialog) {
                AlertDialog.Builder(requireContext())
                    .setMessage(alert.message)
                    .setPositiveButton(alert.actionTitles?.first()!!) { _, _ ->
                        viewModel.declineEvent()
                        // Both buttons decline the event, post the result and dismiss the sheet.
                        setFragmentResult(KEY_RESULT, bundleOf())
                        dismiss()
                        // Only the positive button goes on to open a chat with the event host,
                        // using the host id held by the view model.
                        NavigationHelper.toChat(context, viewModel.eventHostId, true)
                    }.setNegativeButton(alert.cancelTitle) { _, _ ->
                        viewModel.declineEvent()
                        setFragmentResult(KEY_RESULT, bundleOf())
                        dismiss()
                    }
                    .show()
            }
        }
    }
}
