/*
 * Holds the editable state of a session-creation form: top-level fields such as type, title,
 * images, duration, dates, address, prices, discounts and payment frequency, plus a list of
 * classes. Each setter saves the value in a private field and pushes it with tryEmit into a
 * StateFlow or a replay-1 SharedFlow, so a collector that subscribes late still gets the latest
 * value. Price and discount text is checked against a regex and normalized with a "#.##" formatter
 * before it is stored. Every per-class edit goes through withClass, which writes a changed copy
 * back into a Compose snapshot list. Per-class pricing is edited in a draft map and copied onto
 * the class only on save.
 */
package com.norsatia.sessions.ui.create.presentation

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.norsatia.models.Address
import com.norsatia.models.nonPublicAddress
import com.norsatia.sessions.data.model.AgeBasedRangeInfo
import com.norsatia.sessions.data.model.PriceInfoDto
import com.norsatia.sessions.data.model.SessionClass
import com.norsatia.sessions.data.model.SessionClassAddress
import com.norsatia.sessions.data.model.SessionClassDates
import com.norsatia.sessions.data.model.SessionClassSpotInfo
import com.norsatia.sessions.data.model.SessionDto
import com.norsatia.sessions.data.model.SessionType
import com.norsatia.sessions.ui.create.SessionDurationOption
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime
import java.time.temporal.TemporalAdjusters
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import timber.log.Timber

class SessionInfoDelegateImpl @Inject constructor(private val scope: CoroutineScope) : SessionInfoDelegate {

    private val _initialSessionInfoFlow = flow<SessionDto> { }

    private var _sessionType: SessionType? = null
    /**
     * Replay 1 with no initial value, so collectors see nothing until initSessionType has been
     * called once.
     */
    private val _sessionTypeFlow = MutableSharedFlow<SessionType>(replay = 1)
    override val sessionType: Flow<SessionType> = _sessionTypeFlow
    override fun initSessionType(type: SessionType) {
        _sessionType = type
        _sessionTypeFlow.tryEmit(type)
    }

    private var _title: String = ""
    /**
     * A StateFlow starts at "", so collectors get the empty title at once, and an emission equal
     * to the current value is not delivered again.
     */
    private val _titleFlow = MutableStateFlow(_title)
    override val title: Flow<String> = _titleFlow
    override fun onTitleChange(value: String) {
        _title = value
        _titleFlow.tryEmit(value)
    }

    private var _description: String = ""
    private val _descriptionFlow = MutableStateFlow(_description)
    override val description: Flow<String> = _descriptionFlow
    override fun onDescriptionChange(value: String) {
        _description = value
        _descriptionFlow.tryEmit(value)
    }

    /**
     * Snapshot list, so Compose also observes it directly; the flow below re-emits this same live
     * instance after every change.
     */
    private val _images: MutableList<String> = mutableStateListOf()
    /**
     * A SharedFlow does not drop equal values, so re-emitting the same list reference still
     * reaches collectors on each add or remove.
     */
    private val _imagesFlow = MutableSharedFlow<MutableList<String>>(replay = 1)
    override val images: Flow<MutableList<String>> = merge(_imagesFlow)
    override fun onImageAdded(vararg filepath: String) {
        _images.addAll(filepath)
        _imagesFlow.tryEmit(_images)
    }
    override fun onImageRemoved(position: Int) {
        // An out-of-range position throws from removeAt before anything is emitted.
        _images.removeAt(position)
        _imagesFlow.tryEmit(_images)
    }

    private var _selectedDuration: SessionDurationOption? = null
    private val _selectedDurationFlow = MutableSharedFlow<SessionDurationOption>(replay = 1)
    override val selectedDurationOption: Flow<SessionDurationOption> =
        merge(_selectedDurationFlow)
    /**
     * The duration is emitted first and then its date range is pushed into start and end; a null
     * dateRange clears both dates.
     */
    override fun onDurationOptionSelected(duration: SessionDurationOption) {
        _selectedDuration = duration
        _selectedDurationFlow.tryEmit(duration)
        val dateRange = _selectedDuration?.dateRange
        onStartDateSelected(dateRange?.first)
        onEndDateSelected(dateRange?.second)
    }

    private var _selectedStartDate: LocalDate? = null
    private val _selectedStartDateFlow = MutableSharedFlow<LocalDate?>(replay = 1)
    override val startDate: Flow<LocalDate?> = merge(_selectedStartDateFlow)
    override fun onStartDateSelected(date: LocalDate?) {
        _selectedStartDate = date
        _selectedStartDateFlow.tryEmit(date)
    }

    private var _selectedEndDate: LocalDate? = null
    private val _selectedEndDateFlow = MutableSharedFlow<LocalDate?>(replay = 1)
    override val endDate: Flow<LocalDate?> = merge(_selectedEndDateFlow)
    override fun onEndDateSelected(date: LocalDate?) {
        _selectedEndDate = date
        _selectedEndDateFlow.tryEmit(date)
    }

    private var _selectedAddress: Address? = null
    private var _selectedAddressFlow = MutableSharedFlow<Address?>(replay = 1)
    /**
     * Collectors get the nonPublicAddress text of the selected address, and null when the address
     * is cleared.
     */
    override val location: Flow<String?> = merge(_selectedAddressFlow).map { it?.nonPublicAddress() }
    override fun onLocationSelected(address: Address?) {
        _selectedAddress = address
        _selectedAddressFlow.tryEmit(address)
    }

    /**
     * Locale.ROOT keeps '.' as the decimal separator, matching the regexes and toFloat parsing
     * whatever the device locale.
     */
    private val priceFormatter = DecimalFormat("#.##", DecimalFormatSymbols(Locale.ROOT))
    private var _basePrice: Float? = null
    /**
     * Accepts the empty string, or up to six digits optionally followed by a dot and up to two
     * digits: "123456.78" and "." pass, while "1234567" and "1.234" are rejected.
     */
    private val priceRegex = Regex("^$|^\\d{0,6}([.]\\d{0,2})?\$")
    private val _basePriceFlow = MutableSharedFlow<String?>(replay = 1)
    override val basePrice: Flow<String?> = merge(_basePriceFlow)
    override fun onBasePriceChanged(price: String) {
        // Rejected input is dropped without an emission, so the field keeps its previous value.
        if (!priceRegex.matches(price)) return
        val formatted = applyPriceFormatting(price)
        // Empty input formats to null and "." is kept as is, so both leave _basePrice null.
        _basePrice = formatted?.toFloatOrNull()
        _basePriceFlow.tryEmit(formatted)
    }

    private var _applyExtendedPrice: Boolean? = null
    private val _applyExtendedPriceFlow = MutableSharedFlow<Boolean?>(replay = 1)
    /**
     * The flow is nullable only by type; filterNotNull narrows it to Boolean.
     */
    override val applyExtendedPrice: Flow<Boolean> = merge(_applyExtendedPriceFlow.filterNotNull())
    override fun onApplyExtendedPriceChanged(apply: Boolean) {
        _applyExtendedPrice = apply
        _applyExtendedPriceFlow.tryEmit(apply)
        // Turning the option off clears the extended price: "" passes the regex, formats to null,
        // and null is emitted.
        if (!apply) {
            onExtendedPriceChanged("")
        }
    }

    private var _extendedPrice: Float? = null
    private val _extendedPriceFlow = MutableSharedFlow<String?>(replay = 1)
    override val extendedPrice: Flow<String?> = merge(_extendedPriceFlow)
    override fun onExtendedPriceChanged(price: String) {
        if (!priceRegex.matches(price)) return
        val formatted = applyPriceFormatting(price)
        _extendedPrice = formatted?.toFloatOrNull()
        _extendedPriceFlow.tryEmit(formatted)
    }

    /**
     * An empty string gives null. A trailing dot or ".0" is kept as it is, so typing can go on. Anything
     * else is reformatted with "#.##": "12.50" becomes "12.5" and "007" becomes "7".
     */
    private fun applyPriceFormatting(price: String): String? {
        return price.takeIf { it.isNotEmpty() }?.let {
            if (it.last() != '.' && !it.endsWith(".0")) {
                priceFormatter.format(it.toFloat())
            } else {
                it
            }
        }
    }

    private var _applySiblingDiscount: Boolean? = null
    private val _applySiblingDiscountFlow = MutableSharedFlow<Boolean?>(replay = 1)
    override val applySiblingDiscount: Flow<Boolean> =
        merge(_applySiblingDiscountFlow.filterNotNull())
    override fun onApplySiblingDiscountChanged(apply: Boolean) {
        _applySiblingDiscount = apply
        _applySiblingDiscountFlow.tryEmit(apply)
        if (!apply) {
            onSiblingDiscountChanged("")
        }
    }

    private var _siblingDiscount: Float? = null
    /**
     * Accepts empty, exactly "100", or one or two digits with an optional dot and at most one
     * decimal digit: "99.5" and "12." pass, while "100.0", "101" and "5.25" are rejected.
     */
    private val discountRegex = Regex("^$|^((100)|(\\d{1,2}(\\.\\d?)?))\$")
    private val _siblingDiscountFlow = MutableSharedFlow<String?>(replay = 1)
    override val siblingDiscount: Flow<String?> = merge(_siblingDiscountFlow)
    override fun onSiblingDiscountChanged(discount: String) {
        if (!discountRegex.matches(discount)) return
        val formatted = applyDiscountFormatting(discount)
        // The regex ensures toFloat succeeds here: "12." parses as 12.0, and empty input has
        // already become null.
        _siblingDiscount = formatted?.toFloat()
        _siblingDiscountFlow.tryEmit(formatted)
    }

    /**
     * Unlike the price formatter, only a trailing dot is kept, so "5.0" is reformatted to "5".
     */
    private fun applyDiscountFormatting(discount: String): String? {
        return discount.takeIf { it.isNotEmpty() }?.let {
            if (it.last() != '.') {
                priceFormatter.format(it.toFloat())
            } else {
                it
            }
        }
    }


    private var _paymentFrequency: PaymentFrequency? = null
    private val _paymentFrequencyFlow = MutableSharedFlow<PaymentFrequency?>(replay = 1)
    override val paymentFrequency: Flow<PaymentFrequency> =
        merge(_paymentFrequencyFlow.filterNotNull())
    override fun onPaymentFrequencyChanged(frequency: PaymentFrequency) {
        _paymentFrequency = frequency
        _paymentFrequencyFlow.tryEmit(frequency)
    }

    /**
     * Snapshot list exposed read-only through classes, so observers recompose whenever an element
     * is added, removed or replaced.
     */
    private val _classes: SnapshotStateList<SessionClass> = mutableStateListOf()
    override val classes: List<SessionClass> = _classes
    override fun onAddClass() {
        _classes.add(SessionClass.empty())
    }
    override fun onDeleteClass(classId: String) {
        // Removes every class with this id and drops its pending pricing draft along with it.
        _classes.removeIf { it.id == classId }
        temporaryPriceInfoList.remove(classId)
    }

    /**
     * An unknown id is a no-op. The element is copied, changed by action and then assigned back,
     * and this assignment is what makes the snapshot list register the edit.
     */
    private fun withClass(classId: String, action: (sessionClass: SessionClass) -> Unit) {
        val id = this@SessionInfoDelegateImpl._classes.indexOfFirst { it.id == classId }
        if (id != -1) {
            val sessionClass = this@SessionInfoDelegateImpl._classes[id].copy()
            action(sessionClass)
            // Runs even when action returned early, which writes back an unchanged copy.
            this@SessionInfoDelegateImpl._classes[id] = sessionClass
        }
    }
    private fun withSpotsInfo(
        classId: String,
        action: (MutableList<AgeBasedRangeInfo>) -> Unit
    ) {
        withClass(classId) { sessionClass ->
            val ageBasedInfo =
                sessionClass.spotsInfo
                    .let { spotsInfo -> (spotsInfo as? SessionClassSpotInfo.AgeBased) }
            // action runs only when the class uses age-based spots, and it changes that ranges
            // list in place.
            ageBasedInfo?.ranges?.let { action(it) }
        }
    }
    /**
     * Finds the first entry whose ageRange equals the given one, where null matches an entry with
     * no range yet, then writes back a changed copy.
     */
    private fun MutableList<AgeBasedRangeInfo>.withSingleAgeRange(
        ageRange: IntRange?,
        action: (pair: AgeBasedRangeInfo) -> Unit
    ) {
        val ageBasedIndex =
            indexOfFirst { it.ageRange == ageRange }
        if (ageBasedIndex != -1) {
            val rangeInfo = this[ageBasedIndex].copy()
            action(rangeInfo)
            this[ageBasedIndex] = rangeInfo
        }
    }
    override fun onSpotTypeChanged(classId: String, type: SessionClassSpotInfo.Type) {
        withClass(classId) { sessionClass ->
            sessionClass.spotsInfo = when (type) {
                // Picking a type always installs a fresh default, so any existing counts or ranges
                // are discarded, even when the type is unchanged.
                SessionClassSpotInfo.Type.Simple -> SessionClassSpotInfo.Simple()
                SessionClassSpotInfo.Type.AgeBased -> SessionClassSpotInfo.AgeBased()
            }
        }
    }
    override fun onSimpleSpotNumberChanged(classId: String, spotCount: String) {
        withClass(classId) { sessionClass ->
            val spotCountNum = spotCount.toIntOrNull()
            // Empty text skips the guard and clears the count to null; non-numeric text, zero,
            // negatives and values that overflow Int are rejected. For example, "12" stores 12 and
            // "0" changes nothing.
            if (spotCount.isNotEmpty() || spotCountNum != null) {
                if (spotCountNum == null || spotCountNum !in 1..Int.MAX_VALUE) return@withClass
            }
            sessionClass.spotsInfo =
                (sessionClass.spotsInfo as SessionClassSpotInfo.Simple).copy(spotCountNum)
        }
    }
    /**
     * When previous is null, the entry without a range takes the new range; otherwise the entry
     * that held previous is updated.
     */
    override fun onAgeRangeChanged(classId: String, previous: IntRange?, range: IntRange) {
        withSpotsInfo(classId) { ranges ->
            ranges.withSingleAgeRange(previous) {
                it.ageRange = range
            }
            // A new range fills the empty entry, so another empty one is appended
            if (previous == null) {
                ranges.add(AgeBasedRangeInfo())
            }
        }
    }
    override fun onAgeRangeSpotNumberChanged(
        classId: String,
        range: IntRange,
        spotCount: String
    ) {
        withSpotsInfo(classId) { ranges ->
            val spotCountNum = spotCount.toIntOrNull()
            if (spotCount.isNotEmpty() || spotCountNum != null) {
                // Same rule as for simple spots: "" clears the count, and anything that is not a
                // positive Int leaves the range untouched.
                if (spotCountNum == null || spotCountNum !in 1..Int.MAX_VALUE) return@withSpotsInfo
            }
            ranges.withSingleAgeRange(range) {
                it.spotNumber = spotCountNum
            }
        }
    }
    override fun onAgeRangeRemove(classId: String, range: IntRange) {
        withSpotsInfo(classId) { ranges ->
            ranges.removeIf { it.ageRange == range }
        }
    }

    override fun onStartTimeChanged(id: String, localTime: LocalTime) {
        withClass(id) { sessionClass ->
            sessionClass.timing = sessionClass.timing.copy(startTime = localTime)
        }
    }
    override fun onEndTimeChanged(id: String, localTime: LocalTime) {
        withClass(id) { sessionClass ->
            sessionClass.timing = sessionClass.timing.copy(endTime = localTime)
        }
    }
    override fun onExtendedTimeChanged(id: String, localTime: LocalTime) {
        withClass(id) { sessionClass ->
            sessionClass.timing = sessionClass.timing.copy(extendedTime = localTime)
        }
    }

    override fun onDateSelectionTypeChanged(id: String, type: SessionClassDates.Type) {
        withClass(id) { sessionClass ->
            val sessionClassDates = when (type) {
                SessionClassDates.Type.Weekly -> SessionClassDates.Weekly()
                SessionClassDates.Type.Custom -> SessionClassDates.Custom()
            }
            sessionClass.datesSelectionInfo = sessionClassDates
        }
    }
    /**
     * Runs on Dispatchers.Default and reads the form's start and end dates when it runs; if either
     * is missing it logs an error and leaves completeDatesSet untouched.
     */
    private fun calculateAllSelectedDays(weekly: SessionClassDates.Weekly) {
        scope.launch(Dispatchers.Default) {
            val startDate = _selectedStartDate ?: run {
                Timber.e("No session start time selected")
                return@launch
            }
            val endDate = _selectedEndDate ?: run {
                Timber.e("No session end time selected")
                return@launch
            }

            val result = mutableSetOf<LocalDate>()
            weekly.selectedDays.forEach {
                // nextOrSame gives the first matching weekday on or after start, and the loop then
                // steps one week at a time up to and including end. For example, if start is a
                // Wednesday and end is 20 days later, Monday yields the days 5, 12 and 19 after
                // start.
                var currentDate = startDate.with(TemporalAdjusters.nextOrSame(it))
                while (!currentDate.isAfter(endDate)) {
                    result.add(currentDate)
                    currentDate = currentDate.plusWeeks(1)
                }
            }
            Timber.d(result.joinToString("\n"))
            // The set is cleared before it is refilled, so dates of a deselected weekday drop out.
            weekly.completeDatesSet.clear()
            weekly.completeDatesSet.addAll(result)
        }
    }
    override fun onDaySelectionChanged(id: String, day: DayOfWeek, selected: Boolean) {
        withClass(id) { sessionClass ->
            val dates = sessionClass.datesSelectionInfo
                .let { datesSelection -> datesSelection as? SessionClassDates.Weekly }
            // Only weekly selections react; for custom dates the toggle does nothing.
            dates?.apply {
                if (selected) {
                    addDay(day)
                } else {
                    removeDay(day)
                }

                calculateAllSelectedDays(this)
            }
        }
    }

    /**
     * Draft pricing per class id. The three change handlers below write here, onSavePricingInfo
     * copies a draft onto its class, and onCancelPricingInfoChange resets the draft to the class's
     * saved pricing.
     */
    override val temporaryPriceInfoList = mutableStateMapOf<String, PriceInfoDto>()
    override fun onRequestSchoolInformationChanged(classId: String, request: Boolean) {
        withClass(classId) { sessionClass ->
            sessionClass.additionalInfo =
                sessionClass.additionalInfo.copy(requestClassSchoolInformation = request)
        }
    }
    override fun onCreateClassPrivateGroupChanged(classId: String, create: Boolean) {
        withClass(classId) { sessionClass ->
            sessionClass.additionalInfo = sessionClass.additionalInfo.copy(createClassPrivateGroup = create)
        }
    }
    override fun onClassLocationSelected(classId: String, address: Address?) {
        withClass(classId) { sessionClass ->
            sessionClass.classLocation = SessionClassAddress(address)
        }
    }
    override fun onClassBasePriceChanged(classId: String, price: String) {
        if (!priceRegex.matches(price)) return
        val formatted = applyPriceFormatting(price)
        // Updates just the base price of an existing draft, or starts a draft with only the base
        // price set. This does not check whether the class id exists.
        temporaryPriceInfoList[classId]
            ?.let { info ->
                temporaryPriceInfoList[classId] = info.copy(pricePerDay = formatted)
            } ?: run {
            temporaryPriceInfoList[classId] = PriceInfoDto(formatted, null, null)
        }
    }
    override fun onClassExtendedPriceChanged(classId: String, price: String) {
        if (!priceRegex.matches(price)) return
        val formatted = applyPriceFormatting(price)
        // Same merge as for the base price, but it sets only the extended price.
        temporaryPriceInfoList[classId]
            ?.let { info ->
                temporaryPriceInfoList[classId] = info.copy(extendedPricePerDay = formatted)
            } ?: run {
            temporaryPriceInfoList[classId] = PriceInfoDto(null, formatted, null)
        }
    }
    override fun onClassSiblingDiscountChanged(classId: String, discount: String) {
        if (!discountRegex.matches(discount)) return
        val formatted = applyDiscountFormatting(discount)
        // Same merge again, sets only the sibling discount, and is validated by the discount
        // regex.
        temporaryPriceInfoList[classId]
            ?.let { info ->
                temporaryPriceInfoList[classId] = info.copy(siblingDiscount = formatted)
            } ?: run {
            temporaryPriceInfoList[classId] = PriceInfoDto(null, null, formatted)
        }
    }
    override fun onSavePricingInfo(classId: String) {
        withClass(classId) { sessionClass ->
            temporaryPriceInfoList[classId]?.let {
                sessionClass.classPricing = it
            }
        }
    }
    override fun onCancelPricingInfoChange(classId: String) {
        withClass(classId) { sessionClass ->
            temporaryPriceInfoList[classId] = sessionClass.classPricing
        }
    }

    override fun onSaveClass(classId: String) {

    }
}
