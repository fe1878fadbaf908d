/*
 * Names group kinds, each carrying a fixed string value.
 */
package com.norsatia.models.hubs

enum class GroupType(val value: String) {
    DEFAULT("DEFAULT"),
    FROM_CITY_HUB("FROM_CITY_HUB"),
    /**
     * Unlike the other constants, its value differs from its name.
     */
    FROM_NEARBY_MEMBER("MEMBERS_NEARBY");
}
