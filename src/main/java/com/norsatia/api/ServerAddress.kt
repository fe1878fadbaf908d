/*
 * Rewrites a URL through an optional override server, reading the system property afresh on each
 * call.
 */
package com.norsatia.api

/**
 * The one setting for every server address the app names. Unset (as on a device), each URL stays the one the
 * code ships with. With the system property `norsatia.server` (for example `http://127.0.0.1:18080`), runs and
 * tests reach every server through that address instead: `https://host/path` becomes `<server>/host/path`.
 */
object ServerAddress {
    const val PROPERTY = "norsatia.server"

    @JvmStatic
    fun of(url: String): String {
        val server = System.getProperty(PROPERTY)?.trimEnd('/') ?: return url
        return server + "/" + url.substringAfter("://")
    }
}
