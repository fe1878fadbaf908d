/*
 * Gives preference keys a distinct type, so arbitrary strings can't pass as keys.
 */
package com.norsatia.data.repository

@JvmInline
value class PreferencesKey(val value: String)
