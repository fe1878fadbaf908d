/*
 * Reasons the issue getter of EventInfoDelegateImpl gives for rejecting the form input.
 */
package com.norsatia.utils

enum class EventPromotionInfoIssue {
    TITLE_BLANK,
    DATE_NULL,
    DATE_IN_PAST,
    DATE_WRONG_TIME,
    CTA_TITLE_BLANK,
    CTA_LINK_BLANK,
    EVENT_INFO_LINK_BLANK,
    EVENT_INFO_LOCATION_BLANK,
    LINK_INVALID
}
