/*
 * Shows a searchable list of group members and lets the user pick one, with the view model
 * deciding what happens on a click. The group id and an optional event id come from intent extras
 * built by the companion's bundle helpers and are passed to the view model factory. onCreate
 * creates the binding first, then wires the list, the flow collectors, the toolbar and the search
 * box. From then on, the view model's flows set the list contents and the title, and can close the
 * screen with RESULT_OK.
 */
package com.norsatia.ui.transfer

import android.app.Activity
import android.graphics.Rect
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.norsatia.R
import com.norsatia.databinding.ActivityTransferHostBinding
import com.norsatia.ui.GenericMemberRecyclerViewAdapter
import com.norsatia.ui.base.ScreenNameTracking
import com.norsatia.ui.base.setTitle
import com.norsatia.utils.ui.StatusBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TransferHostActivity : Hilt_TransferHostActivity() {

    @Inject
    lateinit var viewModelFactory: TransferHostViewModel.Factory

    private lateinit var binding: ActivityTransferHostBinding

    override val screenName: ScreenNameTracking = ScreenNameTracking.TransferHostGroup

    /**
     * Built lazily on first use, so the click handler is bound to the view model only when the
     * list is set up.
     */
    private val adapter by lazy {
        GenericMemberRecyclerViewAdapter(
            onUserClick = viewModel::onUserClick
        )
    }

    /**
     * The view model is created on first access. A missing group id throws
     * IllegalArgumentException at that point, but a missing event id is passed on as null.
     */
    private val viewModel: TransferHostViewModel by viewModels {
        TransferHostViewModel.provideFactory(
            assistedFactory = viewModelFactory,
            groupId = intent.extras?.getString(KEY_GROUP_ID) ?: throw IllegalArgumentException("Transfer host requires groupId"),
            eventId = intent.extras?.getString(KEY_EVENT_ID)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the setup calls below, since each of them reads it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_transfer_host)
        StatusBar(this).light()
        setupAdapter()
        setupFlowListeners()
        setupClickListener()
        setupTextChangeListeners()
    }

    private fun setupTextChangeListeners() {
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            // Each keystroke, including clearing the box, sends the current text (which may be
            // null) to the view model.
            override fun onQueryTextChange(newText: String?): Boolean {
                viewModel.onSearchQueryChange(newText)
                return true
            }
        })
    }

    private fun setupAdapter() {
        binding.rvUsers.adapter = adapter
        binding.rvUsers.addItemDecoration(object : RecyclerView.ItemDecoration() {
            // 16dp horizontal margin on both sides of every item
            private val marginHorizontal = (16.0f * resources.displayMetrics.density).toInt()
            override fun getItemOffsets(
                outRect: Rect,
                itemPosition: Int,
                parent: RecyclerView
            ) {
                super.getItemOffsets(outRect, itemPosition, parent)
                // The pixel margin is the dp value times the display density, so at density 2.0
                // each item gets 32 px on both sides.
                outRect.right = marginHorizontal
                outRect.left = marginHorizontal
            }
        })
    }

    private fun setupClickListener() {
        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    companion object {
        private const val KEY_GROUP_ID = "KEY_GROUP_ID"
        private const val KEY_EVENT_ID = "KEY_EVENT_ID"

        /**
         * This overload leaves out the event id, so the view model receives null for it.
         */
        @JvmStatic
        fun newBundleInstance(groupId: String) = bundleOf(
            KEY_GROUP_ID to groupId
        )

        @JvmStatic
        fun newBundleInstance(groupId: String, eventId: String) = bundleOf(
            KEY_GROUP_ID to groupId, KEY_EVENT_ID to eventId
        )
    }

    private fun setupFlowListeners() {
        listenToAlerts(viewModel.alertFlow)
        listenToLoading(viewModel)

        // Each new list replaces the old one and jumps back to the first row, so filtered results
        // start at the top.
        collect(viewModel.possibleGroupHostsFlow) {
            adapter.update(it)
            binding.rvUsers.scrollToPosition(0)
        }

        collect(viewModel.finishActivityFlow) {
            setResult(Activity.RESULT_OK)
            finish()
        }
        collect(viewModel.toolbarTitleFlow) {
            binding.toolbar.setTitle(it)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation sets result code 100 rather than RESULT_OK before going back.
        setResult(100)
        onBackPressed()
        return true
    }
}
