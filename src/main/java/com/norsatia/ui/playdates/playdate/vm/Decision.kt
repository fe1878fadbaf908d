/*
 * Two-state flag for whether a decision has been made.
 */
package com.norsatia.ui.playdates.playdate.vm

enum class Decision {
    Decided,
    NotDecided
}
