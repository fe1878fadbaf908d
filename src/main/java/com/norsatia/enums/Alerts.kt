/*
 * Loads alert definitions from a raw JSON resource into a map keyed by integer id and serves them
 * by id. It also holds named constants for the ids the app asks for. Gson builds the map the first
 * time the object is touched, so the app context must already be available at that point. reload()
 * swaps in a freshly parsed map. Lookups never return null: an id missing from the resource
 * throws, so every constant used with get() needs a matching key in the JSON.
 */
package com.norsatia.enums

import com.norsatia.App
import com.norsatia.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Fetches Alerts data from alerts.json
 */
object Alerts {

    /**
     * Callers pass one of the REASON_ constants below; for example, get(REASON_NO_INTERNET) looks
     * up key 102 and returns that entry, while an id absent from the loaded map throws
     * IllegalArgumentException instead of returning null.
     */
    @JvmStatic
    fun get(id: Int): AlertData =
        ALL_ALERTS[id] ?: throw IllegalArgumentException("Start supporting this alertId = $id")

    /**
     * Must stay declared above ALL_ALERTS: object properties initialize top to bottom, and init()
     * reads gson while ALL_ALERTS is being initialized, so moving this line below would leave gson
     * null at that moment.
     */
    private val gson = Gson()

    /**
     * Parsed once when the object first loads and replaced only by reload(); it is a var so
     * reload() can swap the whole map in one assignment instead of editing it.
     */
    private var ALL_ALERTS: Map<Int, AlertData> = init()

    private fun init(): Map<Int, AlertData> {
        // Reads the entire resource into one string, and use closes the reader even if reading
        // throws; any failure here escapes from the object's initialization on first access.
        val json = App.context.resources.openRawResource(R.raw.alerts)
            .bufferedReader().use { it.readText() }

        // The anonymous TypeToken subclass keeps the generic Map<Int, AlertData> type at runtime,
        // so Gson turns each JSON object key, such as "102", into an Int and each value into an
        // AlertData instead of building an untyped map.
        return gson.fromJson(json, object : TypeToken<Map<Int, AlertData>>() {}.type)
    }

    /**
     * Re-reads and re-parses the resource, replacing the map in one assignment; AlertData objects
     * already handed out by get() keep their old contents.
     */
    @JvmStatic
    fun reload() {
        ALL_ALERTS = init()
    }

    /**
     * Each value is a key into the loaded map and only means something if the JSON has an entry
     * for it. Values are not in declaration order and have gaps, so check both this list and the
     * resource before picking a new id. No two constants here share a value.
     */
    const val REASON_WRONG_FILE = 99
    const val REASON_ERROR_SERVER = 100
    const val REASON_ACCOUNT_BLOCKED = 101
    const val REASON_NO_INTERNET = 102
    const val REASON_CHOOSE_PHOTO_SOURCE = 105
    const val REASON_CONFIRM_LOGOUT = 104
    const val REASON_CHILD_BIRTHDAY_REQUIRED = 106
    const val REASON_CHILD_NAME_REQUIRED = 107
    const val REASON_USERNAME_REQUIRED = 108
    const val REASON_SELECT_BLOCK_REPORT = 114
    const val REASON_INVITE_EMAIL = 112
    const val REASON_CONFIRM_USER_BLOCK = 115
    const val REASON_CONFIRM_USER_REPORT = 116
    const val REASON_USER_UNBLOCK_REPORT = 117
    const val REASON_INFO_SETTINGS = 248 // Show info in Settings
    const val REASON_REPORT_SUCCESS = 128
    const val REASON_YOU_ARE_BLOCKED_BY_USER = 127
    const val REASON_YOU_BLOCKED_USER = 126
    const val REASON_CARE_TIME_PASSED = 129 // Select a time in the future
    const val REASON_REQUEST_SENT = 123 // Request sent
    const val REASON_CANT_UNFRIEND_GROUP_MEMBER = 140
    const val REASON_FRIEND_REQUEST_SUCCESS = 142
    const val REASON_INVITE_MAGIC_LINK = 141
    const val REASON_OWN_MAGIC_LINK = 143
    const val REASON_CALENDAR_REQUIRED = 130
    const val REASON_CONFIRM_LEAVE_GROUP = 132
    const val REASON_CONFIRM_TRANSFER_GROUP_HOST = 139
    const val REASON_CONFIRM_KICK_GROUP_MEMBER = 138
    const val REASON_CONFIRM_EXIT_UNSAVED = 137
    const val REASON_GROUP_JOIN_REQUESTED = 133
    const val REASON_CONFIRM_NO_GROUP_CODE = 144
    const val REASON_DISCONNECT_CALENDAR = 131
    const val REASON_CHILD_BIRTHDAY_PAST_REQUIRED = 145
    const val REASON_CARE_TIME_INVALID = 146
    const val REASON_EMAIL_TAKEN = 150
    const val REASON_VALID_EMAIL_REQUIRED = 149
    const val REASON_CARE_DATE_NEEDED = 119 // You need to choose a date and time before you can invite someone to care.
    const val REASON_CARE_TIME_START_NEEDED = 120
    const val REASON_CARE_TIME_END_NEEDED = 121
    const val REASON_SELECT_MIN_ONE_CHILD = 118 // Select the child or children you need support for
    const val REASON_CHOOSE_PROFILE_PHOTO = 166
    const val REASON_SIGNUP_EMAIL_TAKEN = 151
    const val REASON_SIGNUP_PHONE_TAKEN = 152
    const val REASON_COPIED_TO_CLIPBOARD = 165
    const val REASON_CONFIRM_DELETE_CHILD = 164
    const val REASON_CONFIRM_REVOKE_REQUEST = 162
    const val REASON_CONFIRM_LEAVE_CHANNEL = 161 // Leave channel?
    const val REASON_CONFIRM_JOIN_CHANNEL = 160 // Would you like to join channel X?
    const val REASON_GROUP_EVENT_ACCEPTED_SUCCESS = 159

    /**
     * A const val is inlined into the code that uses it, so changing a number here changes which
     * JSON entry callers fetch once they are recompiled.
     */
    const val REASON_CODE_INVALID = 155
    const val REASON_ALREADY_GROUP_MEMBER = 156
    const val REASON_CONFIRM_GROUP_DELETE = 154

    const val REASON_LEAVE_GROUP = 168
    const val REASON_CANCEL_CARE_DATE_CONFIRM = 170
    const val REASON_CANCEL_CARE_DATE = 169
    const val REASON_SUPPORT_USER_CANT_SEARCH_CARE = 171 // Support User has been blocked from search
    const val REASON_CONFIRM_LEAVE_HUB = 172
    const val REASON_LEAVE_HUB = 173
    const val REASON_JOIN_HUB = 174 // Would you like to join ABC
    const val REASON_WRONG_CHANNEL = 175 // Wrong channel. This event was posted in channel #xxxx, join it?
    const val REASON_CONFIRM_EXIT_ADD_GROUP_EVENT = 177
    const val REASON_CONFIRM_DELETE_IMAGE = 178
    const val REASON_MANAGE_VERIFIED_PROFILE = 179 // Contact us to manage verified profile
    const val REASON_EVENT_TITLE_REQUIRED = 181
    const val REASON_EVENT_DATE_TIME_REQUIRED = 182
    const val REASON_EVENT_LOCATION_REQUIRED = 183
    const val REASON_EVENT_LINK_REQUIRED = 184
    const val REASON_EVENT_START_BEFORE_END_REQUIRED = 185
    const val REASON_GROUP_EVENT_CANCEL = 186 // Group event cancellation
    const val REASON_GROUP_EVENT_CANCEL_RECURRING = 187 // Cancel recurring group event
    const val REASON_CONFIRM_DELETE_DRAFT_EVENT = 188 // Confirm delete draft event
    const val REASON_EVENT_CANCELLED_SUCCESS = 189
    const val REASON_EVENT_CREATED_SUCCESS = 190
    const val REASON_GROUP_EVENT_DRAFT_SAVED = 191
    const val REASON_VERIFIED_PROFILE_TAKEN = 194

    const val REASON_CARE_EVENT_NO_LONGER_EXISTS = 193
    const val REASON_AVAILABILITY_INVALID_INTERVAL = 197
    const val REASON_JOIN_GROUP_CONFIRM = 206

    const val REASON_ALREADY_REFERRED = 205
    const val REASON_CONFIRM_PUBLISH_EVENT = 204
    const val REASON_EVENT_DECLINED_SUCCESS = 202
    const val REASON_EVENT_ACCEPTED_SUCCESS = 201
    const val REASON_EDIT_GROUP_EVENT_LINK_INVALID_CONFIRM = 200

    const val REASON_CONFIRM_DELETE_ACCOUNT = 214 // Confirm delete account
    const val REASON_CONFIRM_TRANSFER_EVENT_HOST = 213

    const val REASON_CHOOSE_PHOTO_SOURCE_UNSPLASH = 212
    const val REASON_CHOOSE_TOS = 210
    const val REASON_PLAYDATE_DELETED_SUCCESS = 221
    const val REASON_CONFIRM_PLAYDATE_DELETE = 220
    const val REASON_MORE_EDIT_PLAYDATE = 219
    const val REASON_PLAYDATE_DECLINED = 218
    const val REASON_PLAYDATE_ACCEPTED = 217
    const val REASON_HOST_PLAYDATE_CONTINUE = 215
    const val REASON_CHOOSE_CREATE_EVENT_OR_PROMO = 238
    const val REASON_CHOOSE_SEE_AS_OTHERS = 246
    const val REASON_INVITED_MORE_KIDS = 222
    const val REASON_EVENT_DECISION_OPTIONS = 223
    const val REASON_EVENT_DECLINED_ASK_HOST = 224
    const val REASON_GROUP_CARE_REQUEST_SENT = 227
    const val REASON_EVENT_PROMO_CTA_REQUIRED = 236
    const val REASON_PROFILE_PIC_NO_FACE = 235
    const val REASON_ACCEPTED_GROUP_CARE_REQUEST = 226
    const val REASON_ACCEPTED_FRIEND_INVITE_SUCCESS = 113

    const val REASON_CARE_REQUEST_DECLINED_PROMPT = 230 // Care request was successfully declined, what to do next options
    /**
     * Despite its place among the 230s, this id is 148; ids are matched by value only, and their
     * position in this list has no effect.
     */
    const val REASON_CARE_REQUEST_ACCEPTED_PROMPT = 148 // Care request was successfully accepted, what to do next options
    const val REASON_MEMBERSHIP_REQUEST_ACCEPTED = 233 // Membership request was successfully accepted
    const val REASON_ANDROID_FILE_ACCESS = 234

    const val REASON_SIGN_UP_PHONE_REJECTED = 244

    const val REASON_PHONE_TAKEN = 245

    const val REASON_CONFIRM_PUBLISH_PROMOTION = 239

    const val REASON_GENERIC_TITLE_REQUIRED = 240
    const val REASON_CONFIRM_EXIT_ADD_PROMO = 241
    const val REASON_CONFIRM_CANCEL_PROMO = 242

    /**
     * Verification-related ids are spread across 251 to 257; an id used with get() that is missing
     * from the resource throws at that call, not at load time.
     */
    const val REASON_EMAIL_VERIFICATION_SUCCESS = 255
    const val REASON_PHONE_INVALID_BLOCKED = 251
    const val REASON_VERIFICATION_CODE_INVALID = 252
    const val REASON_EMAIL_INVALID = 253
    const val REASON_PLAYDATE_ACTION_GUEST = 309
    const val REASON_CHANNEL_SUBSCRIBER_MEMBER_ACTION_FRIEND = 284
    const val REASON_ENTER_VALID_EMAIL = 288
    const val REASON_ORG_EMAIL_INVITE_SUCCESS = 289

    const val REASON_ORG_INVITE_OPTIONS = 291

    const val REASON_GROUP_NOT_FOUND = 295
    const val REASON_GROUP_NO_ACCESS = 294
    const val REASON_ORG_EMAIL_DOMAIN_INVALID = 298
    const val REASON_ORG_EMAIL_DOMAIN_USED_ORG = 297
    const val REASON_PHONE_IN_DISALLOWED_REGION = 257
    const val REASON_PHONE_VERIFICATION_SUCCESS = 256

    const val REASON_WARNING_KARMA_LOW = 300

    const val REASON_USER_BANNED = 306

    const val REASON_CANT_DO_ACTION_KARMA_LOW_GENERIC = 307
    const val REASON_BG_REVIEW_SUSPENDED = 312
    const val REASON_CONFIRM_LEAVE_PLAYDATE = 310

    const val REASON_ADMIN_MANAGE_MEMBER = 266
    const val REASON_OWNER_MANAGE_ADMINS = 265
    const val REASON_CONFIRM_KICK_ORG_MEMBER = 267
    const val REASON_CONFIRM_DEMOTE_ORG_ADMIN = 268
    const val REASON_ORG_INVITE_TRUST_SKIP_CONFIRM = 311
    const val REASON_HOST_PLAYDATE_MORE_OPTIONS = 271
    const val REASON_ACCEPT_GROUP_CARE_REQUESTS_HOURS = 272

    const val REASON_EDIT_DUP_CHOOSE = 261
    const val REASON_DUP_DELETE_CHOOSE = 262
    const val REASON_GENERIC_DELETE_CONFIRM = 264

    const val REASON_ALREADY_INVITED = 259
    const val REASON_ALREADY_FRIEND = 260
    const val REASON_CHANNEL_SUBSCRIBER_MEMBER_ACTION = 283

    /**
     * This is the highest id in the list; a new constant can take any value not listed here,
     * provided the JSON gains a matching key.
     */
    const val REASON_ORG_TRUST_CANT_INVITE = 323
}
