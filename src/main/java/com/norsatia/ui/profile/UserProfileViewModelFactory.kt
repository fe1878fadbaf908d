/*
 * Builds the profile page view model from an assisted factory with a fixed organisation id and
 * preview flag.
 */
package com.norsatia.ui.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class UserProfileViewModelFactory(
    private val assistedFactory: UserProfilePageViewModel.Factory,
    private val organisationId: String,
    private val isPreview: Boolean,
) : ViewModelProvider.Factory {

    /**
     * The requested modelClass is not checked, so every request gets this view model through an
     * unchecked cast.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        assistedFactory.create(organisationId, isPreview) as T
}
