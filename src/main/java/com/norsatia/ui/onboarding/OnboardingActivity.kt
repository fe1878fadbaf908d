/*
 * Hilt-injected onboarding screen that reports its tracking name and hosts the Compose onboarding
 * navigation.
 */
package com.norsatia.ui.onboarding

import android.os.Bundle
import android.view.View
import androidx.activity.compose.setContent
import com.norsatia.ui.base.ScreenNameTracking
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnboardingActivity : Hilt_OnboardingActivity() {

    override val screenName: ScreenNameTracking = ScreenNameTracking.Onboarding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigning this flag requests dark status bar icons and clears any other visibility flags
        // already set.
        this.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        setContent {
            OnboardingNavigation(analytics)
        }
    }

}
