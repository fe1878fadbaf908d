/*
 * Shows a channel's board tab as a list of posts plus a floating action button. The view model is
 * shared at activity scope, so this tab reads the same ChannelPageViewModelImpl instance as the
 * activity. Collected flows push each new post list into the adapter and show or hide the button.
 * onCreateView must inflate the binding before onViewCreated wires the list, the flows and the
 * click.
 */
package com.norsatia.ui.channel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.norsatia.databinding.FragmentChannelTabBoardBinding
import com.norsatia.ui.channel.channel.ChannelPageViewModelImpl
import com.norsatia.ui.channel.channel.ChannelTab
import com.norsatia.utils.setSingleClickListener
import com.norsatia.ui.base.AbsFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChannelBoardFragment : AbsFragment() {

    override val screenName: Nothing? = null

    private lateinit var binding: FragmentChannelTabBoardBinding

    /**
     * Declared as ChannelTab.Board, but the activityViewModels delegate always creates a
     * ChannelPageViewModelImpl.
     */
    private val viewModel: ChannelTab.Board by activityViewModels<ChannelPageViewModelImpl>()

    private val adapter: ChannelBoardPostsRecyclerViewAdapter by lazy {
        ChannelBoardPostsRecyclerViewAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentChannelTabBoardBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRVAdapter()
        setupFlowListeners()

        binding.fab.setSingleClickListener(
            onClick = { viewModel.onPostMessageClick(parentFragmentManager) }
        )
    }

    private fun setupRVAdapter() {
        binding.rvChannelPosts.adapter = adapter
        binding.rvChannelPosts.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true)
        binding.rvChannelPosts.addItemDecoration(
            ChannelPostItemDecoration(resources.displayMetrics.density)
        )
    }

    private fun setupFlowListeners() {
        collect(viewModel.postsFlow) { posts ->
            adapter.update(posts)
        }

        // The cast holds because the delegate always yields ChannelPageViewModelImpl.
        collect((viewModel as ChannelPageViewModelImpl).isManageButtonsVisibleFlow) { isVisible ->
            if (isVisible) {
                binding.fab.show()
            } else {
                binding.fab.hide()
            }
        }
    }
}
