package com.norsatia.usecase

import com.norsatia.core.ResultWrap
import javax.inject.Inject

class TextValidatorUseCase @Inject constructor() :
    AbsUseCase.BasicNonSuspend<TextValidatorUseCaseRequest, TextValidatorUseCaseResponse> {

    override operator fun invoke(
        request: TextValidatorUseCaseRequest
    ): ResultWrap<TextValidatorUseCaseResponse> {
        // All checks run on the trimmed text, and the trimmed text is returned.
        val text = request.text.trim()
        // A null field means that check was not requested, so callers must treat null as not
        // checked rather than failed.
        return ResultWrap.Success(value = TextValidatorUseCaseResponse(
            text = text,
            notBlank = if (request.notBlank) text.isNotBlank() else null,
            greaterThanEqualMinLength = request.minLength?.let { text.length >= it },
            lowerThanEqualMaxLength = request.maxLength?.let { text.length <= it },
            greaterThanEqualMinWords = request.minWords?.let {
                // Words are counted by splitting on single spaces, so "a  b" gives 3 and an empty
                // string gives 1.
                text.split(" ").size >= it
            },
            lowerThanEqualMaxWords = request.maxWords?.let {
                text.split(" ").size <= it
            }
        ))
    }
}
