/*
 * Enum of system message types, with CARE_DATE_CANCELLED as its only value.
 */
package com.norsatia.data.model

enum class SystemFullMessageType {
    CARE_DATE_CANCELLED
}
