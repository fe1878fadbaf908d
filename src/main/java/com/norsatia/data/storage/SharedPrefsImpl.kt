/*
 * Stores the current user, boolean flags and app settings in SharedPreferences, with objects kept
 * as Gson JSON strings. Every write uses commit, which blocks until the change is saved.
 */
package com.norsatia.data.storage

import android.content.SharedPreferences
import com.norsatia.models.AppSettings
import com.norsatia.models.User
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class SharedPrefsImpl(private val sharedPrefs: SharedPreferences, private val gson: Gson) {

    /**
     * Saves email, name, picture and id under separate keys, plus the whole user as JSON, in one
     * commit.
     */
    fun saveCurrentUser(user: User) {
        with(sharedPrefs.edit()) {
            putString("CR_USER_EMAIL", user.email)
            putString("CR_USER_NAME", user.name)
            putString("CR_USER_PICTURE", user.picture)
            putString("CR_USER_ID", user._id)
            putString("CR_USER_INFO", gson.toJson(user))
            commit()
        }
    }

    /**
     * Empty string when no token is stored.
     */
    val token: String
        get() = sharedPrefs.getString("CR_AUTHORIZATION_TOKEN", "") ?: ""

    /**
     * Missing keys read as false.
     */
    fun getBoolean(key: String) = sharedPrefs.getBoolean(key, false)

    fun update(key: String, value: Boolean) {
        with(sharedPrefs.edit()) {
            putBoolean(key, value)
            commit()
        }
    }

    fun updateAppSettings(settings: AppSettings) {
        with(sharedPrefs.edit()) {
            putString(KEY_APP_SETTINGS, gson.toJson(settings))
            commit()
        }
    }

    /**
     * Returns null when nothing was saved; otherwise decodes the JSON written by
     * updateAppSettings.
     */
    fun getAppSettings(): AppSettings? {
        val appSettingsString = sharedPrefs.getString(KEY_APP_SETTINGS, null)
        return if (appSettingsString != null) {
            val itemType: Type = object : TypeToken<AppSettings>() {}.type
            gson.fromJson<AppSettings>(appSettingsString, itemType)
        } else
            null
    }

    companion object {
        private const val KEY_APP_SETTINGS: String = "KEY_APP_SETTINGS"
    }
}
