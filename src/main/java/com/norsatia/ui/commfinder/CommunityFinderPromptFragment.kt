/*
 * Full-screen dialog that introduces the community finder. After the view is created it fetches
 * the nearby-parents count in lifecycleScope and shows it with the count in bold, wires two
 * checkboxes that send the discoverable and new-member notification choices to UserRepo, and
 * offers buttons to close or open the settings activity. On every resume the checkboxes are
 * reloaded from Data.currentUser, so returning from the settings screen shows the current values.
 */
package com.norsatia.ui.commfinder

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.norsatia.R
import com.norsatia.data.Data
import com.norsatia.databinding.FragmentCommunityFinderPromptBinding
import com.norsatia.repositories.CommunityFinderRepo
import com.norsatia.repositories.UserRepo
import com.norsatia.ui.base.ScreenNameTracking
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CommunityFinderPromptFragment : Hilt_CommunityFinderPromptFragment() {
  private lateinit var binding: FragmentCommunityFinderPromptBinding

  @Inject
  lateinit var communityFinderRepo: CommunityFinderRepo
  @Inject
  lateinit var userRepo: UserRepo

  companion object {
    /**
     * Used as the fragment tag when the dialog is shown.
     */
    private val TAG = CommunityFinderPromptFragment::class.java.name
    @JvmStatic
    fun show(fragmentManager: FragmentManager) {
      CommunityFinderPromptFragment().show(fragmentManager, TAG)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // No frame plus the FullScreen style lets the layout cover the whole window.
    setStyle(STYLE_NO_FRAME, R.style.FullScreen)
  }

  /**
   * Done in onStart because the dialog and its window exist by then; the layout is stretched to
   * match the screen and status-bar icons are made dark for a light background.
   */
  override fun onStart() {
    super.onStart()
    val dialog = dialog
    if (dialog != null) {
      val window = dialog.window
      if(null != window) {
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        val wic = WindowInsetsControllerCompat(window, window.decorView)
        wic.isAppearanceLightStatusBars = true
      }
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = FragmentCommunityFinderPromptBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onResume() {
    super.onResume()
    // A null setting counts as off. The listeners from initViews are already attached here, so a
    // value that differs from the box's current state also fires the matching repository update.
    binding.cbEnableCommunityFinder.isChecked = Data.currentUser.isDiscoverable ?: false
    binding.cbNotifyCommunityFinder.isChecked = Data.currentUser.notifyJoinNearby ?: false
  }

  override val screenName: ScreenNameTracking = ScreenNameTracking.CommunityFinderTutorial

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    initViews()
    initParentsNearby()
    binding.btnContinue.setOnClickListener {
      dismiss()
    }
    binding.buttonLearnMore.setOnClickListener {
      startActivity(Intent(requireContext(), CommunityFinderSettingsActivity::class.java))
    }
  }

  private fun initParentsNearby() {
    // The count request runs in the fragment's lifecycleScope and is cancelled with it; the title
    // is set only after the suspend call returns.
    lifecycleScope.launch {
      val data = communityFinderRepo.getParentsNearbyCount()
      val text = getParentsNearbyText(requireContext(), data)
      binding.tvTitle.setText(text)
    }
  }

  /**
   * Each toggle starts its own coroutine to persist the new value.
   */
  private fun initViews() {
    // set listeners
    binding.cbEnableCommunityFinder.setOnCheckedChangeListener { _, isChecked ->
      lifecycleScope.launch {
        userRepo.updateUserCommunityFinderStatus(isChecked)
      }
    }
    binding.cbNotifyCommunityFinder.setOnCheckedChangeListener { _, isChecked ->
      lifecycleScope.launch {
        userRepo.updateUserNotificationOnNewMembersNearby(isChecked)
      }
    }
  }
}
