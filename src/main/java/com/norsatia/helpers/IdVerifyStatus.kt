/*
 * Lists the ID verification states that the User and ParentUser helpers compare against.
 */
package com.norsatia.helpers

enum class IdVerifyStatus {
    NONE,
    FAIL,
    PENDING,
    SUCCESS;

}
