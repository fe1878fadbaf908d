/*
 * The fragment is chosen and added only on a fresh start, into R.id.container of
 * activity_fragment_holder. Hilt injects the activity through its generated base class before this
 * onCreate body runs.
 */
package com.norsatia

import android.os.Bundle
import com.norsatia.ui.ActivityType
import com.norsatia.ui.network.groups.GroupsListFragment
import com.norsatia.ui.profile.ProfileFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts one user screen outside the main tabs: the profile or the groups list of the user named
 * by the "userId" extra, as the "activityType" extra says. The extras are the fragment's arguments.
 */
@AndroidEntryPoint
class FragmentHolderActivity : Hilt_FragmentHolderActivity() {

    // The hosted fragment reports its own screen name.
    override val screenName: Nothing? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the transaction, because replace targets R.id.container
        // inside it.
        setContentView(R.layout.activity_fragment_holder)
        // After recreation the fragment manager restores the hosted fragment itself.
        if (savedInstanceState != null) return
        // as? turns a missing extra, or one of another type, into null, which falls through to the
        // profile: only GROUPS opens the groups list.
        val fragment = when (intent.getSerializableExtra(KEY_ACTIVITY_TYPE) as? ActivityType) {
            ActivityType.GROUPS -> GroupsListFragment()
            else -> ProfileFragment()
        }
        fragment.arguments = intent.extras
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .commit()
    }

    companion object {
        private const val KEY_ACTIVITY_TYPE = "activityType"
    }
}
