/*
 * Maps each nullable count to the resend button's text: null gives null, zero gives the plain
 * resend label, and any other count goes in front of that label.
 */
package com.norsatia.ui.profile

import com.norsatia.R
import com.norsatia.ui.base.TextValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

internal class ResendCodeTextFlow(private val source: Flow<Int?>) : Flow<TextValue?> {
    override suspend fun collect(collector: FlowCollector<TextValue?>) {
        source.map { count ->
            when {
                count == null -> null
                // At zero the button shows a refresh icon instead of the count.
                count == 0 -> {
                    val text = TextValue(R.string.Button_resend_code)
                    text.setIcon(R.drawable.ic_refresh)
                    text
                }
                else -> {
                    // For a count of 5 the parts are "5 " and the resend label, joined as args of
                    // one TextValue; the trailing space separates them.
                    val text = arrayOf(
                        TextValue("$count "),
                        TextValue(R.string.Button_resend_code)
                    )
                    TextValue(args = text)
                }
            }
        }.collect(collector)
    }
}
