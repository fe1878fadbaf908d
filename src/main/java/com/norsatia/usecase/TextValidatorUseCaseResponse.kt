/*
 * Holds a text plus optional rule outcomes, where null means that rule was not checked.
 */
package com.norsatia.usecase

data class TextValidatorUseCaseResponse(
    val text: String,
    val isNotBlank: Boolean? = null,
    val isMinLengthSuccess: Boolean? = null,
    val isMaxLengthSuccess: Boolean? = null,
    val isMinWordsSuccess: Boolean? = null,
    val isMaxWordsSuccess: Boolean? = null,
) {
    /**
     * Only an explicit false fails: a null flag counts as passing, so all-null flags give true,
     * while isMinWordsSuccess false alone gives false.
     */
    fun isAllSuccess(): Boolean =
        if (isNotBlank == true || isNotBlank == null) {
            if (isMinLengthSuccess == true || isMinLengthSuccess == null) {
                if (isMaxLengthSuccess == true || isMaxLengthSuccess == null) {
                    if (isMinWordsSuccess == true || isMinWordsSuccess == null) {
                        (isMaxWordsSuccess == true || isMaxWordsSuccess == null)
                    } else false

                } else false
            } else false
        } else false
}
