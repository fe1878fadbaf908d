/*
 * Holds a create-group reply's code and message, plus the group when present.
 */
package com.norsatia.repositories

import com.norsatia.models.Group

data class CreateGroupResponseWrapper(val code: String,
                                      val message: String,
                                      val group: Group? = null)
