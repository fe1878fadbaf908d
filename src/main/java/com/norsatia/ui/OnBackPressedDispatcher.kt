/*
 * Contract for a component that is asked to react to a back press and answers with a Boolean.
 */
package com.norsatia.ui

interface OnBackPressedDispatcher {
    fun onBackPressed(): Boolean
}
