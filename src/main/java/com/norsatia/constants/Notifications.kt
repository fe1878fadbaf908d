/*
 * Intent action strings, each prefixed with the app package so they stay distinct from other apps'
 * actions; the sender and its receivers must use the same constant.
 */
package com.norsatia.constants

/**
 * Broadcast actions for the pushes the app reacts to while a screen is open.
 */
object Notifications {
    const val NEW_CHAT_MESSAGE = "com.norsatia.NEW_CHAT_MESSAGE"
    const val GROUP_CHAT_MESSAGE = "com.norsatia.GROUP_CHAT_MESSAGE"
    /**
     * Care requests have three actions: incoming, then accepted or declined.
     */
    const val INCOMING_CARE_REQUEST = "com.norsatia.INCOMING_CARE_REQUEST"
    const val CARE_REQUEST_ACCEPTED = "com.norsatia.CARE_REQUEST_ACCEPTED"
    const val CARE_REQUEST_DECLINED = "com.norsatia.CARE_REQUEST_DECLINED"
    const val INCOMING_FRIEND_REQUEST = "com.norsatia.INCOMING_FRIEND_REQUEST"
    const val USER_ASKS_TO_JOIN_YOUR_GROUP = "com.norsatia.USER_ASKS_TO_JOIN_YOUR_GROUP"
    const val ID_VERIFY_SUCCESS = "com.norsatia.ID_VERIFY_SUCCESS"
    const val ID_BG_VERIFY_SUCCESS = "com.norsatia.ID_BG_VERIFY_SUCCESS"
    const val ID_VERIFY_FAIL = "com.norsatia.ID_VERIFY_FAIL"
}
