/*
 * Hosts the session screen as a Hilt-injected activity that shows Compose content and asks for
 * dark status-bar icons.
 */
package com.norsatia.sessions.ui

import android.os.Bundle
import android.view.View
import androidx.activity.compose.setContent
import com.norsatia.ui.base.ScreenNameTracking
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SessionActivity : Hilt_SessionActivity() {

    /**
     * Starts as null and is never assigned here.
     */
    override val screenName: ScreenNameTracking? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The light status bar flag draws dark icons so they stay readable on a light background.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        setContent(content = ComposableSingletonsSessionActivityKt.`lambda-1`)
    }
}
