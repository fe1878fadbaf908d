/*
 * Shows the user's notification preferences (SMS, email, occasional email and push) next to their
 * phone number and email, and forwards taps to a view model shared with the host activity. Every
 * checked, enabled and visible state is set from view-model flows in setupFlowListeners, while
 * checkbox taps only call view-model handlers, so the screen mirrors whatever the view model
 * emits. Push permission is read from the system on each onStart and passed to the view model, so
 * a change made on the settings page opened by buttonOpenSettings shows up on return. A missing or
 * existing contact opens AddPhoneNumberOrEmailFragment, with true for phone and false for email.
 */
package com.norsatia.ui.profile

import android.app.NotificationManager
import android.content.Context.NOTIFICATION_SERVICE
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.norsatia.databinding.FragmentNotificationSettingsBinding
import com.norsatia.repositories.UserRepo
import com.norsatia.ui.base.ScreenNameTracking
import com.norsatia.ui.base.setText
import com.norsatia.ui.dialogs.SendFeedbackDialog
import com.norsatia.utils.setSingleClickListener
import com.norsatia.viewmodels.NotificationsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NotificationsFragment : Hilt_NotificationsFragment() {

    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    private lateinit var binding: FragmentNotificationSettingsBinding

    @Inject
    lateinit var userRepo: UserRepo

    override val screenName: ScreenNameTracking = ScreenNameTracking.NotificationSettings

    /**
     * Scoped to the activity, so the same instance outlives this fragment's view and is shared
     * with other fragments of that activity that request this type.
     */
    private val viewModel: NotificationsViewModel by activityViewModels()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNotificationSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupFlowListeners()
        setupClickListeners()
        setupViews()
    }

    private fun setupClickListeners() {
        binding.buttonOpenSettings.setSingleClickListener {
            // Opens this app's own details page in system settings, identified by a package URI.
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.data = Uri.fromParts("package", activity?.packageName, null)
            startActivity(intent)
        }
        // Tapping an existing number opens the same phone-mode dialog as buttonAddPhoneNumber, so
        // adding and editing share one path.
        binding.etUserPhoneNumber.setSingleClickListener {
            val dialog = AddPhoneNumberOrEmailFragment.newInstance(true)
            dialog.show(parentFragmentManager, "DialogFragmentAddPhoneNumberOrEmail")
        }
        binding.cbOccasionalEmails.setSingleClickListener {
            viewModel.onReceiveOccasionalEmailNotificationsClick()
        }
        binding.cbReceiveEmailNotification.setSingleClickListener {
            viewModel.onReceiveEmailNotificationsClick()
        }
        binding.cbReceiveSmsNotifications.setSingleClickListener {
            viewModel.onReceiveSmsNotificationsClick()
        }
        binding.buttonAddPhoneNumber.setSingleClickListener {
            AddPhoneNumberOrEmailFragment.newInstance(true)
                .show(parentFragmentManager, "DialogFragmentAddPhoneNumberOrEmail")
        }
        binding.buttonAddEmail.setSingleClickListener {
            AddPhoneNumberOrEmailFragment.newInstance(false)
                .show(parentFragmentManager, "DialogFragmentAddPhoneNumberOrEmail")
        }
        binding.buttonContact.setSingleClickListener {
            SendFeedbackDialog(context).show(parentFragmentManager, "dialog")
        }
        binding.etUserEmail.setSingleClickListener {
            AddPhoneNumberOrEmailFragment.newInstance(false)
                .show(parentFragmentManager, "DialogFragmentAddPhoneNumberOrEmail")
        }
    }

    private fun setupViews() {
        // Called with false on all four checkboxes; their checked state is written only by the
        // flows below.
        binding.cbReceiveEmailNotification.setTogglingEnabled(false)
        binding.cbReceiveSmsNotifications.setTogglingEnabled(false)
        binding.cbAllowPushNotifications.setTogglingEnabled(false)
        binding.cbOccasionalEmails.setTogglingEnabled(false)

    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including the return from the system settings screen, so a
        // permission toggled there is reported to the view model.
        viewModel.onPushNotificationsPermissionClick(areNotificationsEnabled())
    }

    private fun setupFlowListeners() {
        collect(viewModel.isSmsNotificationsAllowedFlow) {
            binding.cbReceiveSmsNotifications.isChecked = it
        }
        collect(viewModel.pushNotificationsTipFlow) {
            binding.tvPushNotificationsTip.setText(it)
        }
        collect(viewModel.isPushNotificationsPermissionEnabledFlow) {
            binding.cbAllowPushNotifications.isChecked = it
        }
        collect(viewModel.phoneNumberFlow) {
            binding.etUserPhoneNumber.setText(it)
        }
        // One boolean drives all three views, so either the number row with its status or the add
        // button is shown, never both.
        collect(viewModel.isPhoneNumberPresentedFlow) {
            binding.etUserPhoneNumber.isVisible = it
            binding.tvPhoneStatus.isVisible = it
            binding.buttonAddPhoneNumber.isGone = it
        }
        collect(viewModel.isReceiveSmsNotificationsCheckBoxVisibleFlow) {
            binding.containerReceiveSmsNotifications.isVisible = it
        }
        // The pair splits presence from verification: (true, false) shows the email field and
        // checkboxes, hides the verify label and hides the add button.
        collect(viewModel.isEmailPresentedFlow) { (isEmailPresented, isEmailVerified) ->
            binding.etUserEmail.isVisible = isEmailPresented
            binding.tvEmailVerifyStatus.isVisible = isEmailVerified
            binding.containerEmailNotificationCheckboxes.isVisible = isEmailPresented
            binding.buttonAddEmail.isGone = isEmailPresented
        }
        collect(viewModel.isOccasionalEmailNotificationsAllowedFlow) {
            binding.cbOccasionalEmails.isChecked = it
        }
        collect(viewModel.isEmailNotificationsAllowedFlow) {
            binding.cbReceiveEmailNotification.isChecked = it
        }
        collect(viewModel.emailFlow) {
            binding.etUserEmail.setText(it)
        }
        collect(viewModel.isOccasionalEmailNotificationsButtonEnabledFlow) {
            binding.cbOccasionalEmails.isEnabled = it
        }
        collect(viewModel.isEmailNotificationsButtonEnabledFlow) {
            binding.cbReceiveEmailNotification.isEnabled = it
        }
        collect(viewModel.isSmsNotificationsButtonsEnabledFlow) {
            binding.cbReceiveSmsNotifications.isEnabled = it
        }
        // True hides the warning and the contact button; false shows both, and the contact button
        // opens SendFeedbackDialog.
        collect(viewModel.isSmsAvailableForCurrentNumberFlow) {
            binding.tvSmsNotAvailable.isGone = it
            binding.buttonContact.isGone = it
        }
    }

    private fun areNotificationsEnabled(): Boolean {
        // Returns false when the user has blocked notifications for this app in system settings.
        val manager = requireContext().getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        return manager.areNotificationsEnabled()
    }

    companion object {

        private const val KEY_EMAIL_MODE = "emailMode"

        @JvmStatic
        fun newInstance(emailMode: EmailMode) = NotificationsFragment().apply {
            arguments = bundleOf(KEY_EMAIL_MODE to emailMode)
        }
    }
}
