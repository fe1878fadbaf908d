/*
 * Exposes navigateTo as a suspending function value bound to this view model.
 */
package com.norsatia.ui.profile

import android.content.Intent

internal fun UserProfilePageViewModel.navigateToFunction(): suspend (Intent) -> Unit =
    this::navigateTo
