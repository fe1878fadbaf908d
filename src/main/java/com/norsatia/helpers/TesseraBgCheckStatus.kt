/*
 * Background check outcome; its name is matched case-insensitively against a status string.
 */
package com.norsatia.helpers

enum class TesseraBgCheckStatus {
    SUCCESS,
}
