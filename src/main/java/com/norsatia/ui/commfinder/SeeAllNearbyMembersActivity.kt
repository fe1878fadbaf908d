/*
 * Hosts the nearby members list on its own screen: launch starts it from any context, and onCreate
 * sets a light status bar, the layout and a toolbar with an up arrow before adding the list
 * fragment. Up navigation is handled as a back press, and the screen reports itself under the
 * members-nearby tracking name.
 */
package com.norsatia.ui.commfinder

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.norsatia.R
import com.norsatia.ui.base.ScreenNameTracking
import com.norsatia.utils.ui.lightStatusBar
import com.google.android.material.appbar.MaterialToolbar
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class SeeAllNearbyMembersActivity : Hilt_SeeAllNearbyMembersActivity() {

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, SeeAllNearbyMembersActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lightStatusBar()
        setContentView(R.layout.activity_see_all_nearby_members)
        setToolbar()
        // The fragment is added on first creation only, as the fragment manager restores it after
        // recreation, and is created with false as its argument.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.fvNearbyContainer,
                NearbyMembersFragment.create(false)
            ).commit()
        }
    }

    private fun setToolbar() {
        setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar))
        // The toolbar must be installed first; the non-null assertion throws if the layout has no
        // toolbar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)

    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override val screenName: ScreenNameTracking = ScreenNameTracking.MembersNearbyList
}
