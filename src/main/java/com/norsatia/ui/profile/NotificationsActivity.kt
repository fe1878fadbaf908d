/*
 * Hosts one notifications fragment, in EmailMode.Promptable, under a toolbar with an up arrow.
 * Callers open it through launch, which needs only a Context. onCreate styles the status bar,
 * inflates the data-bound layout, then sets up the toolbar and inserts the fragment. Both of those
 * steps read views from the binding, so it must be assigned first. Up navigation is routed to the
 * back action.
 */
package com.norsatia.ui.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.norsatia.R
import com.norsatia.databinding.ActivityNotificationsBinding
import com.norsatia.utils.ui.lightStatusBar
import com.norsatia.ui.base.ScreenNameTracking
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationsActivity : Hilt_NotificationsActivity() {

    /**
     * lateinit: it is assigned in onCreate, and any read before then throws.
     */
    private lateinit var binding: ActivityNotificationsBinding

    // The hosted NotificationsFragment tracks the screen.
    override val screenName: ScreenNameTracking? = null

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, NotificationsActivity::class.java))
        }
    }

    /**
     * The order matters: setToolBar and initViews both dereference binding, which only exists
     * after setContentView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lightStatusBar()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notifications)
        setToolBar()
        initViews()
    }

    private fun initViews() {
        // replace, not add: after recreation it swaps out any restored fragment in flEmail rather
        // than stacking a second one.
        supportFragmentManager.beginTransaction()
            .replace(
                binding.flEmail.id,
                NotificationsFragment.newInstance(EmailMode.Promptable)
            )
            .commit()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        // Returning true reports the up action as handled.
        return true
    }

    private fun setToolBar() {
        binding.toolbar.run {
            setTitleTextColor(ContextCompat.getColor(context, R.color.black))
            // The toolbar becomes the action bar first, so supportActionBar is non-null for the
            // calls below.
            setSupportActionBar(this)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
        }
    }
}
