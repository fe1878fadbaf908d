/*
 * Lets the user edit a group's name, code, description, posting permission, availability, picture
 * and members. It reads the group id from the launching intent and passes it into the view model
 * factory. It then mirrors each view model flow into the bound views, and forwards clicks and
 * search text back to the view model. Back, up and toolbar navigation never close the screen
 * themselves; they submit the current field values through saveChanges. The activity closes only
 * when finishActivityFlow or navigationIntentFlow emits.
 */
package com.norsatia.ui.network.groups

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import com.norsatia.R
import com.norsatia.databinding.ActivityEditGroupProfileBinding
import com.norsatia.ui.GenericMemberRecyclerViewAdapter
import com.norsatia.ui.base.ScreenNameTracking
import com.norsatia.ui.base.isNone
import com.norsatia.ui.base.setState
import com.norsatia.ui.base.setText
import com.norsatia.utils.ImageLoader
import com.norsatia.utils.setSingleClickListener
import com.norsatia.utils.ui.StatusBar
import com.norsatia.viewmodels.EditGroupProfileViewModel
import com.norsatia.viewmodels.saveChanges
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EditGroupActivity : Hilt_EditGroupActivity() {

    companion object {
        private const val KEY_GROUP_ID: String = "KEY_GROUP_ID"
        @JvmStatic
        fun newInstance(context: Context, groupId: String): Intent =
            Intent(context, EditGroupActivity::class.java).putExtra(KEY_GROUP_ID, groupId)
    }

    private lateinit var binding: ActivityEditGroupProfileBinding
    /**
     * True while the search view is open; the adapter gets each change so its rows can react to
     * search mode.
     */
    private var isSearchEnabled = false

    @Inject
    lateinit var viewModelFactory: EditGroupProfileViewModel.Factory
    override val screenName: ScreenNameTracking = ScreenNameTracking.EditGroup

    /**
     * The callbacks resolve viewModel only when a row button is clicked, so creating the adapter
     * does not build the view model.
     */
    private val membersAdapter by lazy {
        GenericMemberRecyclerViewAdapter(
            onButtonMinusClick = { userId -> viewModel.onButtonMinusClick(userId) },
            deleteClick = { viewModel.deleteGroup() }
        )
    }

    /**
     * This block runs on first access to viewModel, which is in setupFlowListeners after
     * super.onCreate, so the injected factory is already set.
     */
    private val viewModel by viewModels<EditGroupProfileViewModel> {
        EditGroupProfileViewModel.provideFactory(viewModelFactory, intent.extras?.getString(KEY_GROUP_ID)!!)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_group_profile)
        StatusBar(this).apply { light() }
        // The adapter is attached before the flows are collected, so the first membersFlow
        // emission reaches a list that is already shown.
        binding.rvPossibleMembers.adapter = membersAdapter
        setupFlowListeners()
        setupClickListeners()
    }

    /**
     * Returning false skips default up navigation; leaving is left to the view model's finish and
     * navigation flows.
     */
    override fun onSupportNavigateUp(): Boolean {
        saveChanges()
        return false
    }

    /**
     * super is not called, so back only submits changes and the activity stays open until the view
     * model emits.
     */
    override fun onBackPressed() {
        saveChanges()
    }

    /**
     * A null field text is sent as an empty string; availability is sent as the organisation-only
     * radio state alone, since the collector keeps the two radios opposite.
     */
    private fun saveChanges() =
        viewModel.saveChanges(
            groupName = binding.etGroupName.text?.toString() ?: "",
            groupCode = binding.etGroupCode.text?.toString() ?: "",
            groupAbout = binding.etGroupDescription.text?.toString() ?: "",
            allMembersCanPost = binding.switchAllMembersCanPost.isChecked,
            isGroupOrganisationOnly = binding.rbOrganisationOnly.isChecked
        )

    private fun setupClickListeners() {
        binding.toolbar.setNavigationOnClickListener { saveChanges() }
        binding.buttonUpdateImage.setSingleClickListener {
            startSelectMediaFlow(
                onImage = { uri ->
                    viewModel.onOrganisationGroupPictureSelected(this, uri)
                },
                enableImageManipulations = true,
                onOnlineImage = { uri ->
                    viewModel.onOrganisationGroupPictureSelected(this, uri)
                }
            )
        }
        binding.buttonTransferHost.setSingleClickListener {
            viewModel.onTransferHostClick(this)
        }
        // Opening search hides the button and header, expands the search view, then scrolls the
        // list to its first item and the outer scroll view to the members header.
        binding.buttonSearch.setSingleClickListener {
            isSearchEnabled = true
            membersAdapter.updateSearchEnabled(isSearchEnabled)

            binding.buttonSearch.visibility = View.GONE
            binding.tvGroupMembersHeader.visibility = View.GONE
            binding.searchview.visibility = View.VISIBLE
            binding.searchview.isIconified = false
            binding.rvPossibleMembers.scrollToPosition(0)
            binding.rootview.smoothScrollTo(0, binding.containerMembersHeader.top)
        }
        // Returning false lets SearchView also run its default close handling after the views are
        // restored.
        binding.searchview.setOnCloseListener {
            isSearchEnabled = false
            membersAdapter.updateSearchEnabled(isSearchEnabled)

            binding.buttonSearch.visibility = View.VISIBLE
            binding.searchview.visibility = View.GONE
            binding.tvGroupMembersHeader.visibility = View.VISIBLE
            false
        }
        binding.searchview.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submit is consumed without action because filtering already happens on every text
            // change, with null text sent as "".
            override fun onQueryTextSubmit(query: String?): Boolean = true
            override fun onQueryTextChange(newText: String?) =
                viewModel.onSearchQueryUpdate(newText ?: "").let { true }
        })
    }

    private fun setupFlowListeners() {
        listenToLoading(viewModel)
        listenToAlerts(viewModel.alertFlow)
        collect(viewModel.groupImageFlow) { ImageLoader.loadImage(binding.ivGroupPicture, it, R.drawable.avatar_placeholder_group) }
        collect(viewModel.groupNameFlow) { binding.etGroupName.setText(it) }
        collect(viewModel.groupCodeFlow) { binding.etGroupCode.setText(it) }
        // The click listener exists only while the button is visible; hiding it also clears the
        // listener.
        collect(viewModel.isGroupCodeDisableButtonVisible) {
            binding.buttonDisableCode.visibility = if (it) View.VISIBLE else View.GONE
            if (!it) binding.buttonDisableCode.setOnClickListener(null) else setGroupCodeDisableButtonClickListener()
        }
        collect(viewModel.groupAboutFlow) { binding.etGroupDescription.setText(it) }
        collect(viewModel.isAllMembersCanPostInChatAllowedFlow) { binding.switchAllMembersCanPost.isChecked = it }
        collect(viewModel.isOrganisationAssociatedViewsVisibleFlow) {
            binding.tvGroupAvailabilityHeader.visibility = if (it) View.VISIBLE else View.GONE
            binding.rgGroupAvailability.visibility = if (it) View.VISIBLE else View.GONE
            binding.tvGroupAvailabilityHint.visibility = if (!it) View.GONE else View.VISIBLE
        }
        // Both radios are set each time, so exactly one of them stays checked.
        collect(viewModel.isGroupOrganizationOnlyAvailableFlow) {
            binding.rbOrganisationOnly.isChecked = it
            binding.rbCarefullyWide.isChecked = !it
        }
        collect(viewModel.organisatoinAssociatedGroupHintFlow) { binding.tvGroupAvailabilityHint.setText(it) }
        collect(viewModel.errorTextFlow) { binding.tvError.setText(it) }
        collect(viewModel.membersFlow) {
            membersAdapter.update(it)
            // The search container is hidden when the first member entry is a none entry, and
            // shown for any other list, including an empty one.
            binding.groupSearch.visibility = if (it.getOrNull(0)?.isNone() == true) View.GONE else View.VISIBLE
        }
        collect(viewModel.transferGroupHostButtonStateFlow) { binding.buttonTransferHost.setState(it) }
        // A String emission becomes the key of a true extra in a RESULT_OK result; any other
        // emission finishes with no result set.
        collect(viewModel.finishActivityFlow) {
            if (it is String) {
                setResult(Activity.RESULT_OK, Intent().putExtra(it, true))
            }
            finish()
        }
        // The target screen is started first, then this one finishes so it is not left on the back
        // stack.
        collect(viewModel.navigationIntentFlow) {
            startActivity(it)
            finish()
        }
    }

    private fun setGroupCodeDisableButtonClickListener() =
        binding.buttonDisableCode.setSingleClickListener { viewModel.onDisableGroupCodeClick() }
}
