/*
 * Shows the nearby-members list as a full screen: it sets the layout and a light status bar, adds
 * a MembersNearbyPreviewFragment into the container on a fresh start only, and closes the activity
 * when the toolbar's navigation icon is tapped.
 */
package com.norsatia.ui.nearbynotif

import android.os.Bundle
import com.norsatia.R
import com.norsatia.ui.base.ScreenNameTracking
import com.norsatia.utils.ui.StatusBar
import com.google.android.material.appbar.MaterialToolbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MembersNearbyPreviewActivity : Hilt_MembersNearbyPreviewActivity() {

    /**
     * Returns null, so this screen reports no screen name for tracking.
     */
    override val screenName: ScreenNameTracking?
        get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_members_nearby)
        StatusBar(this).light()
        // Built on every onCreate, but only added below when there is no saved state; otherwise it
        // is discarded unused.
        val fragment = MembersNearbyPreviewFragment.newInstance(false)

        // Adds the fragment only on a fresh start; on recreation with a saved state the
        // fragment manager restores its own copy.
        if (savedInstanceState == null) {
            supportFragmentManager
                    .beginTransaction()
                    .add(R.id.container, fragment)
                    .commit()
        }

        findViewById<MaterialToolbar>(R.id.toolbar).setNavigationOnClickListener {
            finish()
        }
    }
}
