/*
 * Combines a referral-program switch with the country codes whose regions allow SMS.
 */
package com.norsatia.models

data class AppSettings(
    val referralProgramDisabled: Boolean,
    val enabledSMSRegions: List<CountryPhoneNumberCode>
)
