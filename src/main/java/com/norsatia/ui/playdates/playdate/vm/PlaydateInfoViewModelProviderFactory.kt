/*
 * Gives ViewModelProvider a factory that builds the playdate view model through the assisted
 * factory, passing in the playdate id fixed at construction.
 */
package com.norsatia.ui.playdates.playdate.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@Suppress("UNCHECKED_CAST")
class PlaydateInfoViewModelProviderFactory(private val assistedFactory: PlaydateInfoViewModel.Factory,
                                           private val playdateId: String) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not checked: every request returns the assisted factory's view model cast
        // to T.
        return assistedFactory.create(playdateId) as T
    }
}
