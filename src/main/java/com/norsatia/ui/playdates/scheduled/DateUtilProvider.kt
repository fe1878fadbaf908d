/*
 * A function object that returns a new DateUtil on every call.
 */
package com.norsatia.ui.playdates.scheduled

import com.norsatia.utils.DateUtil

internal object DateUtilProvider : () -> DateUtil {
    override fun invoke(): DateUtil = DateUtil()
}
