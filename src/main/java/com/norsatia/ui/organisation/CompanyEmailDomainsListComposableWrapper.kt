/*
 * Hosts the company email domains list composable in its own activity so that it can be started
 * with an intent. newIntent stores the organisation id in the intent extras under a private key,
 * and onCreate reads it back from there, so the activity must be started through newIntent or with
 * the same extra. The composable gets that id and a callback that finishes the activity.
 */
package com.norsatia.ui.organisation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.compose.setContent
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.components.ActivityComponent

@AndroidEntryPoint
//TODO: Remove, when it is possible to show this Composable from other one and not XML like now
@Deprecated("Remove, when it is possible to show this Composable from other one and not XML like now")
class CompanyEmailDomainsListComposableWrapper : Hilt_CompanyEmailDomainsListComposableWrapper(), FragmentScreen {

    companion object {
        private const val KEY_ARGUMENT_ORGANISATION_ID = "KEY_ARGUMENT_ORGANISATION_ID"

        /**
         * Callers should build the launch intent here so the extra key always matches the one
         * onCreate reads.
         */
        fun newIntent(context: Context, organisationId: String): Intent {
            val intent = Intent(context, CompanyEmailDomainsListComposableWrapper::class.java)
            intent.putExtra(KEY_ARGUMENT_ORGANISATION_ID, organisationId)
            return intent
        }
    }

    /**
     * Always null for this screen.
     */
    override val screenName: Nothing? = null

    @EntryPoint
    @InstallIn(ActivityComponent::class)
    interface ViewModelFactoryProvider {
        /**
         * Lets code that Hilt does not inject reach the view model factory through the activity
         * component.
         */
        fun noteDetailViewModelFactory(): ManageCompanyEmailDomainsListViewModel.Factory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Plain assignment replaces any other system UI flags on the decor view and leaves only
        // the light status bar one.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        // A missing extra throws IllegalArgumentException during onCreate, before any content is
        // set.
        val organisationId = intent.getStringExtra(KEY_ARGUMENT_ORGANISATION_ID)
            ?: throw IllegalArgumentException("OrganisationId is null!")

        setContent {
            // The trailing lambda is the composable's exit callback, and it closes this activity.
            CompanyEmailDomainsListComposable(organisationId = organisationId) {
                finish()
            }
        }
    }
}
