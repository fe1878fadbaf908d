/*
 * Lists three event acceptance states as a Model.Domain enum.
 */
package com.norsatia.data.model

import com.norsatia.core.Model

enum class EventAcceptanceStatusDomain : Model.Domain {
    ACCEPTED, DECLINED, UNDECIDED
}
