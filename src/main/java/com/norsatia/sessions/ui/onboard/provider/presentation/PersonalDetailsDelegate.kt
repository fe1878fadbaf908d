/*
 * Contract for personal-details input: each field pairs a flow that observers collect with a
 * change handler that feeds it. The flows have nullable types, so an implementation may emit null
 * or narrow a flow to non-null values.
 */
package com.norsatia.sessions.ui.onboard.provider.presentation

import com.norsatia.models.Address
import com.norsatia.viewmodels.ViewModelDelegate
import java.util.Date
import kotlinx.coroutines.flow.Flow

interface PersonalDetailsDelegate : ViewModelDelegate {
  val firstName: Flow<String?>
  fun onFirstNameChanged(firstName: String)

  val lastName: Flow<String?>
  fun onLastNameChanged(lastName: String)

  val birthDate: Flow<Pair<Date, String>?> // date to string
  fun onBirthDateChanged(birthDate: Date)

  val address: Flow<Address?>
  fun onAddressChanged(address: Address?)

  val socialSecurityNumber: Flow<String>
  fun onSocialSecurityNumberChanged(socialSecurityNumber: String)
}
