/*
 * Three acceptance states for a generic event, including not yet decided.
 */
package com.norsatia.ui.inbox

enum class GenericEventAcceptance {
    ACCEPTED,

    DECLINE,

    UNDECIDED
}
