/*
 * Hosts the screen for creating or editing a channel promotion or event, and forwards every user
 * edit to CreateChannelPromotionEventViewModel. The intent extras choose the view model's mode, so
 * they are read when the view model is first accessed. onCreate inflates the layout and then wires
 * the views in three steps. First the adapter is attached, then click and text listeners are set,
 * then the view model's flows are collected back into the views. The checked state flows both ways
 * between the view model and some controls, so those controls need guarding against echoes.
 */
package com.norsatia.ui.channel

import android.os.Bundle
import android.widget.CompoundButton
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import com.norsatia.R
import com.norsatia.databinding.ActivityCreateChannelPromotionEventBinding
import com.norsatia.ui.base.HorizontalImageListRecyclerViewAdapter
import com.norsatia.ui.base.ScreenNameTracking
import com.norsatia.ui.base.setState
import com.norsatia.ui.base.setText
import com.norsatia.ui.channel.channel.CreateChannelPromotionEventViewModel
import com.norsatia.ui.dialogs.RecurrencePickerDialog
import com.norsatia.utils.setSingleClickListener
import com.norsatia.utils.ui.StatusBar
import com.google.android.libraries.places.api.Places
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.cancel
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class CreateChannelPromotionEventActivity : Hilt_CreateChannelPromotionEventActivity() {
    /**
     * Returning null gives this screen no screen-name tracking.
     */
    override val screenName: ScreenNameTracking?
        get() = null

    /**
     * Hilt injects this during super.onCreate, so viewModel must not be touched before then,
     * because its factory lambda reads this field.
     */
    @Inject
    lateinit var viewModelFactory: CreateChannelPromotionEventViewModel.Factory

    private lateinit var binding: ActivityCreateChannelPromotionEventBinding

    /**
     * The extras are read on first access. KEY_TYPE is required: missing extras or a missing type
     * throw, and a name that matches no Type constant makes valueOf throw. For example, a bundle
     * from newBundleInstance("c1", Type.EVENT) gives type EVENT, eventId null, isPublished false
     * and isDuplicate false.
     */
    internal val viewModel by viewModels<CreateChannelPromotionEventViewModel> {
        CreateChannelPromotionEventViewModel.provideFactory(
            viewModelFactory,
            channelId = intent.extras?.getString(KEY_CHANNEL_ID) ?: "",
            type = intent.extras!!.getString(KEY_TYPE)!!.let(Type::valueOf),
            eventId = intent.extras!!.getString(KEY_EVENT_TO_EDIT),
            isPublished = intent.extras!!.getBoolean(KEY_EVENT_TO_EDIT_IS_PUBLISHED, false),
            isDuplicate = intent.extras!!.getBoolean(
                KEY_EVENT_TO_EDIT_IS_DUPLICATED,
                false
            )
        )
    }

    /**
     * This is created lazily so the view model exists before it is wrapped for image-removal
     * callbacks.
     */
    private val adapterImages by lazy {
        HorizontalImageListRecyclerViewAdapter(ImageRemovedReference(viewModel))
    }

    /**
     * Each picker is built on first use, so its Date() is taken at the first click, not when the
     * activity starts. The date-start picker is shared by both date containers.
     */
    private val dateStartSelectedDialog by lazy { DateStartSelectedPicker(this, Date()) }
    private val dateEndSelectedDialog by lazy { DateEndSelectedPicker(this, Date()) }
    private val timeStartSelectedDialog by lazy { TimeStartSelectedPicker(this, Date()) }
    private val timeEndSelectedDialog by lazy { TimeEndSelectedPicker(this, Date()) }

    /**
     * This is kept as a field so the recurrence collector can detach it and then attach the same
     * instance again.
     */
    private val eventRecurrenceCheckboxListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        viewModel.onIsRecurringChange(isChecked)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Places is initialized on every onCreate, before the layout and the address listeners are
        // set up.
        Places.initializeWithNewPlacesApiEnabled(this, getString(R.string.google_maps_key))

        StatusBar(this).fullScreenLight()
        binding =
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_create_channel_promotion_event
            )

        // The same string is the request key and the bundle key. getInt gives 0 if the result
        // bundle lacks it. The listener is bound to this activity's lifecycle.
        supportFragmentManager.setFragmentResultListener("KEY_RESULT_DAYS", this) { _, bundle ->
            viewModel.onRecurringIntervalChange(bundle.getInt("KEY_RESULT_DAYS"))
        }

        // The adapter must be attached before setupFlowListeners pushes image lists into it.
        setupViews()
        setupClickListeners()
        setupFlowListeners()
    }

    private fun setupViews() {
        binding.containerTitleDescriptionImages.rvEventImages.adapter = adapterImages
    }

    private fun setupClickListeners() {
        binding.toolbar.setNavigationOnClickListener {
            viewModel.onExitClick()
        }

        binding.buttonPrimary.setSingleClickListener {
            viewModel.onPublishClick()
        }

        binding.buttonSecondary.setSingleClickListener {
            viewModel.onSaveDraftClick()
        }

        // A null Editable is turned into an empty string, so the view model never receives null
        // text.
        binding.containerTitleDescriptionImages.etEventTitle.doAfterTextChanged { viewModel.onTitleChange(it?.toString().orEmpty()) }
        binding.containerTitleDescriptionImages.etEventDescription.doAfterTextChanged { viewModel.onDescriptionChange(it?.toString().orEmpty()) }
        binding.containerTitleDescriptionImages.buttonAddImage.setSingleClickListener {
            pickImage()
        }

        // Only the subscribers-only button reports changes. Its checked state alone is the
        // availability value.
        binding.containerAvailability.rbSubsOnly.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onAvailabilityChange(isChecked)
        }

        binding.containerDateStartTimeStartTimeEnd.etDateStart.setSingleClickListener {
            dateStartSelectedDialog.showDateDialog(this)
        }
        binding.containerDateStartTimeStartTimeEnd.etTimeStart.setSingleClickListener {
            timeStartSelectedDialog.showTimeDialog(this)
        }
        binding.containerDateStartTimeStartTimeEnd.etTimeEnd.setSingleClickListener {
            timeEndSelectedDialog.showTimeDialog(this)
        }

        // This date-start field opens the same dialog as the one in the other container, so both
        // edit one start date.
        binding.containerDateStartDateEnd.etDateStart.setSingleClickListener {
            dateStartSelectedDialog.showDateDialog(this)
        }
        binding.containerDateStartDateEnd.etDateEnd.setSingleClickListener {
            dateEndSelectedDialog.showDateDialog(this)
        }

        // The stored listener is used here rather than a lambda so it can be removed and restored
        // later.
        binding.containerDateStartTimeStartTimeEnd.cbIsRecurringEvent.setOnCheckedChangeListener(eventRecurrenceCheckboxListener)

        binding.containerDateStartTimeStartTimeEnd.etRecurrencePicker.setSingleClickListener {
            // The dialog opens with the view model's current interval as its starting value.
            RecurrencePickerDialog.newInstance(viewModel.recurringInterval)
                .show(supportFragmentManager, "dialog")
        }

        // The container reports "virtual", and the view model expects "in person", so the flag is
        // negated: isVirtual true sends isInPerson false.
        binding.containerEventType.setOnEventTypeChangeListener { isVirtual ->
            viewModel.onEventTypeChange(isInPerson = !isVirtual)
        }

        binding.containerEventType.setOnAutofillAddressClickListener(AutofillHomeAddressReference(viewModel))

        binding.containerEventType.setOnInPersonAddressChangeListener(supportFragmentManager, this) {
            viewModel.onEventLocationChange(it)
        }

        binding.containerEventType.setLinkChangeListener(EventLinkChangeReference(viewModel))

        binding.containerCta.etActionLink.doAfterTextChanged {
            viewModel.onCallToActionLinkChange(it?.toString().orEmpty())
        }

        binding.containerCta.etActionTitle.doAfterTextChanged {
            viewModel.onCallToActionTitleChange(it?.toString().orEmpty())
        }
    }

    private fun setupFlowListeners() {
        listenToFinishActivity(viewModel)
        listenToLoading(viewModel)
        listenToAlerts(viewModel.alertFlow)
        listenToNavigationFlow(viewModel)

        // Each visibility flow shows or hides a whole container, so the view model alone decides
        // which date layout and extra sections are on screen.
        collect(viewModel.isDateStartDateEndContainerVisibleFlow) {
            binding.containerDateStartDateEnd.root.isVisible = it
        }

        collect(viewModel.isCallToActionContainerVisibleFlow) {
            binding.containerCta.root.isVisible = it
        }

        collect(viewModel.isDateStartTimeStartTimeEndContainerVisibleFlow) {
            binding.containerDateStartTimeStartTimeEnd.root.isVisible = it
        }

        collect(viewModel.isEventTypeContainerVisibleFlow) {
            binding.containerEventType.isVisible = it
        }

        collect(viewModel.toolbarTitleFlow) {
            binding.toolbar.title = it.getString(this@CreateChannelPromotionEventActivity)
        }
        collect(viewModel.titleHeaderFlow) {
            binding.containerTitleDescriptionImages.tvTitleHeader.setText(it)
        }
        collect(viewModel.imagesHeaderFlow) {
            binding.containerTitleDescriptionImages.tvImagesHeader.setText(it)
        }
        collect(viewModel.availabilityHeaderFlow) {
            binding.containerAvailability.tvAvailabilityHeader.setText(it)
        }
        collect(viewModel.primaryButtonStateFlow) {
            binding.buttonPrimary.setState(it)
        }

        collect(viewModel.secondaryButtonStateFlow) {
            binding.buttonSecondary.setState(it)
        }

        collect(viewModel.titleFlow) {
            binding.containerTitleDescriptionImages.etEventTitle.setText(it)
        }

        collect(viewModel.descriptionFlow) {
            binding.containerTitleDescriptionImages.etEventDescription.setText(it)
        }

        collect(viewModel.imagesFlow) {
            adapterImages.update(it)
        }

        collect(viewModel.isSubscribersOnlyAvailabilityFlow) {
            // Both radio buttons are set explicitly. For it = true, rbCarefullyWide is unchecked
            // and rbSubsOnly is checked. Checking rbSubsOnly fires its listener, which sends the
            // same value back through onAvailabilityChange.
            binding.containerAvailability.rbCarefullyWide.isChecked = !it
            binding.containerAvailability.rbSubsOnly.isChecked = it
        }

        // The start date is written into both containers, so whichever one is visible shows the
        // same value.
        collect(viewModel.dateStartTextFlow) {
            binding.containerDateStartDateEnd.etDateStart.setText(it)
            binding.containerDateStartTimeStartTimeEnd.etDateStart.setText(it)
        }

        collect(viewModel.timeStartTextFlow) {
            binding.containerDateStartTimeStartTimeEnd.etTimeStart.setText(it)
        }

        collect(viewModel.dateEndTextFlow) {
            binding.containerDateStartDateEnd.etDateEnd.setText(it)
        }

        collect(viewModel.timeEndTextFlow) {
            binding.containerDateStartTimeStartTimeEnd.etTimeEnd.setText(it)
        }

        collect(viewModel.isEventOnlineFlow) {
            binding.containerEventType.setEventType(isEventOnline = it)
        }

        collect(viewModel.eventLinkFlow) {
            binding.containerEventType.setVirtualEventLink(it)
        }

        collect(viewModel.eventLocationTitleFlow) {
            binding.containerEventType.setInPersonEventAddress(it)
        }

        collect(viewModel.recurrenceFlow) {
            binding.containerDateStartTimeStartTimeEnd.etRecurrencePicker.setText(it)
        }

        collect(viewModel.isRecurrenceVisibleFlow) {
            // The picker row's visibility and the checkbox both follow this one flag.
            binding.containerDateStartTimeStartTimeEnd.containerRecurrencePicker.isVisible = it
            // Update the checkbox without notifying the view model
            binding.containerDateStartTimeStartTimeEnd.cbIsRecurringEvent.setOnCheckedChangeListener(null)
            binding.containerDateStartTimeStartTimeEnd.cbIsRecurringEvent.isChecked = it
            binding.containerDateStartTimeStartTimeEnd.cbIsRecurringEvent.setOnCheckedChangeListener(
                eventRecurrenceCheckboxListener
            )
        }

        collect(viewModel.isAutofillLocationButtonVisibleFlow) {
            binding.containerEventType.setOnEventTypeChangeListener {
                viewModel.onEventTypeChange(isInPerson = !it)
            }
        }

        // The call-to-action fields are filled once, then collection stops
        collect(viewModel.callToActionTitleFlow) {
            binding.containerCta.etActionTitle.setText(it)
            cancel()
        }

        collect(viewModel.callToActionLinkFlow) {
            binding.containerCta.etActionLink.setText(it)
            cancel()
        }

    }

    private fun pickImage() {
        // Each pick adds one image. The Uri is turned into a string and spread as a single vararg
        // element.
        startSelectMediaFlow(onImage = { uri ->
            viewModel.onImageAdded(*arrayOf(uri.toString()))
        })
    }

    companion object {
        /**
         * These keys are private, so callers must build the extras through newBundleInstance.
         */
        private const val KEY_CHANNEL_ID = "KEY_CHANNEL_ID"
        private const val KEY_TYPE = "KEY_TYPE"
        private const val KEY_EVENT_TO_EDIT = "KEY_EVENT_TO_EDIT"
        private const val KEY_EVENT_TO_EDIT_IS_PUBLISHED = "KEY_EVENT_TO_EDIT_IS_PUBLISHED"
        private const val KEY_EVENT_TO_EDIT_IS_DUPLICATED = "KEY_EVENT_TO_EDIT_IS_DUPLICATED"

        /**
         * This overload is for a new item. The edit keys are left out, so eventId reads as null
         * and both flags fall back to false.
         */
        @JvmStatic
        fun newBundleInstance(channelId: String, type: Type) =
            bundleOf(
                KEY_CHANNEL_ID to channelId,
                KEY_TYPE to type.name
            )

        /**
         * This overload is for editing or duplicating an existing item. It fills every key the
         * view model factory reads.
         */
        @JvmStatic
        fun newBundleInstance(
            channelId: String,
            type: Type,
            eventToEditId: String,
            isPublished: Boolean,
            isDuplicate: Boolean
        ): Bundle = bundleOf(
            KEY_CHANNEL_ID to channelId,
            KEY_TYPE to type.name,
            KEY_EVENT_TO_EDIT to eventToEditId,
            KEY_EVENT_TO_EDIT_IS_PUBLISHED to isPublished,
            KEY_EVENT_TO_EDIT_IS_DUPLICATED to isDuplicate
        )

    }

    /**
     * The type crosses the intent as its name and is read back with valueOf. Renaming a constant
     * makes bundles that hold the old name throw on read.
     */
    enum class Type {
        PROMOTION,
        EVENT,
    }
}
