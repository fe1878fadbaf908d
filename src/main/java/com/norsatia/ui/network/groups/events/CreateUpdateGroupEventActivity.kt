/*
 * An Android screen for creating, editing or duplicating a group event, with the form state held
 * in CreateGroupEventViewModel. The intent extras written by newBundle are read lazily and passed
 * into the view model factory. onCreate inflates the layout, wires view listeners that push user
 * input into the view model, and then collects view model flows that write values back into the
 * same views. Date and time pickers return values through callbacks, and the recurrence dialog
 * returns its value through a fragment result. An intent from navigationIntentFlow is launched for
 * a result, and RESULT_OK closes this screen.
 */
package com.norsatia.ui.network.groups.events

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.CompoundButton
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norsatia.R
import com.norsatia.databinding.ActivityAddGroupEventBinding
import com.norsatia.ui.base.HorizontalImageListRecyclerViewAdapter
import com.norsatia.ui.base.ScreenNameTracking
import com.norsatia.ui.base.setState
import com.norsatia.ui.base.setText
import com.norsatia.ui.dialogs.RecurrencePickerDialog
import com.norsatia.utils.setSingleClickListener
import com.norsatia.utils.ui.MyDatePicker
import com.norsatia.utils.ui.MyTimePicker
import com.norsatia.utils.ui.StatusBar
import com.norsatia.viewmodels.CreateGroupEventViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.LocalTime
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
class CreateUpdateGroupEventActivity : Hilt_CreateUpdateGroupEventActivity() {

    companion object {
        /**
         * These keys are shared by newBundle and the lazy extra readers below, so a key changed in
         * one place must change in the other.
         */
        private const val KEY_GROUP_ID = "KEY_GROUP_ID"
        private const val KEY_EDITING_EVENT_ID = "KEY_EDITING_EVENT_ID"
        private const val KEY_IS_PUBLISHED = "KEY_IS_PUBLISHED"
        private const val KEY_IS_DUPLICATE = "KEY_IS_DUPLICATE"

        /**
         * Builds the intent through newBundle without passing isDuplicate, so intents from here
         * always carry isDuplicate = false.
         */
        @JvmStatic
        fun newInstance(
            context: Context,
            groupId: String,
            eventIdToEdit: String? = null,
            isPublished: Boolean,
        ): Intent =
            Intent(context, CreateUpdateGroupEventActivity::class.java).apply {
                putExtras(newBundle(groupId, eventIdToEdit, isPublished))
            }

        /**
         * Bundle(4) only sizes the bundle for its four entries. A null eventId is stored as a null
         * string extra, which editingEventId later reads back as "not editing".
         */
        fun newBundle(
            groupId: String,
            eventId: String? = null,
            isPublished: Boolean,
            isDuplicate: Boolean = false,
        ): Bundle =
            Bundle(4).apply {
                putString(KEY_GROUP_ID, groupId)
                putString(KEY_EDITING_EVENT_ID, eventId)
                putBoolean(KEY_IS_PUBLISHED, isPublished)
                putBoolean(KEY_IS_DUPLICATE, isDuplicate)
            }
    }

    /**
     * Required extra. It is first read when the view model is built during onCreate, so a missing
     * extra throws there rather than later.
     */
    private val groupId by lazy {
        intent.getStringExtra(KEY_GROUP_ID)
            ?: throw IllegalArgumentException("No group is for event specified")
    }
    /**
     * A blank id is treated like no id. For example, "" becomes null, which gives the schedule
     * title and no EditEvent tracking.
     */
    private val editingEventId by lazy {
        intent.getStringExtra(KEY_EDITING_EVENT_ID)?.takeIf { it.isNotBlank() }
    }
    private val isPublished by lazy {
        intent.getBooleanExtra(KEY_IS_PUBLISHED, false)
    }
    private val isDuplicate by lazy {
        intent.getBooleanExtra(KEY_IS_DUPLICATE, false)
    }

    private lateinit var binding: ActivityAddGroupEventBinding

    /**
     * Lazy because the bound reference viewModel::onImageRemoved forces the view model to exist.
     * It is first touched in initialViewsSetup, after the intent is available.
     */
    private val adapterImages by lazy {
        HorizontalImageListRecyclerViewAdapter(viewModel::onImageRemoved)
    }

    /**
     * Only edit mode reports a screen name; creating a new event reports null.
     */
    override val screenName: ScreenNameTracking?
        get() = if (editingEventId != null) ScreenNameTracking.EditEvent else null

    @Inject lateinit var viewModelFactory: CreateGroupEventViewModel.Factory

    /**
     * Registered as a property initializer so the launcher exists before the Activity starts. Any
     * result other than RESULT_OK leaves the form open.
     */
    private val transferHostResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) finish()
    }

    /**
     * All four extras go into the factory, so the view model's create, edit or duplicate behaviour
     * is fixed by the intent.
     */
    internal val viewModel: CreateGroupEventViewModel by viewModels {
        CreateGroupEventViewModel.provideFactory(
            viewModelFactory,
            groupId,
            editingEventId,
            isPublished,
            isDuplicate
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before the setup calls below, because each of them
        // dereferences it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_group_event)

        // Views are configured first, then input listeners, then the flows that fill those views.
        initialViewsSetup(editingEventId != null, isDuplicate)
        setupClickAndTextListeners()
        setupFlowListeners()
        collect(viewModel.navigationIntentFlow) { transferHostResult.launch(it) }

        // The request key and the bundle key are the same string, and RecurrencePickerDialog must
        // use both. getInt yields 0 if the key is absent.
        supportFragmentManager.setFragmentResultListener(
            "KEY_RESULT_DAYS",
            this
        ) { _, result ->
            viewModel.onRecurringIntervalChange(result.getInt("KEY_RESULT_DAYS"))
        }

        // The toolbar's up arrow takes the same path as the system back button.
        with(binding.toolbar) {
            setNavigationOnClickListener { viewModel.onBackPressed() }
        }
    }

    /**
     * super is not called, so back never closes the screen directly. What happens is decided by
     * viewModel.onBackPressed.
     */
    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    private fun initialViewsSetup(isEditing: Boolean, isDuplicate: Boolean) {
        StatusBar(this).light()
        // A duplicate opened with an event id still shows the schedule title. Only a true edit
        // shows the edit title.
        binding.toolbar.setTitle(
            if (isEditing && !isDuplicate) R.string.Button_title_edit_event
            else R.string.Button_title_schedule_event
        )

        binding.containerTitleDescriptionImages.tvTitleHeader.setText(R.string.Events_event_title)
        binding.containerTitleDescriptionImages.tvImagesHeader.setText(R.string.Events_images_label)

        binding.containerTitleDescriptionImages.rvEventImages.apply {
            adapter = adapterImages
            layoutManager = LinearLayoutManager(this@CreateUpdateGroupEventActivity, RecyclerView.HORIZONTAL, false)
        }
    }

    private fun setupClickAndTextListeners() {
        with(binding.containerTitleDescriptionImages) {
            // Every text change is pushed as a String. A null Editable becomes "".
            etEventTitle.addTextChangedListener(afterTextChanged = {
                viewModel.onTitleChange(it?.toString().orEmpty())
            })
            etEventDescription.addTextChangedListener(afterTextChanged = {
                viewModel.onDescriptionChange(it?.toString().orEmpty())
            })

            // Both media callbacks are handled the same way: each result is turned into a String
            // and passed as a single image.
            buttonAddImage.setSingleClickListener {
                startSelectMediaFlow(
                    onImage = { uploadedImage ->
                        viewModel.onImageAdded(*arrayOf(uploadedImage.toString()))
                    },
                    onOnlineImage = { uploadedVideo ->
                        viewModel.onImageAdded(*arrayOf(uploadedVideo.toString()))
                    }
                )
            }
        }

        with(binding.containerDateStartTimeStartTimeEnd) {
            etDateStart.setSingleClickListener {
                // With no start date chosen yet, the picker opens on today.
                dateStartSelectedDialog(viewModel.startDate ?: LocalDate.now()).showDateDialog(
                    this@CreateUpdateGroupEventActivity
                )
            }
            etTimeStart.setSingleClickListener {
                // Subtracting the current minute rounds the default down to the hour, keeping the
                // seconds. For example, 14:37:25 becomes 14:00:25.
                timeStartSelectedDialog(viewModel.startTime
                    ?: LocalTime.now().run { minusMinutes(minute.toLong()) }).showTimeDialog(
                    this@CreateUpdateGroupEventActivity
                )
            }
            etTimeEnd.setSingleClickListener {
                timeEndSelectedDialog(viewModel.endTime
                    ?: LocalTime.now().run { minusMinutes(minute.toLong()) }).showTimeDialog(
                    this@CreateUpdateGroupEventActivity
                )
            }
        }

        with(binding.eventTypeSelector) {
            setLinkChangeListener { viewModel.onEventLinkChange(it) }
            setOnAutofillAddressClickListener(viewModel::onAutofillHomeAddressClick)
            setOnInPersonAddressChangeListener(
                supportFragmentManager,
                this@CreateUpdateGroupEventActivity,
                viewModel::onEventLocationChange
            )
            setOnEventTypeChangeListener {
                // The selector's boolean is negated before it reaches the view model.
                viewModel.onEventTypeChange(!it)
            }
        }

        // The same listener instance is reused so the recurrence flow can detach it and reattach
        // it.
        binding.containerDateStartTimeStartTimeEnd.cbIsRecurringEvent
            .setOnCheckedChangeListener(eventRecurrenceCheckboxListener)
        binding.containerDateStartTimeStartTimeEnd.etRecurrencePicker.setSingleClickListener {
            // The dialog opens on the current interval. Its choice comes back through the fragment
            // result listener set in onCreate.
            RecurrencePickerDialog.newInstance(viewModel.recurringInterval)
                .show(supportFragmentManager, "dialog")
        }

        binding.buttonPrimary.setSingleClickListener { viewModel.onPrimaryButtonClick() }
        binding.buttonSecondary.setSingleClickListener { viewModel.onSecondaryButtonClick() }
        binding.buttonTransferEvent.setSingleClickListener { viewModel.onTransferEventClick() }
    }

    private fun setupFlowListeners() {
        // Alerts, the loading state and finishing the Activity are all driven by the view model.
        listenToAlerts(viewModel.alertFlow)
        listenToLoading(viewModel)
        listenToFinishActivity(viewModel)

        collect(viewModel.eventTitleFlow) {
            binding.containerTitleDescriptionImages.etEventTitle.setText(it)
        }
        collect(viewModel.eventDescriptionFlow) {
            binding.containerTitleDescriptionImages.etEventDescription.setText(it)
        }
        collect(viewModel.imagesFlow) { adapterImages.update(it) }

        collect(viewModel.dateStartTextFlow) {
            binding.containerDateStartTimeStartTimeEnd.etDateStart.setText(it)
        }
        collect(viewModel.timeStartTextFlow) {
            binding.containerDateStartTimeStartTimeEnd.etTimeStart.setText(it)
        }
        collect(viewModel.timeEndTextFlow) {
            binding.containerDateStartTimeStartTimeEnd.etTimeEnd.setText(it)
        }
        collect(viewModel.isRecurrenceVisibleFlow) { isVisible ->
            with(binding.containerDateStartTimeStartTimeEnd) {
                // Detach the listener so setting the state doesn't echo back to the view model
                cbIsRecurringEvent.setOnCheckedChangeListener(null)
                cbIsRecurringEvent.isChecked = isVisible
                cbIsRecurringEvent.setOnCheckedChangeListener(eventRecurrenceCheckboxListener)
                // The picker row's visibility follows the same flag as the checkbox, so the two
                // never disagree.
                containerRecurrencePicker.isVisible = isVisible
            }
        }
        collect(viewModel.recurrenceFlow) {
            binding.containerDateStartTimeStartTimeEnd.etRecurrencePicker.setText(it)
        }

        collect(viewModel.eventLocationTitleFlow) {
            binding.eventTypeSelector.setInPersonEventAddress(it)
        }
        collect(viewModel.eventLinkFlow) {
            binding.eventTypeSelector.setVirtualEventLink(it)
        }
        collect(viewModel.isEventOnlineFlow) {
            binding.eventTypeSelector.setEventType(it)
        }

        collect(viewModel.primaryButtonStateFlow) {
            binding.buttonPrimary.setState(it)
        }
        collect(viewModel.secondaryButtonStateFlow) {
            binding.buttonSecondary.setState(it)
        }
        collect(viewModel.isTransferButtonVisible) {
            binding.buttonTransferEvent.isVisible = it
        }
    }

    /**
     * Kept in a property so that setupClickAndTextListeners and the recurrence collector attach
     * the identical instance.
     */
    private val eventRecurrenceCheckboxListener =
        CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            viewModel.onIsRecurringChange(isChecked)
        }

    private fun dateStartSelectedDialog(date: LocalDate) = object : MyDatePicker(date) {
        override fun onDateSelect(calendar: Calendar) {
            // Calendar.MONTH is zero-based while LocalDate expects 1 to 12. For example, March is
            // 2 in Calendar and becomes 3 here.
            val date = LocalDate.of(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH),
            )
            viewModel.onDateStartSelected(date)
        }
    }

    private fun timeStartSelectedDialog(time: LocalTime) = object : MyTimePicker(time) {
        override fun onTimeSelect(calendar: Calendar?) {
            // A null calendar leaves the start time unchanged.
            if (calendar != null) {
                // HOUR_OF_DAY gives 0 to 23. Seconds are dropped, so a pick of 9:05 yields
                // 09:05:00.
                val time = LocalTime.of(
                    calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE),
                )
                viewModel.onTimeStartSelected(time)
            }
        }
    }

    /**
     * Same conversion as the start-time picker, except the result goes to onTimeEndSelected.
     */
    private fun timeEndSelectedDialog(time: LocalTime) = object : MyTimePicker(time) {
        override fun onTimeSelect(calendar: Calendar?) {
            if (calendar != null) {
                val time = LocalTime.of(
                    calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE),
                )
                viewModel.onTimeEndSelected(time)
            }
        }
    }
}
