/*
 * Read-only user contract extending Serializable, so implementations can be Java-serialized only
 * if their list elements are serializable too.
 */
package com.norsatia.models

import com.norsatia.data.model.Availability
import com.norsatia.data.model.IChild

import java.io.Serializable

interface IUser : Serializable {
    val picture: String
    val _id: String
    val name: String
    val children: List<IChild>
    val availability: List<Availability>
    val legalName: String?
    val coordinates: List<Double>
    val bio: String
}
