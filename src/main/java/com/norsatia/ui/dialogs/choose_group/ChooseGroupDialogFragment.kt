/*
 * Shows a user's groups in a full-screen transparent dialog and either returns the tapped group to
 * the parent fragment or opens event creation for it. `newInstance` stores an `Args` object in the
 * arguments bundle, and `onViewCreated` reads it to set the title, subtitle, optional sub-action
 * and mode flags. The view model's groups flow is then collected, optionally filtered, and each
 * emission builds a fresh adapter. Results go back through `parentFragmentManager` under
 * `KEY_RETURN_GROUP` or `KEY_RETURN_SUBACTION`, and the dialog dismisses itself whenever it stops.
 */
package com.norsatia.ui.dialogs.choose_group

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.norsatia.R
import com.norsatia.analytics.AnalyticsEvent
import com.norsatia.databinding.LayoutDialogChooseGroupCreateActivityBinding
import com.norsatia.helpers.NavigationHelper
import com.norsatia.models.Group
import com.norsatia.ui.base.AbsDialogFragment
import com.norsatia.ui.base.ScreenNameTracking
import com.norsatia.ui.base.fullscreen
import com.norsatia.ui.base.transparent
import com.norsatia.ui.network.groups.GroupsListRecyclerViewAdapter
import com.norsatia.ui.network.groups.GroupsListRecyclerViewAdapter.ClickMode
import com.norsatia.ui.network.groups.GroupsListRecyclerViewAdapter.ItemType
import com.norsatia.utils.OnSingleClickListener
import com.norsatia.utils.setSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChooseGroupDialogFragment : Hilt_ChooseGroupDialogFragment() {

    override val screenName: ScreenNameTracking? = null

    private val viewModel: ChooseGroupForEventViewModel by viewModels()

    private lateinit var _adapter: GroupsListRecyclerViewAdapter

    private lateinit var binding: LayoutDialogChooseGroupCreateActivityBinding

    /**
     * Both flags are copied from `Args` in `onViewCreated` and read later by the flow collector,
     * so they must be set before the first emission is handled.
     */
    var isSelectionMode = false
    var areGroupsOnly = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.transparent()

        binding = LayoutDialogChooseGroupCreateActivityBinding.inflate(
            inflater,
            container,
            false
        )

        // Clips the children to the container's outline shape, so content cannot draw past its
        // background's edges.
        binding.container.clipToOutline = true

        // Tapping outside the dialog content closes the dialog
        binding.root.setSingleClickListener {
            dismiss()
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        dialog?.fullscreen()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The cast only succeeds when the fragment was built through `newInstance`; missing
        // arguments or a different type throws here.
        val args = requireArguments().getSerializable(KEY_ARGS) as Args
        areGroupsOnly = args.areGroupsOnly
        isSelectionMode = args.isSelectionMode

        binding.tvTitle.text = args.title

        binding.tvDescription.text = args.subtitle

        // `subactionArgs` is a `val`, so the null check smart-casts it; when it is null the
        // sub-action view keeps its layout visibility and gets no listener.
        if (args.subactionArgs != null) {
            binding.tvSubAction.isVisible = true
            binding.tvSubAction.text = args.subactionArgs.title

            binding.tvSubAction.setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(v: View) {
                    // The result carries an empty bundle, so the key alone tells the parent the
                    // sub-action was chosen.
                    parentFragmentManager.setFragmentResult(
                        KEY_RETURN_SUBACTION,
                        bundleOf()
                    )
                    dismiss()
                }
            })
        }

        // Collection runs in the view lifecycle scope and is cancelled when the view is destroyed.
        setGroupsListFlowListener()

        viewModel.fetchGroups(
            userId = args.userId
        )
    }

    override fun onStop() {
        // Dismissing with state loss allowed avoids an exception if state was already saved, so
        // moving the app to the background always closes the dialog.
        dismissAllowingStateLoss()

        super.onStop()
    }

    /**
     * Called on every flow emission, so each new list replaces the adapter rather than updating
     * the old one.
     */
    fun setupGroupsAdapter(
        groups: MutableList<Group>,
        isSelectionMode: Boolean
    ) {
        _adapter = GroupsListRecyclerViewAdapter(
            analytics = analytics,
            clickMode = (
                    if (isSelectionMode)
                        ClickMode.Select { group ->
                            parentFragmentManager.setFragmentResult(
                                KEY_RETURN_GROUP,
                                bundleOf(
                                    KEY_RETURN_GROUP to group
                                )
                            )
                            // In selection mode the tapped group is sent under `KEY_RETURN_GROUP`,
                            // and the dialog closes right after posting it.
                            dismiss()
                        }
                    else
                        ClickMode.CreateEvent { group ->
                            NavigationHelper.toCreateGroupEvent(context, group._id)
                        }),
            groups,
            context = requireContext(),
            onGroupLeft = {
                analytics.logEvent(AnalyticsEvent.GroupLeft())
            },
        ).apply {
            setEditableState(false)
        }

        // If the view is already gone, the call returns without attaching the adapter.
        view?.findViewById<RecyclerView>(R.id.rv_groups)?.let { rvGroups ->
            rvGroups.adapter = _adapter

            rvGroups.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    itemPosition: Int,
                    parent: RecyclerView
                ) {
                    super.getItemOffsets(outRect, itemPosition, parent)

                    // Offsets are only asked for once an adapter is attached, so the non-null
                    // assertion holds here.
                    val adapter = parent.adapter!!

                    // Only the empty-list placeholder row gets bottom padding; ordinary group rows
                    // keep default offsets.
                    if (adapter.getItemViewType(itemPosition) == ItemType.EMPTY_ITEM.value) {
                        outRect.bottom = rvGroups.context.resources.getDimensionPixelOffset(
                            R.dimen.dialog_padding
                        )
                    }
                }
            })
        }
    }

    private fun setGroupsListFlowListener() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.groupsFlow.collect { groups ->

                // Hubs are left out when only groups are requested
                val sortedGroups =
                    if (areGroupsOnly) {
                        // For example, types [GROUP, HUB, GROUP] with `areGroupsOnly` set leave
                        // two groups; when it is unset, all three pass through unchanged.
                        groups.filter { group ->
                            group.type != "HUB"
                        }
                    } else {
                        groups
                    }

                setupGroupsAdapter(
                    groups = sortedGroups.toMutableList(),
                    isSelectionMode = isSelectionMode
                )
            }
        }
    }

    companion object {

        /**
         * Parent fragments register result listeners under these two keys to receive the picked
         * group or the sub-action signal.
         */
        const val KEY_RETURN_GROUP = "KEY_RETURN_GROUP"
        const val KEY_RETURN_SUBACTION = "KEY_RETURN_SUBACTION"

        private const val KEY_ARGS = "KEY_ARGS"

        data class Args @JvmOverloads constructor(
            val userId: String,
            val title: String,
            val subtitle: String,
            val isSelectionMode: Boolean = false,
            val areGroupsOnly: Boolean = false,
            val subactionArgs: SubArgs? = null,
        ) : Serializable {

            class SubArgs(
                val title: String,
            ) : Serializable
        }

        /**
         * The only path that fills the arguments `onViewCredated` requires; a plain constructor
         * call fails there.
         */
        @JvmStatic
        fun newInstance(args: Args) =
            ChooseGroupDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_ARGS, args)
                }
            }
    }
}
