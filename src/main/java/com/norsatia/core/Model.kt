/*
 * Marker interfaces with no members that tag a type as a UI, data or domain model.
 */
package com.norsatia.core

interface Model {
    interface Ui : Model
    interface Data : Model
    interface Domain : Model
}
