/*
 * Enum with two constants, PROFILE and GROUPS, and no fields or behavior.
 */
package com.norsatia.ui;

public enum ActivityType {
    PROFILE,

    GROUPS;
}
