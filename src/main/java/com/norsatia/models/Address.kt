/*
 * Holds a free-text address with optional coordinates; the extension functions split that text at
 * its first semicolon, and a null address yields an empty string.
 */
package com.norsatia.models

import java.io.Serializable

data class Address(
    var address: String?,
    var latitude: Double?,
    var longitude: Double?
) : Serializable {
    var neighborhoodAddressName: String? = null
}

fun Address.subAddress(): String {
    return if (address == null) ""
    else {
        if (address!!.indexOf(";") != -1) address!!.substring(0, address!!.indexOf(";"))
        else address!!
    }
}

fun Address.tryExactAddress(): String {
    // For "A;B" the index is 2, giving "B"; with no semicolon it falls back to 0 and returns the
    // whole text.
    val indexOfFirstSemiColon = address?.indexOf(';')?.takeIf { it != -1 }?.plus(1) ?: 0
    return address?.substring(indexOfFirstSemiColon) ?: ""
}

fun Address.nonPublicAddress(): String {
    return if (address == null) ""
    else address!!.substring(address!!.indexOf(";") + 1, address!!.lastIndex + 1)
}
