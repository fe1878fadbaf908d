/*
 * Shows a week of availability in a card, one row per weekday, taking the list, an editable flag
 * and an optional child id from the fragment arguments. newInstance packs these into a Bundle, and
 * lazy properties read them back on first use. onCreateView must run before onViewCreated because
 * it sets the binding. onViewCreated shows the edit button only when editable, then fills each row
 * with a day name and either a formatted time range or an unavailable label.
 */
package com.norsatia.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.norsatia.R
import com.norsatia.data.model.Availability
import com.norsatia.databinding.WeeklyAvailabilityCardBinding
import com.norsatia.helpers.NavigationHelper
import com.norsatia.ui.base.AbsFragment
import com.norsatia.ui.base.ScreenNameTracking
import com.norsatia.utils.DateUtil
import com.norsatia.utils.setSingleClickListener
import com.norsatia.utils.UtilityHelper

class WeeklyAvialabilityFragment : AbsFragment() {

    companion object {
        private const val KEY_AVAILABILITIES = "KEY_AVAILABILITIES"
        private const val KEY_IS_EDITABLE = "KEY_IS_EDITABLE"
        private const val KEY_CHILD_ID = "KEY_CHILD_ID"

        @JvmStatic
        fun newInstance(
            availabilities: List<Availability>,
            isEditable: Boolean,
            childId: String? = null
        ): WeeklyAvialabilityFragment {
            return WeeklyAvialabilityFragment().apply {
                arguments = bundleOf(
                    KEY_AVAILABILITIES to availabilities,
                    KEY_IS_EDITABLE to isEditable,
                    KEY_CHILD_ID to childId
                )
            }
        }
    }

    /**
     * Set in onCreateView; any access before that throws.
     */
    private lateinit var binding: WeeklyAvailabilityCardBinding

    override val screenName = ScreenNameTracking.SetAvailability

    private val availabilities by lazy {
        arguments?.getSerializable(KEY_AVAILABILITIES) as List<Availability>
    }

    /**
     * Falls back to false when the fragment has no arguments.
     */
    private val isEditable by lazy { arguments?.getBoolean(KEY_IS_EDITABLE) ?: false }

    private val childId by lazy { arguments?.getString(KEY_CHILD_ID) }

    /**
     * True exactly when a non-null childId was passed to newInstance.
     */
    private val isChild get() = childId != null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WeeklyAvailabilityCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.editWeeklyAvailability.isVisible = isEditable
        if (isEditable) {
            // The listener is attached only when editable, so a hidden button never has one.
            binding.editWeeklyAvailability.setSingleClickListener {
                NavigationHelper(context).toEditWeeklyAvailability(isChild, childId)
            }
        }
        displayWeeklyAvailabilities(availabilities)
    }

    /**
     * Fills the week day rows of the layout with the day names and availability times.
     */
    private fun displayWeeklyAvailabilities(weeklyAvailability: List<Availability>) {
        // An empty list leaves every row, including its day name, as inflated.
        if (weeklyAvailability.isEmpty()) {
            return
        }

        val layoutCount = binding.weeklyAvailabilityLayout.childCount

        // Names are indexed by row position, so their order must match the rows in the layout.
        val weekdayNames = UtilityHelper.getWeekdayNames(requireContext())
        val textSecondaryColor = requireContext().getColor(R.color.text_secondary)

        // Rows are matched to the list shifted by one; the last row takes the first entry.
        var k = 1

        for (i in 0 until layoutCount) {
            // Set the day name for the row.
            val weekTxtView = binding.weeklyAvailabilityLayout.getChildAt(i)
                .findViewById<TextView>(R.id.weekday_name)
            weekTxtView.text = weekdayNames[i]

            // With seven rows, rows 0 to 5 read entries 1 to 6, and row 6 reads entry 0.
            if (i == layoutCount - 1) {
                k = 0
            }

            val weekDay = weeklyAvailability[k]

            // All-day entries leave the row's time text as the layout sets it.
            if (!weekDay.allday) {
                // Get from-to time set by the user for the week day.
                val availabilityTxtView = binding.weeklyAvailabilityLayout.getChildAt(i)
                    .findViewById<TextView>(R.id.week_availability)
                // Both the epoch value and an empty string count as no time set, so the row shows
                // the unavailable label and the day name and time turn the secondary color.
                if (weekDay.from != "1970-01-01T00:00:00Z" && weekDay.from.isNotEmpty()) {
                    // Both the from and to timestamps are parsed with the same pattern and shown
                    // as hour and minute, and each is passed through roundOffTime before the two
                    // are joined with an en dash.
                    val date = DateUtil.getDate(weekDay.from, "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                    val date2 = DateUtil.getDate(weekDay.to, "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                    var strFromTime = DateUtil.getStringOf(date, "h:mm a")
                    strFromTime = UtilityHelper.roundOffTime(strFromTime)
                    var strToTime = DateUtil.getStringOf(date2, "h:mm a")
                    strToTime = UtilityHelper.roundOffTime(strToTime)

                    availabilityTxtView.text = strFromTime + "–" + strToTime
                } else {
                    availabilityTxtView.setText(R.string.Availability_unavailable)
                    availabilityTxtView.setTextColor(textSecondaryColor)
                    weekTxtView.setTextColor(textSecondaryColor)
                }
            }
            ++k
        }
    }
}
