/*
 * Body for accepting an agreement packet on behalf of a user.
 */
package com.norsatia.api.impls

import com.norsatia.core.Model

data class ToughClicksAcceptRequest(
    val displayMethod: String,
    val user: String,
    val packetId: String
): Model.Data {
    /**
     * Declared in the class body, so every instance gets the same value, and it is left out of
     * equals and copy.
     */
    val applicationContext = hashMapOf(
        "os" to "Android"
    )
    val customData = hashMapOf(
        "data" to "empty"
    )
}
