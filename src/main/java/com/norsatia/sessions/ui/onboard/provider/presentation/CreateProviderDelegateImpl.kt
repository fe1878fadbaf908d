/*
 * Holds the provider personal details entered during onboarding and republishes each change to
 * observers. Each change handler stores the value in a private field and emits it into a replay-1
 * shared flow, which the matching public flow property exposes. Birth dates are emitted together
 * with their formatted text, and social security number input is filtered before it is stored or
 * emitted.
 */
package com.norsatia.sessions.ui.onboard.provider.presentation

import com.norsatia.models.Address
import com.norsatia.utils.DateUtil
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.merge

class CreateProviderDelegateImpl @Inject constructor() : CreateProviderDelegate {

  private var _firstName: String = ""
  private var _lastName: String? = null
  private var _birthDate: Pair<Date, String>? = null
  private var _address: Address? = null
  private var _socialSecurityNumber: String? = null

  /**
   * With replay = 1, each new collector gets the last value at once; until the first change,
   * collectors receive nothing.
   */
  private val _firstNameFlow = MutableSharedFlow<String>(replay = 1)
  override val firstName = merge(_firstNameFlow)

  override fun onFirstNameChanged(firstName: String) {
    _firstName = firstName
    _firstNameFlow.tryEmit(firstName)
  }

  private var _lastNameFlow = MutableSharedFlow<String>(replay = 1)
  override val lastName: Flow<String>
    get() = merge(_lastNameFlow)

  override fun onLastNameChanged(lastName: String) {
    _lastName = lastName
    _lastNameFlow.tryEmit(lastName)
  }

  private var _birthDateFlow = MutableSharedFlow<Pair<Date, String>>(replay = 1)
  override val birthDate: Flow<Pair<Date, String>>
    get() = merge(_birthDateFlow)

  override fun onBirthDateChanged(birthDate: Date) {
    // The date is emitted paired with its text in this template, so observers get display text
    // without formatting it themselves.
    val template = "LLLL d, yyyy"
    val stringValue = DateUtil.getStringOf(birthDate, template)
    _birthDate = birthDate to stringValue
    _birthDateFlow.tryEmit(birthDate to stringValue)
  }

  private var _addressFlow = MutableSharedFlow<Address?>(replay = 1)
  override val address: Flow<Address?>
    get() = merge(_addressFlow)

  override fun onAddressChanged(address: Address?) {
    this._address = address
    _addressFlow.tryEmit(address)
  }

  private var _socialSecurityNumberFlow = MutableSharedFlow<String>(replay = 1)
  override val socialSecurityNumber: Flow<String>
    get() = merge(_socialSecurityNumberFlow)
  private val expression = "^[0-9]+$".toRegex()

  /**
   * Only empty or all-digit input of at most 9 characters is accepted. "12345" is stored and
   * emitted, while "12a" or a 10-digit string is dropped and observers keep the previous value.
   */
  override fun onSocialSecurityNumberChanged(socialSecurityNumber: String) {
    if ((socialSecurityNumber.isEmpty() || socialSecurityNumber.matches(expression)) &&
        socialSecurityNumber.length <= SOCIAL_SECURITY_NUMBER_LENGTH
    ) {
      _socialSecurityNumber = socialSecurityNumber
      _socialSecurityNumberFlow.tryEmit(socialSecurityNumber)
    }
  }

  companion object {
    private const val SOCIAL_SECURITY_NUMBER_LENGTH = 9
  }
}
