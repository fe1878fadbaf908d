/*
 * Shows the current user's Community Finder settings screen: a CommunityFinderUserFragment preview
 * of the user, plus two checkboxes. Each checkbox starts from the matching Data.currentUser flag
 * and sends later toggles to UserRepo in a coroutine. Other screens open it through launch.
 */
package com.norsatia.ui.commfinder

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.norsatia.R
import com.norsatia.data.Data
import com.norsatia.databinding.ActivityCommunityFinderSettingsBinding
import com.norsatia.helpers.isBackgroundCheckStatusSuccess
import com.norsatia.helpers.isIdVerificationStatusSuccess
import com.norsatia.models.asIUser
import com.norsatia.repositories.UserRepo
import com.norsatia.utils.ui.lightStatusBar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class CommunityFinderSettingsActivity : Hilt_CommunityFinderSettingsActivity() {

  companion object {
    @JvmStatic fun launch(context: Context) {
      context.startActivity(
        Intent(context, CommunityFinderSettingsActivity::class.java)
      )
    }
  }

  override val screenName: Nothing? = null

  private lateinit var binding: ActivityCommunityFinderSettingsBinding
  /**
   * Filled by Hilt during super.onCreate, so it can be used from initViews, which runs after that
   * call.
   */
  @Inject lateinit var userRepo: UserRepo

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    lightStatusBar()
    binding =
      DataBindingUtil.setContentView(this, R.layout.activity_community_finder_settings)
    // The preview card is built once from a snapshot of Data.currentUser taken here; later changes
    // to the user do not refresh it.
    supportFragmentManager.beginTransaction()
      .replace(
        R.id.fragCommunityFinderUser,
        CommunityFinderUserFragment.createInstance(
          Data.currentUser.asIUser(),
          Data.currentUser.isBackgroundCheckStatusSuccess(),
          Data.currentUser.isIdVerificationStatusSuccess(),
          Data.currentUser.idVerification?.bgCheckDate
        )
      )
      .commit()

    initViews()

  }

  private fun initViews() {
    with(binding) {
      // A null flag counts as unchecked, and the box is set before its listener is attached so
      // this initial value is not sent to the repo.
      cbEnableCommunityFinder.isChecked = Data.currentUser.isDiscoverable ?: false
      cbEnableCommunityFinder.setOnCheckedChangeListener { _, isChecked ->
        lifecycleScope.launch { userRepo.updateUserCommunityFinderStatus(isChecked) }
      }
      cbNotifyCommunityFinder.isChecked = Data.currentUser.notifyJoinNearby ?: false
      cbNotifyCommunityFinder.setOnCheckedChangeListener { _, isChecked ->
        lifecycleScope.launch { userRepo.updateUserNotificationOnNewMembersNearby(isChecked) }
      }
      toolbar.setNavigationOnClickListener { finish() }
    }
  }

}
