/*
 * Calls TextValidatorUseCase directly through invoke and checks the result. Names come back
 * trimmed and blank names fail. maxLength admits a text of exactly that length but not one
 * character more.
 */
package com.norsatia.usecase

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The check the profile name edit runs before a name is saved. */
class TextValidatorUseCaseTest {
    private val validate = TextValidatorUseCase()

    @Test
    fun nameIsTrimmedAndBlankNameFails() {
        // get()!! fails the test if the use case gives no result.
        val typed = validate(TextValidatorUseCaseRequest(text = "  Ann ")).get()!!
        assertEquals("Ann", typed.text)
        assertTrue(typed.isAllSuccess())

        assertFalse(validate(TextValidatorUseCaseRequest(text = "   ")).get()!!.isAllSuccess())
    }

    @Test
    fun lengthBoundsAreInclusive() {
        assertTrue(validate(TextValidatorUseCaseRequest(text = "abc", maxLength = 3)).get()!!.isAllSuccess())
        assertFalse(validate(TextValidatorUseCaseRequest(text = "abcd", maxLength = 3)).get()!!.isAllSuccess())
    }
}
