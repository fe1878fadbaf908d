/*
 * Pairs a country code string with its phone number prefix.
 */
package com.norsatia.models

data class CountryPhoneNumberCode(
    val code: String,
    val prefix: String
)
