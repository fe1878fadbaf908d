/*
 * Trims the text and checks it against each rule the request sets. It returns the trimmed text
 * with one result per rule, and a rule left unset gives null instead of true or false.
 */
package com.norsatia.usecase

import com.norsatia.core.ResultWrap
import javax.inject.Inject

class TextValidatorUseCase @Inject constructor() :
    AbsUseCase.BasicNonSuspend<TextValidatorUseCaseRequest, TextValidatorUseCaseResponse> {

    override operator fun invoke(
        request: TextValidatorUseCaseRequest
    ): ResultWrap<TextValidatorUseCaseResponse> {
        val text = request.text.trim()
        return ResultWrap.Success(data = TextValidatorUseCaseResponse(
            text = text,
            isNotBlank = if (request.notBlank) text.isNotBlank() else null,
            isMinLengthSuccess = request.minLength?.let { text.length >= it },
            isMaxLengthSuccess = request.maxLength?.let { text.length <= it },
            isMinWordsSuccess = request.minWords?.let {
                // Words are counted by splitting on single spaces, so "a  b" counts three and an
                // empty text counts one.
                text.split(" ").size >= it
            },
            isMaxWordsSuccess = request.maxWords?.let {
                text.split(" ").size <= it
            }
        ))
    }
}
