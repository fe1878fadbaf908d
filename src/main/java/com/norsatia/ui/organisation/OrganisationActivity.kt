/*
 * Hosts the organisation navigation graph and starts it on the edit destination, using the
 * organisation id taken from the launching intent. Back presses go first to the first fragment in
 * the fragment manager's list, and the default handling runs only if that fragment does not
 * consume them.
 */
package com.norsatia.ui.organisation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.norsatia.R
import com.norsatia.ui.OnBackPressedDispatcher
import com.norsatia.utils.ui.StatusBar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OrganisationActivity : Hilt_OrganisationActivity() {

    companion object {
        const val KEY_ORGANISATION_ID = "ORGANISATION_ID"

        /**
         * Builds the launch intent with the id stored under KEY_ORGANISATION_ID, and onCreate
         * requires that extra.
         */
        @JvmStatic
        fun bundle(context: Context, organisationId: String) =
            Intent(context, OrganisationActivity::class.java).apply {
                putExtra(KEY_ORGANISATION_ID, organisationId)
            }
    }

    /**
     * Lazy so the lookup runs only after setContentView has inflated the layout that contains this
     * host.
     */
    private val navController: NavController by lazy { findNavController(R.id.fragment_mainNavHost) }

    override val screenName: Nothing? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_organisation)
        StatusBar(this).light()

        // Both !! throw a NullPointerException if the activity was started without extras or
        // without the id.
        val organisationId = intent.extras!!.getString(KEY_ORGANISATION_ID)!!

        // The start destination's arguments come from the generated directions object, so the edit
        // screen opens first with this organisation id.
        navController.setGraph(
            graphResId = R.navigation.navigation_organisation,
            startDestinationArgs = OrganisationFragmentDirections.toEditOrganisationFragment(
                organisationId = organisationId
            ).arguments
        )
    }

    override fun onBackPressed() {
        val result = isTopFragmentConsumedBackPress()
        if (!result) {
            super.onBackPressed()
        }
    }

    /**
     * If there are no fragments, or the first one does not implement OnBackPressedDispatcher, this
     * returns false and onBackPressed falls through to the default behaviour.
     */
    private fun isTopFragmentConsumedBackPress(): Boolean {
        val fragments = supportFragmentManager.fragments
        return (fragments.firstOrNull() as? OnBackPressedDispatcher)
            ?.onBackPressed()
            ?: false
    }
}
