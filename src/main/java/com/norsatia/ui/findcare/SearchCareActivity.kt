/*
 * Hosts a care search screen for one group. The toolbar title is built from the group title passed
 * in the launching intent, and a SearchCareFragment in simple-search mode fills the fragment
 * container. The shared MainViewModel gets its search type before that fragment is added.
 */
package com.norsatia.ui.findcare

import android.os.Bundle
import androidx.activity.viewModels
import com.norsatia.R
import com.norsatia.ui.MainViewModel
import com.norsatia.ui.base.ScreenNameTracking
import com.norsatia.utils.ui.StatusBar
import com.google.android.material.appbar.MaterialToolbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchCareActivity : Hilt_SearchCareActivity() {

    override val screenName: ScreenNameTracking? = null

    private val mainViewModel by viewModels<MainViewModel>()

    companion object {
        const val KEY_GROUP_ID = "KEY_GROUP_ID"
        const val KEY_GROUP_TITLE = "KEY_GROUP_TITLE"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_care)
        StatusBar(this).light()

        findViewById<MaterialToolbar>(R.id.toolbar).apply {
            title = getString(R.string.Group_care_request_post_in_group_title, intent.extras?.getString(KEY_GROUP_TITLE))
            setNavigationOnClickListener {
                finish()
            }
        }

        // Set before the fragment transaction, so the activity-scoped view model already holds
        // SIMPLE_SEARCH when the fragment is created.
        mainViewModel.searchCareType.value = SearchCareType.SIMPLE_SEARCH
        // A missing intent or extra gives an empty group id instead of null.
        val groupId = intent?.extras?.getString(KEY_GROUP_ID) ?: ""
        val searchFragment = SearchCareFragment.newInstance(
            isDisplayedAsCard = false,
            groupId = groupId,
            searchCareType = SearchCareType.SIMPLE_SEARCH
        )
        // This runs on every onCreate, including recreation, so a new fragment replaces any
        // restored one.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, searchFragment)
            .commit()
    }

}
