/*
 * Keeps the app language in private shared preferences and applies it whenever a context is
 * attached. onAttachAppBaseContext initialises the preferences if nothing has yet, reads the
 * language, makes it the JVM default and returns a context configured with it. updateLanguage only
 * stores a tag, so a new choice takes effect at the next attach.
 */
package com.norsatia.utils.lang

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import java.util.Locale

/**
 * The app language: chosen by the user (stored), else the device language when the app offers it,
 * else English. Every context the app attaches is given that locale.
 */
object LangManager {
    private const val PREFS_NAME = "CarefullyPrefs"
    private const val KEY_LANGUAGE = "APP_LANGUAGE"

    /**
     * Null until initialize runs. Until then getLanguage falls back to the device language and
     * updateLanguage stores nothing.
     */
    private var prefs: SharedPreferences? = null

    @JvmStatic
    fun initialize(context: Context) {
        // While the application attaches its base context, that context has no application context yet.
        prefs = (context.applicationContext ?: context).getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    @JvmStatic
    fun getLanguage(): String =
        prefs?.getString(KEY_LANGUAGE, null) ?: deviceLanguage()

    @JvmStatic
    fun updateLanguage(langShortName: String) {
        prefs?.edit()?.putString(KEY_LANGUAGE, langShortName)?.apply()
    }

    @JvmStatic
    fun onAttachAppBaseContext(base: Context): Context {
        if (prefs == null) initialize(base)
        val locale = Locale.forLanguageTag(getLanguage())
        Locale.setDefault(locale)
        // A copy, so the base context's own configuration is left unchanged.
        val configuration = Configuration(base.resources.configuration)
        configuration.setLocale(locale)
        return base.createConfigurationContext(configuration)
    }

    private fun deviceLanguage(): String {
        val language = Locale.getDefault().language
        // For example, a device set to French gives "en", while a device set to Spanish gives
        // "es".
        return if (LangUtils.SUPPORTED_LANGS.any { it.langShortName == language }) language
        else LangUtils.DEFAULT_LANG
    }
}
