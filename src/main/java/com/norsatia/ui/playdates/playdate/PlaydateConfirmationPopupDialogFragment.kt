/*
 * Shows a popup that reports how many kids were invited and passes the primary button tap to an
 * activity-scoped view model. newInstance stores the count in the arguments. onCreateView styles
 * the dialog, inflates the binding and gets the view model. onViewCreated then wires the buttons
 * and fills the text, which needs the binding to exist first.
 */
package com.norsatia.ui.playdates.playdate

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.norsatia.R
import com.norsatia.databinding.LayoutFancyAlertDialogBinding
import com.norsatia.enums.Alerts
import com.norsatia.ui.findcare.vm.SearchPlaydateResultsViewModel
import com.norsatia.ui.playdates.playdate.vm.PlaydateConfirmationPopupViewModel
import com.norsatia.utils.setSingleClickListener
import com.norsatia.ui.base.ScreenNameTracking
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlaydateConfirmationPopupDialogFragment : Hilt_PlaydateConfirmationPopupDialogFragment() {

    override val screenName: ScreenNameTracking? = null

    private lateinit var binding: LayoutFancyAlertDialogBinding
    private lateinit var viewModel: PlaydateConfirmationPopupViewModel

    companion object {
        private const val KEY_INVITED_KIDS_COUNT = "KEY_INVITED_KIDS_COUNT"
        fun newInstance(invitedKidsCount: Int) = PlaydateConfirmationPopupDialogFragment().apply {
            arguments = bundleOf(KEY_INVITED_KIDS_COUNT to invitedKidsCount)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The transparent window background lets the inflated layout draw its own shape. Blocking
        // outside touches means only the two buttons close the popup.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.setCanceledOnTouchOutside(false)
        binding = LayoutFancyAlertDialogBinding.inflate(inflater, container, false)
        // Scoped to the host activity, so the instance outlives this dialog and is the same one
        // other owners get when they request that class from the activity.
        viewModel = ViewModelProvider(activity!!).get(
            SearchPlaydateResultsViewModel::class.java
        ) as PlaydateConfirmationPopupViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupButtonClickListeners()

        // A missing count falls back to 0, which reads as "0 kids".
        val invitedKidsCount = arguments?.getInt(KEY_INVITED_KIDS_COUNT) ?: 0
        setupAlertData(invitedKidsCount)
    }

    private fun setupAlertData(invitedKidsCount: Int) {
        val data = Alerts.get(215)
        binding.tvDialogTitle.text = data.title
        // For example, 1 gives "1 kid" and 3 gives "3 kids". That phrase fills the placeholder in
        // the alert message, and a null message leaves the description empty.
        val kid = if (invitedKidsCount == 1) getString(R.string.kid) else getString(R.string.kids)
        binding.tvDialogDescription.text = String.format(data.message ?: "", "$invitedKidsCount $kid")
        binding.buttonPrimary.text = data.actionTitles?.first()
        binding.buttonSecondary.text = data.cancelTitle
    }

    private fun setupButtonClickListeners() {
        binding.buttonSecondary.setSingleClickListener {
            dialog?.dismiss()
        }
        binding.buttonPrimary.setSingleClickListener {
            // The popup closes first, then the view model handles the tap.
            dialog?.dismiss()
            viewModel.onViewPlaydateClick()
        }
    }
}
