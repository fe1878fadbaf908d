/*
 * Contract for a fragment that can be told from outside to refresh.
 */
package com.norsatia.ui

interface RefreshableFragment {
    fun refresh()
}
