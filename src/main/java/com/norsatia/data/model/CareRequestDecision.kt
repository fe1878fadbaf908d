/*
 * Lists the three possible answers to a care request, and parses them from strings.
 */
package com.norsatia.data.model

import kotlin.jvm.JvmStatic

enum class CareRequestDecision {
    NOT_RESPONDED,
    CAN_HELP,
    CAN_NOT_HELP;

    companion object {
        /**
         * Matching is exact and case-sensitive, so null, unknown or differently cased input
         * becomes NOT_RESPONDED and parsing never throws.
         */
        @JvmStatic
        fun from(string: String?): CareRequestDecision = when(string) {
            "NOT_RESPONDED" -> NOT_RESPONDED
            "CAN_HELP" -> CAN_HELP
            "CAN_NOT_HELP" -> CAN_NOT_HELP
            else -> NOT_RESPONDED
        }
    }
}
