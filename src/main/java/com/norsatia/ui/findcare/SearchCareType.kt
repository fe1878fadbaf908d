/*
 * Tells a playdate-hosting care search apart from a simple search.
 */
package com.norsatia.ui.findcare

enum class SearchCareType {
    PLAYDATE_HOST, SIMPLE_SEARCH
}
