package com.norsatia.models

import com.norsatia.data.model.Child
import com.norsatia.ui.findcare.UserCareResponse
import com.google.gson.annotations.SerializedName

// ============================================================================
// Sealed Type Hierarchy
// ============================================================================

/**
 * Generic sealed interface representing all care request types.
 *
 * ## Type Identification
 * - Check `is CareRequestNew` for regular care requests
 * - Check `is GroupCareRequestNew` for group care requests
 */
sealed interface GenericCareRequestNew {
    /**
     * Regular care request sent to one or more recipients.
     *
     * @property receiversIds List of IDs of the users receiving this request
     * @property senderId ID of the user creating the request
     * @property timeFrom Start time as Unix timestamp (seconds)
     * @property timeTo End time as Unix timestamp (seconds)
     * @property id Unique identifier for the request
     * @property approved Whether the request has been approved
     * @property interval Repeat interval of the request
     * @property recipients Populated list of recipient User objects
     * @property created When the request was created
     * @property children List of children included in the care request
     * @property createdByUser The user who created the request
     */
    data class CareRequestNew(
        @SerializedName(value = "receivers_list")
        val receiversIds: List<String>,
        @SerializedName(value = "sender_id")
        val senderId: String,
        // NOTE: Times are sent in seconds; use startAt / endAt for millis
        @SerializedName(value = "time_from")
        private val timeFrom: Long,
        @SerializedName(value = "time_to")
        private val timeTo: Long,
        @SerializedName(value = "_id")
        val id: String,
        val approved: Boolean,
        val interval: Int,
        val recipients: List<User>,
        val created: String,
        val children: List<Child>,
        val createdByUser: User
    ) : GenericCareRequestNew {
        /**
         * Start time in epoch milliseconds.
         */
        val startAt: Long
            get() = timeFrom * 1000L

        /**
         * End time in epoch milliseconds.
         */
        val endAt: Long
            get() = timeTo * 1000L
    }

    /**
     * Care request belonging to a group.
     *
     * @property requestId Unique identifier for the request (SerializedName "_id")
     * @property children List of children included in the care request
     * @property createdById ID of the user who created the request
     * @property groupId ID of the group this request belongs to
     * @property from Start time as Unix timestamp (seconds)
     * @property to End time as Unix timestamp (seconds)
     * @property createdAt When the request was created
     * @property updatedAt When the request was last updated
     * @property author The user who created the request
     * @property myResponse Current user's response to the request
     * @property group The group this request belongs to
     * @property responses List of all user responses
     */
    data class GroupCareRequestNew(
        @SerializedName(value = "_id")
        val requestId: String,
        val children: List<Child>,
        @SerializedName(value = "createdBy")
        val createdById: String,
        val groupId: String,
        // Unix timestamp in seconds
        @SerializedName(value = "from")
        private val from: Long,
        @SerializedName(value = "to")
        private val to: Long,
        val createdAt: String,
        val updatedAt: String,
        @SerializedName(value = "createdByUser")
        val author: User,
        val myResponse: String? = null,
        val group: Group? = null,
        val responses: List<UserCareResponse>? = null
    ) : GenericCareRequestNew {
        /**
         * Start time in milliseconds for date formatting.
         */
        val startAtMillis: Long
            get() = from * 1000L

        /**
         * End time in milliseconds for date formatting.
         */
        val endAtMillis: Long
            get() = to * 1000L
    }
}
