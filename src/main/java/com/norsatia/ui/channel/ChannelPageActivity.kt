/*
 * Shows one channel's page: a header with a blurred background image, picture, title and link,
 * plus a tab pager whose pages depend on whether the user has joined. The channel id comes from
 * the launch extras built by newInstanceBundle and is handed to the view-model factory. onCreate
 * sets the content view, applies the status-bar inset and then subscribes to the view model's
 * flows and wires the clicks. Each isUserJoinedFlow emission rebuilds the pager, and onRestart
 * asks the view model to refresh.
 */
package com.norsatia.ui.channel

import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import com.norsatia.BuildConfig
import com.norsatia.R
import com.norsatia.data.model.ChannelInfoData
import com.norsatia.databinding.ActivityChannelPageBinding
import com.norsatia.enums.AlertUI
import com.norsatia.ui.base.ScreenNameTracking
import com.norsatia.ui.channel.channel.ChannelPageViewModel
import com.norsatia.ui.channel.channel.ChannelPageViewModelImpl
import com.norsatia.utils.ImageLoader
import com.norsatia.utils.setSingleClickListener
import com.norsatia.utils.ui.StatusBar
import com.norsatia.viewmodels.AbsViewModel
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChannelPageActivity : Hilt_ChannelPageActivity() {

    companion object {
        @JvmStatic
        fun newInstanceBundle(channelId: String) = bundleOf(
            KEY_CHANNEL_ID to channelId,
        )

        private const val KEY_CHANNEL_ID = "KEY_CHANNEL_ID"
    }

    override val screenName = ScreenNameTracking.PartnerChannelAbout

    @Inject
    internal lateinit var viewModelFactory: ChannelPageViewModelImpl.Factory

    /**
     * The delegate is lazy, so viewModelFactory is only read on first access in
     * setupFlowListeners, after super.onCreate has injected it. When the extras or key are
     * missing, BuildConfig.CHANNEL_TEST_ID is used as the channel id.
     */
    private val viewModel: ChannelPageViewModel by viewModels<ChannelPageViewModelImpl> {
        ChannelPageViewModelImpl.provideFactory(
            viewModelFactory,
            intent.extras?.getString(KEY_CHANNEL_ID) ?: BuildConfig.CHANNEL_TEST_ID,
        )
    }

    private lateinit var binding: ActivityChannelPageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_channel_page)
        StatusBar(this).fullScreenLight()

        // Keep the navigation button below the status bar with a 16sp gap
        ViewCompat.setOnApplyWindowInsetsListener(binding.ivNavigation) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // The gap is converted to pixels with scaledDensity. For example, a 24 px top
                // inset with scaledDensity 2.0 gives 24 + 32 = 56 px.
                topMargin = (insets.top + 16 * resources.displayMetrics.scaledDensity).toInt()
            }
            // Returning the insets unconsumed lets other views still receive them.
            windowInsets
        }

        setupFlowListeners()
        setupClickListeners()
    }

    private fun setViewPager(isUserJoined: Boolean) {

        // Called on every join-state emission, so a new adapter replaces the old one and a fresh
        // mediator is attached each time.
        binding.vpChannelPages.adapter = ChannelViewPagerAdapter(isUserJoined, this)

        val chatTitle = getString(R.string.Button_title_chat_board)
        val infoTitle = getString(R.string.Channel_info_nav_title)
        val promosTitle = getString(R.string.Nav_title_Promos_and_Events)
        val chatIcon = AppCompatResources.getDrawable(this, R.drawable.selector_tab_inbox)
        val infoIcon = AppCompatResources.getDrawable(this, R.drawable.ic_info)
        val promosIcon = AppCompatResources.getDrawable(this, R.drawable.selector_tab_play_dates)

        TabLayoutMediator(
            binding.tabLayout,
            binding.vpChannelPages,
            TabConfigurationStrategy { tab, position ->
                tab.text = when (position) {
                    0 -> chatTitle
                    1 -> infoTitle
                    2 -> promosTitle
                    else -> throw IllegalArgumentException(
                        "Max tabs amount is 3, " +
                            "but trying to set text for tab at position: $position"
                    )
                }
                tab.icon = when (position) {
                    0 -> chatIcon
                    1 -> infoIcon
                    2 -> promosIcon
                    else -> throw IllegalArgumentException(
                        "Max tabs amount is 3, " +
                            "but trying to set icon for tab at position: $position"
                    )
                }
            }).attach()
    }

    override fun onRestart() {
        super.onRestart()
        // Runs when the activity comes back from the stopped state, so channel data changes made
        // on another screen are reloaded.
        viewModel.refresh()
    }

    private fun setupFlowListeners() {
        // viewModel is typed as the ChannelPageViewModel interface. These casts need the instance
        // to also be an AbsViewModel and a ChannelPageViewModelImpl, or a ClassCastException is
        // thrown.
        listenToLoading(viewModel as AbsViewModel)

        listenToNavigationFlow(viewModel as ChannelPageViewModelImpl)

        collect(viewModel.channelFlow) {
            // Only the NonExistent error opens a dialog. Cancelling that dialog closes the page,
            // and other states are ignored here.
            if (it is ChannelInfoData.Error.NonExistent)
                AlertUI.showDialog(
                    this@ChannelPageActivity,
                    175,
                    cancel = { _, _ -> finish() }
                )
        }

        collect((viewModel as AbsViewModel).finishActivityFlow) { finish() }

        collect(viewModel.channelHeaderStateUiFlow) {
            // The triple holds the image URL, the title and the link. A null URL is still passed
            // to the blur call but becomes an empty string for loadImage, which shows the stripes
            // placeholder.
            ImageLoader.getInstance()
                .blurRectangular(binding.ivChannelBackgroundPicture, it.first)
            ImageLoader.loadImage(binding.ivChannelPicture, it.first.orEmpty(), R.drawable.stripes_light)
            binding.tvChannelTitle.text = it.second
            binding.tvChannelLink.text = it.third
        }

        collect(viewModel.browserIntentFlow) { startActivity(it) }

        collect(viewModel.isUserJoinedFlow) { isUserJoined ->
            setViewPager(isUserJoined)
            binding.btnJoin.isVisible = isUserJoined.not()
            // The join listener is only attached while the button is visible.
            if (!isUserJoined) {
                binding.btnJoin.setSingleClickListener { viewModel.onJoinChannelClick() }
            }
        }

        collect(viewModel.isManageButtonsVisibleFlow) { isVisible ->
            binding.buttonEditChannelPicture.isVisible = isVisible
        }

        collect(viewModel.intentFlow) { startActivity(it) }

        collect(viewModel.navigateToChannelEditing) {
            // Page 1 is the info tab in the mapping inside setViewPager.
            binding.vpChannelPages.currentItem = 1
        }

        listenToUnverifiedUserDialog(viewModel as AbsViewModel, binding.composeView)
    }

    private fun setupClickListeners() {
        binding.tvChannelLink.setSingleClickListener { viewModel.onLinkClick() }

        binding.ivNavigation.setSingleClickListener { finish() }

        binding.ivMenu.setSingleClickListener { viewModel.onMenuClick(supportFragmentManager) }

        binding.buttonEditChannelPicture.setSingleClickListener { pickImage() }

        binding.ivChannelPicture.setSingleClickListener { viewModel.onPictureClick(this) }
    }

    private fun pickImage() {
        // The chosen image is passed straight to the view model as the new logo.
        startSelectMediaFlow(onImage = viewModel::onLogoImageChange)
    }
}
