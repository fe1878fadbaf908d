/*
 * Parses the faq raw resource once, on first access, into a map keyed by string id. get() throws
 * on unknown ids, and reload() swaps in a fresh parse. gson is declared before ALL_FAQS so that it
 * exists when init() runs.
 */
package com.norsatia.enums

import com.norsatia.App
import com.norsatia.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Fetches FAQ data from faq.json
 */
object FAQs {

    /**
     * sortedBy puts entries with a null order first; ignore is not applied here.
     */
    fun getAllFAQs(): List<FAQData> =
        ALL_FAQS.values.sortedBy { it.order }

    @JvmStatic
    fun get(id: String): FAQData =
        ALL_FAQS[id] ?: throw IllegalArgumentException("Start supporting this alertId = $id")

    private val gson = Gson()

    private var ALL_FAQS: Map<String, FAQData> = init()

    @JvmStatic
    fun reload() {
        ALL_FAQS = init()
    }

    private fun init(): Map<String, FAQData> {
        val json = App.context.resources.openRawResource(R.raw.faq)
            .bufferedReader().use { it.readText() }

        return gson.fromJson(json, object : TypeToken<Map<String, FAQData>>() {}.type)
    }

    const val FAQ_KARMA_INFO = "karma"

    const val FAQ_GROUP_CARE = "group-care"

    const val FAQ_HUBS_ABOUT = "hubs"

    const val FAQ_ANTI_HARASSMENT = "anti-harassment"

}
