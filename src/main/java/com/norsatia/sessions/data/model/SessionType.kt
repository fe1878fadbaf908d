/*
 * Lists the kinds a session can be: class, care or none.
 */
package com.norsatia.sessions.data.model

enum class SessionType {
    CLASS,

    CARE,

    NONE
}
