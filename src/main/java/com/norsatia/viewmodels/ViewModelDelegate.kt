/*
 * Declares an empty interface that adds no members to implementing types.
 */
package com.norsatia.viewmodels

interface ViewModelDelegate {
}
