/*
 * Mutable record whose properties all default to null, so it can be created empty and filled field
 * by field.
 */
package com.norsatia.data.model

import com.norsatia.core.Model

class MessageItemAttachmentData: Model.Data {
    var _id: String? = null
    var from: Long? = null
    var to: Long? = null
    var myResponse: String? = null
    var userId: String? = null
    var type: String? = null
    var date: String? = null
    var user: UserData? = null
    var acceptorId: String?= null
    var acceptorName: String? = null
    var careRequestId: String? = null

    /**
     * Leaves out acceptorId, acceptorName and careRequestId, so they never appear in this text.
     */
    override fun toString(): String {
        return "MessageItemAttachment(_id=$_id, from=$from, to=$to, myResponse=$myResponse, userId=$userId, type=$type, user=$user, date=$date)"
    }
}
