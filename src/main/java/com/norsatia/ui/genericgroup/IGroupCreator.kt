/*
 * Creates a group from a name, code, image link, chat-posting flag and extra untyped parameters,
 * returning a wrapped response.
 */
package com.norsatia.ui.genericgroup

import com.norsatia.core.ResultWrap
import com.norsatia.repositories.CreateGroupResponseWrapper

interface IGroupCreator {
    suspend fun createGroup(name: String, code: String, imageLink: String, canPostInChat: Boolean, otherParams: Array<Any?>): ResultWrap<CreateGroupResponseWrapper>

    /**
     * By default returns an empty array, so implementers needing no extra parameters need not
     * override it.
     */
    suspend fun precheckAndUseParams(): Array<Any?> {
        return arrayOf()
    }
}
