/*
 * Formats numbers for display with locale-aware grouping and at most one decimal place, and builds
 * karma text from them.
 */
package com.norsatia.mapper

import com.norsatia.R
import com.norsatia.ui.base.TextValue
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import javax.inject.Inject

class NumberToStringMapper @Inject constructor() {

    fun toString(number: Int): String = toString(number.toDouble())

    fun toString(number: Double): String {
        // Kotlin's == treats both zeros as equal, so both 0.0 and -0.0 print as "0".
        if (number == -0.0) return "0"
        // With US symbols, 1234.56 becomes "1,234.6" and 3.0 becomes "3".
        val df = DecimalFormat("#,##0.#", DecimalFormatSymbols(Locale.getDefault()))
        return df.format(number)
    }

    fun toKarmaTextValue(number: Double): TextValue =
        TextValue(
            *arrayOf(
                TextValue(toString(number) + " "),
                TextValue(R.string.Karma_label_short),
                TextValue(" "),
                TextValue(if (number == 1.0) R.string.Time_hour else R.string.Time_hours)
            )
        )

}
