/*
 * Shows a dialog for entering or editing a child's details, configured by an optional Child and an
 * edit flag read from the fragment arguments. Those two values build the KidDialogViewModel. The
 * text fields, birthday picker and photo picker all push edits into that view model. Its
 * childInfoFlow is drawn back into the same fields, the image and a nested weekly availability
 * fragment. Closing is driven by closeFragmentFlow, which can publish an added or removed result
 * under KEY_RESULT before the dialog dismisses.
 */
package com.norsatia.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.norsatia.R
import com.norsatia.data.model.Availability
import com.norsatia.data.model.Child
import com.norsatia.databinding.FragmentAddKidDialogBinding
import com.norsatia.ui.base.ScreenNameTracking
import com.norsatia.ui.base.setState
import com.norsatia.ui.base.transparent
import com.norsatia.ui.profile.WeeklyAvialabilityFragment
import com.norsatia.utils.DateUtil
import com.norsatia.utils.ImageLoader
import com.norsatia.utils.setSingleClickListener
import com.norsatia.utils.ui.MyDatePicker
import com.norsatia.viewmodels.KidDialogViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
class KidDialogKt : Hilt_KidDialogKt() {

    private lateinit var binding: FragmentAddKidDialogBinding

    @Inject
    lateinit var viewModelFactory: KidDialogViewModel.Factory

    /**
     * Null when the dialog is built by newInstanceAddChild, since no arguments exist; the safe
     * cast also gives null if the stored value is not a Child.
     */
    private val child: Child? by lazy {
        arguments?.getSerializable(KEY_CHILD) as? Child
    }

    /**
     * Defaults to false without arguments, so the add flow is tracked as KidInfo and the view
     * model is built in non-edit mode.
     */
    private val isInEditMode: Boolean by lazy {
        arguments?.getBoolean(KEY_IS_EDIT) ?: false
    }

    override val screenName: ScreenNameTracking
        get() = if (isInEditMode) ScreenNameTracking.EditKid else ScreenNameTracking.KidInfo

    /**
     * The factory reads child and isInEditMode, so the arguments must already be set when the view
     * model is first touched.
     */
    private val viewModel: KidDialogViewModel by viewModels {
        KidDialogViewModel.provideFactory(viewModelFactory, isInEditMode, child)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddKidDialogBinding.inflate(inflater, container, false)
        dialog?.transparent()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        setupFlowListeners()
    }

    override fun onResume() {
        super.onResume()
        // Asks for availabilities again every time the dialog comes back to the foreground, not
        // only on first display.
        viewModel.refreshAvailabilities()
    }

    private fun setupClickListeners() = binding.run {
        kidBirthdayEditTxt.setSingleClickListener {
            object : MyDatePicker(viewModel.getChildsBirtday()) {
                override fun onDateSelect(calendar: Calendar) {
                    viewModel.onChildsBirthdayUpdate(calendar.time)
                }
            }.showDateDialog(requireContext())
        }
        cameraBtn.setSingleClickListener {
            startSelectMediaFlow(false, false, viewModel::onPictureUpdate)
        }
        // The collector of childInfoFlow below calls setText, which also fires these watchers, so
        // each rendered value is sent back once to the view model.
        kidNameEditTxt.doAfterTextChanged {
            viewModel.onNameUpdate(it.toString())
        }
        kidAllergiesEditTxt.doAfterTextChanged {
            viewModel.onAllergiesUpdate(it.toString())
        }
        kidEmergencyContactEditTxt.doAfterTextChanged {
            viewModel.onEmergencyUpdate(it.toString())
        }
        kidAdditionalNotesEditTxt.doAfterTextChanged {
            viewModel.onAdditionalInfoUpdate(it.toString())
        }
        doneBtn.setSingleClickListener {
            viewModel.onDoneButtonClick()
        }
        cancelBtn.setSingleClickListener {
            viewModel.onSecondaryButtonClick()
        }
    }

    private fun setupFlowListeners() {
        listenToLoading(viewModel)
        listenToAlerts(viewModel)
        collect(viewModel.closeFragmentFlow) { action ->
            if (action !is KidDialogViewModel.Companion.ACTION) {
                dismiss()
                return@collect
            }
            // Both flags are always written: CHILD_ADDED gives added=true and removed=false, and
            // any other ACTION value gives false for both.
            setFragmentResult(
                KEY_RESULT,
                bundleOf(
                    KEY_IS_CHILD_ADDED to (action == KidDialogViewModel.Companion.ACTION.CHILD_ADDED),
                    KEY_IS_CHILD_REMOVED to (action == KidDialogViewModel.Companion.ACTION.CHILD_REMOVED)
                )
            )
            dismiss()
        }
        collect(viewModel.childInfoFlow) { child ->
            binding.run {
                kidNameEditTxt.setText(child.name)
                // Hands the two date patterns to DateUtil to turn the numeric birthday into a long
                // month form; a null birthday passes null and empties the field.
                kidBirthdayEditTxt.setText(
                    child.birthday?.let {
                        DateUtil.getDateString(
                            it,
                            "MM/dd/yyyy",
                            "MMMM d, yyyy"
                        )
                    }
                )

                kidAllergiesEditTxt.setText(child.allergies)
                kidEmergencyContactEditTxt.setText(child.doctor)
                kidAdditionalNotesEditTxt.setText(child.additionalInfo)
            }
            ImageLoader.loadImage(binding.childImageVw, child.picture, R.drawable.avatar_placeholder_child)
            displayAvailabilities(child.availability)
        }
        collect(viewModel.secondaryButtonStateFlow) {
            binding.cancelBtn.setState(it)
        }
    }

    private fun displayAvailabilities(availabilities: List<Availability>?) {
        // Only a null list hides the container; an empty list still shows it and still creates the
        // nested fragment.
        binding.containerAvailability.isVisible = availabilities != null
        availabilities?.let {
            val weeklyAvailabiltesFragment =
                WeeklyAvialabilityFragment.newInstance(it, isInEditMode, child?._id)
            // replace swaps the previous nested fragment on each emission instead of stacking a
            // new one. commitAllowingStateLoss lets this run after the state is saved, at the cost
            // of the change possibly being lost.
            childFragmentManager
                .beginTransaction()
                .replace(
                    binding.containerAvailability.id,
                    weeklyAvailabiltesFragment
                )
                .commitAllowingStateLoss()
        }
    }

    companion object {
        private const val KEY_CHILD = "KEY_CHILD"
        private const val KEY_IS_EDIT = "KEY_IS_EDIT"
        val KEY_RESULT = "KID_DIALOG_RESULT"
        /**
         * Boolean keys inside the bundle sent under KEY_RESULT.
         */
        const val KEY_IS_CHILD_ADDED = "KEY_IS_CHILD_ADDED"
        const val KEY_IS_CHILD_REMOVED = "KEY_IS_CHILD_REMOVED"

        @JvmStatic
        fun newInstanceAddChild() =
            KidDialogKt()

        @JvmStatic
        fun newInstance(child: Child, isEdit: Boolean) =
            KidDialogKt().apply {
                // A child with isEdit false is allowed; the view model then receives the child
                // outside edit mode.
                arguments = bundleOf(
                    KEY_CHILD to child,
                    KEY_IS_EDIT to isEdit
                )
            }
    }
}
