/*
 * Renders care search results from a view model owned by the parent fragment as a RecyclerView
 * list of headers and user rows. The view model's results flow pushes each new list into the
 * adapter, which diffs it against the previous one. Clicks on the primary button go straight to
 * the view model, while message and avatar clicks log an analytics event and navigate. Fragment
 * results from filter screens carry two boolean toggles back into the view model. Two decorations
 * add full-width dividers and side margins on header rows only.
 */
package com.norsatia.ui.findcare

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norsatia.R
import com.norsatia.analytics.AnalyticsEvent
import com.norsatia.core.Model
import com.norsatia.databinding.FragmentCareResultsListBinding
import com.norsatia.helpers.NavigationHelper
import com.norsatia.ui.base.AbsDiffUtilsGetter
import com.norsatia.ui.base.AbsRecyclerViewAdapter
import com.norsatia.ui.base.ScreenNameTracking
import com.norsatia.ui.findcare.vm.CareSearchResultUserUi
import com.norsatia.ui.findcare.vm.SearchCareResultsViewModel
import com.norsatia.ui.model.ListHeaderSmallUi
import com.norsatia.ui.model.ListHeaderUi
import com.norsatia.ui.playdates.scheduled.adapter.ListHeaderFingerprint
import com.norsatia.ui.playdates.scheduled.adapter.ListHeaderSmallFingerprint
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CareResultsListFragment : Hilt_CareResultsListFragment() {

    private lateinit var binding: FragmentCareResultsListBinding

    override val screenName: ScreenNameTracking = ScreenNameTracking.CareSearchResults

    /**
     * Scoped to the parent fragment, so any fragment using the same parent as owner gets this same
     * instance. Being lazy, requireParentFragment runs on first use, after the fragment is
     * attached.
     */
    private val viewModel by lazy { ViewModelProvider(requireParentFragment())[SearchCareResultsViewModel::class] }

    /**
     * Created lazily on first access in onViewCreated. The compact and expanded result
     * fingerprints receive the same three click handlers, so either layout behaves identically on
     * click.
     */
    private val adapter by lazy {
        AbsRecyclerViewAdapter(
            listOf(
                ListHeaderFingerprint(),
                ListHeaderSmallFingerprint(),
                CareSearchResultFingerprint(
                    viewModel::onPrimaryButtonClick,
                    this::onMessageUserClick,
                    this::onAvatarClick
                ),
                CareSearchResultExpandedFingerprint(
                    viewModel::onPrimaryButtonClick,
                    this::onMessageUserClick,
                    this::onAvatarClick
                ),
            ),
            object : AbsDiffUtilsGetter<Model.Ui> {
                override fun get(
                    old: List<Model.Ui>, new: List<Model.Ui>
                ): DiffUtil.Callback = object : DiffUtil.Callback() {
                    override fun getOldListSize(): Int = old.size
                    override fun getNewListSize(): Int = new.size

                    // Result rows are the same item when their userId matches, and headers only
                    // when fully equal. Rows of different types never match, so a change of type
                    // is treated as a remove plus an insert.
                    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                        val oldItem = old[oldItemPosition]
                        val newItem = new[newItemPosition]
                        return when {
                            oldItem is CareSearchResultUserUi && newItem is CareSearchResultUserUi -> {
                                oldItem.userId == newItem.userId
                            }
                            oldItem is ListHeaderUi && newItem is ListHeaderUi -> { oldItem == newItem }
                            oldItem is ListHeaderSmallUi && newItem is ListHeaderSmallUi -> { oldItem == newItem }
                            else -> false
                        }
                    }

                    // A result row with the same userId but any other field changed counts as the
                    // same item with new contents, so it is rebound in place rather than removed
                    // and reinserted. For headers, identity already uses full equality, so it is
                    // reused here.
                    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                        val oldItem = old[oldItemPosition]
                        val newItem = new[newItemPosition]
                        return when {
                            oldItem is CareSearchResultUserUi && newItem is CareSearchResultUserUi -> {
                                oldItem == newItem
                            }
                            else -> areItemsTheSame(oldItemPosition, newItemPosition)
                        }
                    }
                }
            }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCareResultsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.rvSearchResults.adapter = adapter
        binding.rvSearchResults.layoutManager = LinearLayoutManager(context)

        val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        binding.rvSearchResults.addItemDecoration(decoration)

        // Gives header rows a horizontal margin
        val itemDecoration = object : RecyclerView.ItemDecoration() {

            // The check below treats each header fingerprint's layoutRes as the adapter's view
            // type for that row.
            val viewType1 = ListHeaderFingerprint().layoutRes
            val viewType2 = ListHeaderSmallFingerprint().layoutRes

            private val marginHorizontal: Int = requireContext().resources
                .getDimension(R.dimen.text_margin)
                .toInt()

            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // NO_POSITION means the view currently has no adapter position, for example while
                // it is being removed. Such views keep the default zero offsets.
                val position = parent.getChildAdapterPosition(view)
                if (position != RecyclerView.NO_POSITION) {
                    val viewType = parent.adapter?.getItemViewType(position)
                    // Only the two header types get equal left and right margins. Result rows keep
                    // zero offsets, so they span the full width.
                    if (viewType == viewType1 || viewType == viewType2) {
                        outRect.right = marginHorizontal
                        outRect.left = marginHorizontal
                    }
                }
            }
        }
        binding.rvSearchResults.addItemDecoration(itemDecoration)

        // Collection starts once the adapter is attached, so the first emission has somewhere to
        // render.
        setupFlowListeners()

        // A missing key reads as false, so a result bundle without it turns the filter off rather
        // than leaving it unchanged.
        setFragmentResultListener(
            "REQUEST_KEY_FILTER_INCLUDE_UNAVAILABLE_FRIENDS"
        ) { _, bundle ->
            val result = bundle.getBoolean("KEY_FILTER_UNAVAILABLE_FRIENDS", false)
            viewModel.onFilterUnavailableFriendsChange(result)
        }

        setFragmentResultListener(
            "REQUEST_KEY_FILTER_INCLUDE_HUB_MEMBERS"
        ) { _, bundle ->
            val result = bundle.getBoolean("KEY_FILTER_HUB_MEMBERS", false)
            viewModel.onFilterHubMembersChange(result)
        }
    }

    private fun setupFlowListeners() {
        // Each emission replaces the whole list, and the diff callback above decides which rows
        // are moved, rebound or animated.
        collect(viewModel.searchResultsUiFlow) {
            adapter.update(it)
        }
    }

    private fun onMessageUserClick(userId: String) {
        // Messaging logs SearchCareOpened with flags (true, false), while an avatar tap logs
        // (false, false).
        analytics.logEvent(AnalyticsEvent.SearchCareOpened(true, false))
        NavigationHelper.toChat(context, userId, true)
    }

    private fun onAvatarClick(userId: String) {
        analytics.logEvent(AnalyticsEvent.SearchCareOpened(false, false))
        NavigationHelper.toUserProfile(context, userId)
    }
}
