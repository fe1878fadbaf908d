/*
 * Shows a dialog that asks for either a phone number, with a country code picker, or an email
 * address, chosen by a boolean argument that newInstance stores. onViewCreated reads that
 * argument, sets up the layout and click handlers, subscribes to the view model's flows, and only
 * then calls setupDialog. From there the view model drives the screen: button texts, hint,
 * description, resend button state and the switch of the primary button from submitting the
 * contact to verifying a code. The cancel button, a tap on the root view or an event on
 * closeFragmentFlow dismisses the dialog.
 */
package com.norsatia.ui.profile

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.norsatia.R.string as Strings
import com.norsatia.databinding.DialogFragmentAddPhoneNumberOrEmailBinding
import com.norsatia.ui.base.AbsDialogFragment
import com.norsatia.ui.base.fullscreen
import com.norsatia.ui.base.setText
import com.norsatia.ui.base.transparent
import com.norsatia.utils.GeneralUtils
import com.norsatia.utils.setSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.cancel

@AndroidEntryPoint
class AddPhoneNumberOrEmailFragment : AbsDialogFragment() {
    private val viewModel: AddPhoneNumberOrEmailViewModel by viewModels()
    private lateinit var binding: DialogFragmentAddPhoneNumberOrEmailBinding
    override val screenName: Nothing? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogFragmentAddPhoneNumberOrEmailBinding.inflate(inflater, container, false)

        dialog?.transparent()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val argument = arguments?.getBoolean(KEY_TYPE_IS_PHONE)
        // Bundle.getBoolean returns false for a missing key, so this check only fails when there
        // is no arguments bundle at all.
        requireNotNull(argument) { "DialogFragmentAddPhoneNumberOrEmail requires $KEY_TYPE_IS_PHONE"}

        setupView(argument)
        setupClickListeners(argument)
        setupFlowListeners()
        // Runs after the collectors above are registered.
        viewModel.setupDialog(argument)
    }

    override fun onResume() {
        super.onResume()
        dialog?.fullscreen()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the view model react when the dialog goes away for good, not on every pause.
        viewModel.onDialogDestroy()
    }

    private fun setupFlowListeners() {
        listenToAlerts(viewModel)

        collect(viewModel.closeFragmentFlow) {
            dismiss()
        }

        collect(viewModel.isResendSectionVisible) {
            binding.buttonResend.isVisible = it
        }

        collect(viewModel.isResendSectionEnabled) {
            binding.buttonResend.isEnabled = it
        }

        collect(viewModel.resetButtonTextFlow) {
            // A null text hides the resend button. Two other flows also set this button's
            // visibility, so whichever emits last decides it.
            binding.buttonResend.isVisible = it !== null
            binding.buttonResend.setText(it)
        }

        collect(viewModel.isSmsNotAvailableTextVisibleFlow) {
            binding.tvSmsNotAvailable.isVisible = it
        }

        collect(viewModel.editTextHintTextFlow) {
            binding.etUserPhoneNumberOrEmail.hint = it.getString(requireContext())
        }

        collect(viewModel.clearEditTextEvent) {
            binding.etUserPhoneNumberOrEmail.setText("")
        }

        collect(viewModel.primaryButtonTextFlow) {
            binding.buttonPrimary.text = it.getString(requireContext())
            // The drawable goes in the end (right) slot. A null drawableId removes any drawable
            // shown there.
            binding.buttonPrimary.setCompoundDrawablesWithIntrinsicBounds(null, null, it.drawableId?.let { drawableId -> context?.getDrawable(drawableId) }, null)
        }

        // Replaces the primary click listener from setupClickListeners, so later taps send the
        // typed text as a code. cancel() then ends the scope this block runs in, so the switch
        // happens once.
        collect(viewModel.changePrimaryButtonCallbackToCodeVerificationFlow) {
            binding.buttonPrimary.setOnClickListener {
                // Primary button now submits the entered verification code
                viewModel.onVerifyCode(binding.etUserPhoneNumberOrEmail.text.toString())
            }

            binding.countryCodePicker.isVisible = false
            cancel()
        }

        collect(viewModel.descriptionFlow) {
            binding.tvDescription.setText(it)
        }
    }

    private fun setupView(isPhone: Boolean) {
        if (isPhone) {
            // Picks the default country. With codes [NO, SE] and a detected "se", the uppercased
            // SE matches and is used. With a detected DE, the first code, NO, is used. With an
            // empty list, the detected value is used as it is, which may be null.
            collect(viewModel.availableCountryCodes) {
                val detectedCountry = GeneralUtils.getDetectedCountry(requireContext())?.uppercase()
                val defaultCountryCode = if (it.isEmpty()) {
                    detectedCountry
                } else {
                    it.firstOrNull { code -> code == detectedCountry } ?: it.first()
                }

                binding.countryCodePicker.apply {
                    isVisible = true
                    setDefaultCountryUsingNameCode(defaultCountryCode)
                    setCountryForNameCode(defaultCountryCode)
                    // The picker's country list is narrowed only when the view model supplies
                    // codes.
                    if (it.isNotEmpty()) {
                        setCustomMasterCountries(it.joinToString(","))
                    }
                }
            }
            binding.tvHeader.setText(Strings.Prompt_add_phone)
            binding.etUserPhoneNumberOrEmail.inputType = InputType.TYPE_CLASS_PHONE
        } else {
            binding.countryCodePicker.isVisible = false
            binding.tvHeader.setText(Strings.Profile_add_email_button)
            binding.etUserPhoneNumberOrEmail.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        }
    }

    private fun setupClickListeners(isPhone: Boolean) {
        binding.buttonCancel.setSingleClickListener {
            dismiss()
        }
        // Phone mode sends the picker's code with its plus sign, such as "+47", next to the raw
        // text. This listener is overwritten once code verification begins.
        binding.buttonPrimary.setOnClickListener {
            if (isPhone) {
                val selectedCountryCode = binding.countryCodePicker.selectedCountryCodeWithPlus
                viewModel.onPrimaryButtonClick(selectedCountryCode, binding.etUserPhoneNumberOrEmail.text.toString())
            } else {
                viewModel.onPrimaryButtonClick(binding.etUserPhoneNumberOrEmail.text.toString())
            }
        }
        binding.buttonResend.setSingleClickListener {
            viewModel.resendCodeClick()
        }

        // A tap on the root view, outside the inner content, dismisses the dialog.
        binding.root.setSingleClickListener {
            dismiss()
        }
    }

    companion object {
        private const val KEY_TYPE_IS_PHONE = "KEY_TYPE_IS_PHONE"

        /**
         * The only place that sets the argument that onViewCreated requires.
         */
        fun newInstance(isPhone: Boolean) : AddPhoneNumberOrEmailFragment {
            return AddPhoneNumberOrEmailFragment().apply {
                arguments = bundleOf(
                    KEY_TYPE_IS_PHONE to isPhone
                )
            }
        }
    }
}
