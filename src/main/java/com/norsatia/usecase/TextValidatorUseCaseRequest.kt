/*
 * Sets the validator rules. By default only blankness is checked, and a null limit skips that
 * check.
 */
package com.norsatia.usecase

data class TextValidatorUseCaseRequest(
    val text: String,
    val notBlank: Boolean = true,
    val minLength: Int? = null,
    val maxLength: Int? = null,
    val minWords: Int? = null,
    val maxWords: Int? = null
)
