/*
 * Three kinds of user, each a plain constant with no data.
 */
package com.norsatia.enums;

public enum UserType {
    CURRENT_USER,
    FRIEND,
    SUPPORT
}
