/*
 * Reads and writes app settings in one private SharedPreferences file, keyed by PreferencesKey.
 * Base is a Hilt singleton built from the application context, so every injection point shares the
 * same file. Each put writes with commit, which finishes before returning; clear uses apply and
 * returns at once.
 */
package com.norsatia.data.repository

import android.content.Context
import android.content.SharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

interface PreferencesRepository {

    fun getString(key: PreferencesKey): String?

    fun getBoolean(key: PreferencesKey): Boolean

    fun getListString(key: PreferencesKey): List<String>

    fun putString(key: PreferencesKey, value: String?)

    fun putBoolean(key: PreferencesKey, value: Boolean)

    fun putListString(key: PreferencesKey, value: List<String>)

    fun clear()

    @Singleton
    class Base @Inject constructor(@ApplicationContext context: Context) : PreferencesRepository {

        private val preferences: SharedPreferences
            = context.getSharedPreferences(NAME_SHARED_PREFERENCES, Context.MODE_PRIVATE)

        override fun getString(key: PreferencesKey): String? {
            // A missing key yields null.
            return preferences.getString(key.value, null)
        }

        override fun getBoolean(key: PreferencesKey) : Boolean {
            // A missing key reads as false, so it cannot be told apart from a stored false.
            return preferences.getBoolean(key.value, false)
        }

        override fun getListString(key: PreferencesKey): List<String> {
            // A missing key yields an empty list.
            return preferences.getStringSet(key.value, emptySet())?.toList() ?: emptyList()
        }

        override fun putString(key: PreferencesKey, value: String?) {
            preferences.edit().apply {
                // Passing null removes the key, so getString then returns null.
                putString(key.value, value)
                // commit writes to disk before returning and blocks the calling thread until then.
                commit()
            }
        }

        override fun putBoolean(key: PreferencesKey, value: Boolean) {
            preferences.edit().apply {
                putBoolean(key.value, value)
                commit()
            }
        }

        override fun putListString(key: PreferencesKey, value: List<String>) {
            preferences.edit().apply {
                // Storing as a set drops duplicates and loses order, so [b, a, b] reads back as
                // two items in any order.
                putStringSet(key.value, value.toSet())
                commit()
            }
        }

        override fun clear() {
            preferences.edit().apply {
                clear()
                // apply only schedules the disk write, but reads on this instance see the cleared
                // state immediately.
                apply()
            }
        }

        companion object {
            const val NAME_SHARED_PREFERENCES = "CAREFULLY_PREFERENCES"
        }

    }
}
