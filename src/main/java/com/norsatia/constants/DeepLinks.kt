/*
 * Checks whether a link's scheme and host belong to the app, and names the path segments it knows,
 * split into in-app and web sets. Both checks use exact, case-sensitive equality, so null or
 * differently cased input gives false.
 */
package com.norsatia.constants

object DeepLinks {
    private const val SCHEMA_CAREFULLY = "carefully"
    private const val HOST_CAREFULLY_APP = "carefullyapp.com"
    private const val HOST_WWW_CAREFULLY_APP = "www.carefullyapp.com"
    private const val HOST_APP_REDIRECTS = "app.example"
    private const val HOST_PAGE_LINK = "carefully.page.link"
    private const val HOST_WWW_PAGE_LINK = "www.carefully.page.link"

    fun isCarefullySchema(schema: String?) = schema == SCHEMA_CAREFULLY
    /**
     * Accepts a host only if it equals one of five constants; the www forms are listed separately
     * because nothing strips a prefix.
     */
    fun isCarefullyHost(host: String?): Boolean {
        return host == HOST_CAREFULLY_APP || host == HOST_WWW_CAREFULLY_APP || host == HOST_APP_REDIRECTS ||
            host == HOST_PAGE_LINK || host == HOST_WWW_PAGE_LINK
    }

    enum class Internal(val value: String) {
        PROFILE("profile"),
        NETWORK_FRIENDS("network-friends"),
        NETWORK_GROUPS("network-groups"),
        PLAYDATES_CALENDAR("playdates-calendar"),
        PLAYDATES_PENDING("playdates-pending"),
        SEARCH_CARE("search-care"),
        INBOX("inbox"),
        SETTINGS("settings"),
        FAQ("faq"),
        INVITE("invite"),
        JOIN_CHANNEL("join_channel"),
        JOIN_GROUP("join_group"),
        JOIN_HUB("join_hub"),
        ANTI_HARRASMENT("anti-harrasment"),
        ANTI_HARASSMENT("anti-harassment")
    }

    /**
     * Four values repeat entries of Internal; the rest appear only here.
     */
    enum class Web(val value: String) {
        INVITE("invite"),
        JOIN_GROUP("join_group"),
        JOIN_CHANNEL("join_channel"),
        JOIN_HUB("join_hub"),
        INVITATION("invitation"),
        ORGANIZATION_SIGNUP("organization_signup"),
        TWITTER_AUTH("twitter_authorize"),
        ACCOUNT_LINKEDIN("li_authorize"),
        ACCOUNT_INSTAGRAM("ig_authorize")
    }
}
