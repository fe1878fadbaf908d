/*
 * Turns a user's stored weekly availability into seven display rows, one per weekday, and decides
 * whether the viewer may edit them. updateAvailabilities runs once at construction and again on
 * demand, copying the repository's availability list into a private state flow. availabilitiesFlow
 * maps each non-empty list into AvailabilityDayUi rows, while onEditAvailabilities sends a one-off
 * event carrying the user id and child flag. All work runs in the scope passed in.
 */
package com.norsatia.ui.profile

import com.norsatia.R
import com.norsatia.data.model.Availability
import com.norsatia.repositories.UserRepo
import com.norsatia.ui.base.TextValue
import com.norsatia.viewmodels.ViewModelDelegate
import com.norsatia.utils.DateUtil
import com.norsatia.utils.UtilityHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

interface UserProfileWeeklyAvailabilityDelegate : ViewModelDelegate {
  val availabilitiesFlow: Flow<List<AvailabilityDayUi>>
  val navigateToEditAvailabilities: Flow<Pair<String, Boolean>>
  val isEditableFlow: Flow<Boolean>
  fun updateAvailabilities()
  fun onEditAvailabilities()

  class Base(
    private val userId: String,
    private val isPreview: Boolean,
    private val currentUserId: String,
    private val scope: CoroutineScope,
    val isUserChild: Boolean,
    private val userRepo: UserRepo
  ) : UserProfileWeeklyAvailabilityDelegate {
    // Labels are picked by position in the rotated list, so index 0 must be Monday and index 6
    // Sunday.
    private val weekdays = listOf(
      TextValue(R.string.Weekday_monday),
      TextValue(R.string.Weekday_tuesday),
      TextValue(R.string.Weekday_wednesday),
      TextValue(R.string.Weekday_thursday),
      TextValue(R.string.Weekday_friday),
      TextValue(R.string.Weekday_saturday),
      TextValue(R.string.Weekday_sunday),
    )

    // Emits one value per collection: true only when the profile is the current user's own and not
    // a preview.
    override val isEditableFlow = flow { emit(userId == currentUserId && !isPreview) }

    // Starts empty, and the filter below keeps that empty list from reaching the UI; setting an
    // equal list again emits nothing.
    private val _availabilitiesFlow = MutableStateFlow<List<Availability>>(emptyList())

    // The source list starts on Sunday; it is rotated so the week starts on Monday.
    override val availabilitiesFlow =
      _availabilitiesFlow.filter { it.isNotEmpty() }.map { availabilities ->
        (availabilities.subList(1, availabilities.size) + availabilities.first()).mapIndexed { index, availability ->
          val time: TextValue
          val available: Boolean

          // A day that is not all-day and has both bounds equal to this fixed timestamp string is
          // shown as unavailable.
          if (!availability.allday && availability.from == "1970-01-01T00:00:00Z" && availability.to == "1970-01-01T00:00:00Z") {
            time = TextValue(R.string.Availability_unavailable)
            available = false
          } else if (availability.allday) {
            time = TextValue(R.string.Availability_all_day)
            available = true
          } else {
            // Parses the stored timestamp, reformats it as 12-hour time, then passes it through
            // roundOffTime.
            val from = DateUtil.getDate(availability.from, "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
              ?.let { DateUtil.getStringOf(it, "h:mm a") }
              ?.let(UtilityHelper::roundOffTime)
            val to = DateUtil.getDate(availability.to, "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
              ?.let { DateUtil.getStringOf(it, "h:mm a") }
              ?.let(UtilityHelper::roundOffTime)
            time = TextValue("$from \u2013 $to")
            available = true
          }

          // For example, a source list of Sun, Mon, …, Sat becomes Mon, …, Sat, Sun, so index 6
          // pairs Sunday's data with the Sunday label.
          AvailabilityDayUi(
            day = weekdays[index],
            description = time,
            isActive = available
          )
        }
      }

    // Has no replay, so an edit request emitted while nothing collects is dropped.
    private val _navigateToEditAvailabilities = MutableSharedFlow<Pair<String, Boolean>>()
    override val navigateToEditAvailabilities: SharedFlow<Pair<String, Boolean>> = _navigateToEditAvailabilities

    // A missing response, user or availability leaves the current list unchanged.
    override fun updateAvailabilities() {
      scope.launch {
        userRepo.getUser(userId).get()?.user
          ?.availability
          ?.let { _availabilitiesFlow.value = it }
      }
    }

    override fun onEditAvailabilities() {
      scope.launch {
        _navigateToEditAvailabilities.emit(Pair(userId, isUserChild))
      }
    }

    // Sits after the property initializers so _availabilitiesFlow exists before the first load
    // runs.
    init {
      updateAvailabilities()
    }
  }

  companion object {
    fun create(
      userId: String,
      isPreview: Boolean,
      scope: CoroutineScope,
      currentUserId: String,
      isUserChild: Boolean,
      userRepo: UserRepo
    ): UserProfileWeeklyAvailabilityDelegate {
      // Base takes currentUserId before scope, the reverse of this function's parameter order.
      return Base(userId, isPreview, currentUserId, scope, isUserChild, userRepo)
    }
  }
}
