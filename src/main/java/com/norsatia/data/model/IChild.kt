/*
 * Exposes birthday as a String; deprecated with no replacement given.
 */
package com.norsatia.data.model

@Deprecated("")
interface IChild {
    val birthday: String
}
