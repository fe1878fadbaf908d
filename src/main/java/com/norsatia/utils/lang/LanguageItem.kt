package com.norsatia.utils.lang

import androidx.annotation.StringRes

/**
 * A language the app offers: its short tag (e.g. "es"), its name in itself and, for languages other
 * than English, its English name.
 */
data class LanguageItem(
    val langShortName: String,
    @StringRes val nativeLangName: Int,
    @StringRes val englishLangName: Int? = null,
)
