/*
 * Shows a dialog where the user picks a recurrence interval as a count plus a unit, either days or
 * weeks. The starting interval comes from the fragment arguments. Choosing done reports the
 * interval in days as a fragment result under KEY_RESULT_DAYS. In onViewCreated the pickers get
 * their ranges first, and only then their starting values, so those values fall inside the
 * configured ranges.
 */
package com.norsatia.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.norsatia.R
import com.norsatia.databinding.DialogRecurrencePickerBinding
import com.norsatia.ui.base.AbsDialogFragment
import com.norsatia.ui.base.transparent
import com.norsatia.utils.setSingleClickListener

class RecurrencePickerDialog: AbsDialogFragment() {

    private lateinit var binding: DialogRecurrencePickerBinding

    /**
     * Read once, when first used; if the dialog has no arguments it falls back to 7 days.
     */
    private val argInitialDays: Int by lazy {
        arguments?.getInt(KEY_INITIAL_DAYS) ?: 7
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogRecurrencePickerBinding.inflate(inflater, container, false)
        dialog?.transparent()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupEveryNumberPicker()
        setupNumberPicker()
        setupTypePicker()
        // Must run after the range setup above; otherwise the values would be set against the
        // pickers' default ranges.
        setupInitialValues()

        binding.buttonCancel.setSingleClickListener { dismiss() }
        binding.buttonDone.setSingleClickListener { onButtonDoneClick() }
    }

    // Whole weeks are shown as weeks, anything else as days capped at MAX_DAYS
    private fun setupInitialValues() {
        when {
            // Example: 14 shows as 2 weeks, 10 shows as 10 days, and 45 is not a whole number of
            // weeks, so it shows as 30 days.
            argInitialDays % 7 == 0 -> {
                binding.pickerNumber.value  = argInitialDays / 7
                binding.pickerType.value = 1
            }
            else -> {
                binding.pickerNumber.value = if (argInitialDays <= MAX_DAYS) {
                    argInitialDays
                } else {
                    MAX_DAYS
                }
                binding.pickerType.value = 0
            }
        }

    }

    private fun onButtonDoneClick() {

        // Index 1 means weeks, matching the order of displayedValues in setupTypePicker.
        val isWeeks = binding.pickerType.value == 1

        var value: Int = binding.pickerNumber.value

        // Example: 3 weeks gives a result of 21 days.
        if (isWeeks) value *= 7

        // The bundle uses the same key as the request key, so a listener reads the day count with
        // KEY_RESULT_DAYS.
        setFragmentResult(
            KEY_RESULT_DAYS,
            bundleOf(KEY_RESULT_DAYS to value)
        )
        dismiss()
    }

    private fun setupTypePicker() {
        binding.pickerType.apply {
            minValue = 0
            maxValue = 1
            displayedValues = arrayOf(
                context.getString(R.string.Time_days),
                context.getString(R.string.Time_weeks)
            )
        }
    }

    private fun setupNumberPicker() {
        binding.pickerNumber.apply {
            minValue = MIN_DAYS
            maxValue = MAX_DAYS
        }
    }

    private fun setupEveryNumberPicker() {
        binding.everyPicker.apply {
            // A range of one entry makes this picker a fixed "every" label with no choice to make.
            minValue = 0
            maxValue = 0
            displayedValues = arrayOf(
                context.getString(R.string.Time_every)
            )
        }
    }

    companion object {
        const val KEY_RESULT_DAYS = "KEY_RESULT_DAYS"
        private const val KEY_INITIAL_DAYS = "KEY_INITIAL_DAYS"
        
        private const val  MIN_DAYS = 1
        private const val  MAX_DAYS = 30

        /**
         * An initialDays of 0 becomes 7, so the dialog opens at one week.
         */
        fun newInstance(initialDays: Int = 7) = RecurrencePickerDialog()
            .apply {
                arguments = bundleOf(
                    KEY_INITIAL_DAYS to if (initialDays == 0) 7 else initialDays
                )
            }
    }

    override val screenName = null
}
