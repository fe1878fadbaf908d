/*
 * Dialog fragment for changing the current user's email. The field starts with the stored email,
 * and Save validates it and calls the repository behind a spinner. On success it posts an empty
 * fragment result under KEY_EMAIL_UPDATE and then dismisses. The dialog is made non-cancelable
 * with a transparent background, and it is widened to full width on each resume.
 */
package com.norsatia.ui.profile

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.norsatia.data.Data
import com.norsatia.databinding.LayoutDialogEditEmailBinding
import com.norsatia.enums.AlertUI
import com.norsatia.enums.Alerts
import com.norsatia.repositories.UserRepo
import com.norsatia.utils.UtilityHelper
import com.norsatia.utils.ui.ViewHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EditEmailDialog : Hilt_EditEmailDialog() {
	@Inject
	lateinit var userRepo: UserRepo

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val binding = LayoutDialogEditEmailBinding.inflate(inflater, container, false)
		binding.emailET.setText(Data.currentUser.email)
		binding.btnCancel.setOnClickListener {
			dismiss()
		}
		binding.btnSave.setOnClickListener {
			viewLifecycleOwner.lifecycleScope.launch {
				val email = binding.emailET.text.toString()
				// Comparing with != true also rejects a null result, showing alert 149 without any
				// network call.
				if (UtilityHelper.isEmailValid(email) != true) {
					AlertUI.show(requireContext(), 149)
					return@launch
				}
				val loading = ViewHelper.LoadingSpinner(requireContext())
				loading.show()
				val status = userRepo.updateUserEmail(email)
				loading.hide()
				// A status below 400 counts as success, e.g. 204. A 409 shows alert 150, and any
				// other code, such as 500, shows alert 100 with the status.
				if (status < 400) {
					parentFragmentManager.setFragmentResult(KEY_EMAIL_UPDATE, bundleOf())
					dismiss()
				} else if (context != null) {
					if (status == 409) AlertUI.show(requireContext(), 150)
					else AlertUI.showDialog(requireContext(), Alerts.get(100), null, arrayOf(status))
				}
			}
		}
		return binding.root
	}

	override fun onResume() {
		super.onResume()
		dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
	}

	override fun getDialog(): Dialog {
		val dialog = super.getDialog()
		if (dialog == null) {
			// Returns a plain, unconfigured Dialog when none exists yet, so callers never get
			// null.
			return Dialog(requireContext())
		}
		dialog.setCancelable(false)
		dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
		return dialog
	}

	companion object {
		const val KEY_EMAIL_UPDATE = "KEY_EMAIL_UPDATE"
	}
}
