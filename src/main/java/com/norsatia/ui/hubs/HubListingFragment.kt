/*
 * Shows the hubs from HubListingViewModel in a RecyclerView and hides both its title and list
 * while there are none. Clicks go to viewModel.onHubClick with the fragment's context, alerts and
 * the unverified-user dialog are wired to the same view model, and refresh() forwards to it.
 */
package com.norsatia.ui.hubs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.norsatia.R
import com.norsatia.databinding.FragmentHubListingBinding
import com.norsatia.databinding.ItemHubBinding
import com.norsatia.models.Hub
import com.norsatia.repositories.HubsRepo
import com.norsatia.ui.RefreshableFragment
import com.norsatia.utils.setSingleClickListener
import com.norsatia.utils.ui.bindImage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The hubs suggested to the user, shown inside the network lists and the join-group dialog. The
 * section hides itself while there are none.
 */
@AndroidEntryPoint
class HubListingFragment : Hilt_HubListingFragment(), RefreshableFragment {

    @Inject
    lateinit var hubsRepo: HubsRepo

    override val screenName = null

    private lateinit var binding: FragmentHubListingBinding

    private val viewModel by viewModels<HubListingViewModel>()

    /**
     * Created with the fragment, not the view, so it survives view recreation and is attached to
     * each new RecyclerView; requireContext runs only at click time.
     */
    private val adapter = HubsAdapter { hub -> viewModel.onHubClick(requireContext(), hub) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A new binding each time, so binding points at the latest view.
        binding = FragmentHubListingBinding.inflate(inflater, container, false)
        binding.rvHubs.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listenToAlerts(viewModel)
        listenToUnverifiedUserDialog(viewModel, binding.composeView)
        collect(viewModel.hubsFlow) { hubs ->
            adapter.hubs = hubs
            // An empty list hides the title and the list together, leaving the section blank.
            binding.tvRootHubsTitle.isVisible = hubs.isNotEmpty()
            binding.rvHubs.isVisible = hubs.isNotEmpty()
        }
    }

    override fun refresh() {
        viewModel.refresh()
    }

    private class HubsAdapter(
        private val onHubClick: (Hub) -> Unit,
    ) : RecyclerView.Adapter<HubsAdapter.HubViewHolder>() {

        /**
         * Each assignment rebinds the whole list through notifyDataSetChanged, with no item
         * diffing.
         */
        var hubs: List<Hub> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = HubViewHolder(
            ItemHubBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        override fun onBindViewHolder(holder: HubViewHolder, position: Int) = holder.bind(hubs[position])

        override fun getItemCount() = hubs.size

        inner class HubViewHolder(private val binding: ItemHubBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bind(hub: Hub) {
                // bindImage receives the group placeholder drawable along with the hub's image
                // link.
                binding.ivGroupIcon.bindImage(hub.imageLink, R.drawable.avatar_placeholder_group)
                binding.tvGroupTitle.text = hub.title
                binding.tvGroupDescription.text = hub.description
                // The listener captures this hub, so a recycled holder calls back with whatever
                // hub it last bound.
                binding.root.setSingleClickListener { onHubClick(hub) }
            }
        }
    }
}
