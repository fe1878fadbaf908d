/*
 * Turns price info into one localized string. It always starts with the daily price, then adds the
 * extended daily price and the sibling discount only when each is set.
 */
package com.norsatia.sessions.data.model

import android.content.Context

import com.norsatia.R

fun PriceInfoDto.pretty(context: Context): String {
    val contextString= StringBuilder()
    contextString.append(context.getString(R.string.Daily_price_dollar, pricePerDay))
    // Skipped when extendedPricePerDay is null; appendLine puts a comma and a line break before
    // this part.
    extendedPricePerDay?.apply {
        contextString.appendLine(",")
        contextString.append(context.getString(R.string.Title_extended))
        contextString.append(" ")
        contextString.append(context.getString(R.string.Daily_price_dollar, extendedPricePerDay))
    }
    siblingDiscount?.apply {
        contextString.appendLine(",")
        contextString.append(context.getString(R.string.Title_siblings_discount_short))
        contextString.append(" ")
        // The discount gets a minus sign before it and a percent sign after it.
        contextString.append("-" + siblingDiscount + "%")
    }
    return contextString.toString()
}
