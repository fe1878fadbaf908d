/*
 * Lists the languages the app offers and finds one by its tag, falling back to English.
 */
package com.norsatia.utils.lang

import com.norsatia.R

object LangUtils {
    /**
     * Must match a tag in SUPPORTED_LANGS, or getLanguageById throws NoSuchElementException for an
     * unknown tag.
     */
    const val DEFAULT_LANG = "en"

    @JvmField
    val SUPPORTED_LANGS = listOf(
        LanguageItem("en", R.string.lang_english),
        LanguageItem("es", R.string.lang_spanish_native, R.string.lang_spanish),
        LanguageItem("uk", R.string.lang_ukrainian_native, R.string.lang_ukrainian),
    )

    /** An unknown tag gives the default language. */
    @JvmStatic
    fun getLanguageById(langShortName: String): LanguageItem =
        SUPPORTED_LANGS.firstOrNull { it.langShortName == langShortName }
            ?: SUPPORTED_LANGS.first { it.langShortName == DEFAULT_LANG }
}
