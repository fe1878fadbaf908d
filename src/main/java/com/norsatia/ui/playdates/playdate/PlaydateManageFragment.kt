/*
 * Fragment for editing an existing playdate. It shows the description, the list of invited
 * parents, and an "invite more friends" button, and sends each user action to a view model built
 * for the playdate id it receives. The view model's flows drive the screen. Edits to the
 * description go back to the view model through a text watcher. That watcher is detached while the
 * fragment sets the text from code. When the view model reports completion, the fragment posts an
 * empty result under KEY_RESULT and pops itself off the back stack.
 */
package com.norsatia.ui.playdates.playdate

import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.norsatia.R
import com.norsatia.databinding.FragmentPlaydateManageBinding
import com.norsatia.enums.Alerts
import com.norsatia.ui.BottomMenuConfig
import com.norsatia.ui.BottomMenuDialogFragment
import com.norsatia.ui.BottomMenuTextButton
import com.norsatia.ui.base.ScreenNameTracking
import com.norsatia.ui.base.TextValue
import com.norsatia.ui.playdates.playdate.adapter.PlaydateInfoParentsRVAdapter
import com.norsatia.ui.playdates.playdate.vm.PlaydateManageViewModel
import com.norsatia.utils.setSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PlaydateManageFragment() : Hilt_PlaydateManageFragment() {
    private lateinit var binding: FragmentPlaydateManageBinding
    /**
     * Keeps the listener attached to the description field so it can be removed before the text is
     * set from code. It stays null until the first description emission.
     */
    private var descriptionTextWatcher: TextWatcher? = null

    @Inject
    lateinit var vmFactory: PlaydateManageViewModel.Factory

    override val screenName = ScreenNameTracking.EditPlaydate

    /**
     * The view model is built by the injected factory from the playdate id in the arguments. If
     * there are no arguments or no id, an empty string is passed.
     */
    internal val viewModel by viewModels<PlaydateManageViewModel>(factoryProducer = {
        PlaydateManageViewModel.provideFactory(vmFactory, arguments?.getString(KEY_PLAYDATE_ID) ?: "")
    })

    /**
     * The delete callback reads viewModel only when a row fires it, so creating the adapter does
     * not build the view model.
     */
    internal val adapter by lazy {
        PlaydateInfoParentsRVAdapter(
            onInviteParticipantsClick = ::navigateToInviteMoreFriends,
            onDeleteKidClick = { viewModel.onRemoveChildClick(it) }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPlaydateManageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvInvitedParents.adapter = adapter
        binding.rvInvitedParents.layoutManager = LinearLayoutManager(requireContext())

        setupFlowListeners()
        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.ivContextMenu.setSingleClickListener {
            // The label is the first action title of the alert entry, so that entry's actionTitles
            // must be non-null and non-empty. Otherwise opening the menu throws.
            val cancelButton = BottomMenuTextButton(TextValue(Alerts.get(219).actionTitles!![0])) {
                viewModel.cancelPlaydate()
            }
            val menuConfig = BottomMenuConfig(cancelButton)
            BottomMenuDialogFragment.getInstance(menuConfig).show(parentFragmentManager, "edit_playdate")
        }

        // The toolbar's navigation icon saves changes instead of simply leaving. The screen closes
        // only once completion emits.
        binding.toolbar.setNavigationOnClickListener { viewModel.onSaveChangesClick() }
        binding.buttonInviteMoreFriends.setSingleClickListener { navigateToInviteMoreFriends() }
    }

    private fun setupFlowListeners() {
        launchCoroutineWhenCreated {
            viewModel.descriptionText.collect {
                // Without removing the watcher first, setText would fire doAfterTextChanged. The
                // view model would then receive its own value back as if the user had typed it.
                removeDescriptionTextWatcher()

                binding.etDescription.setText(it)

                // The watcher is removed before each re-add, so at most one watcher stays attached
                // however many times the description emits.
                addDescriptionTextWatcher()
            }
        }

        launchCoroutineWhenCreated {
            viewModel.canInviteMoreFriends.collect {
                binding.buttonInviteMoreFriends.isVisible = it
            }
        }

        launchCoroutineWhenCreated {
            viewModel.invitedParents.collect {
                adapter.update(it)
            }
        }

        launchCoroutineWhenCreated {
            viewModel.completion.collect {
                // The empty bundle carries no data. It only tells whoever listens on KEY_RESULT
                // that editing finished.
                setFragmentResult(KEY_RESULT, bundleOf())
                parentFragmentManager.popBackStack()
            }
        }

        listenToLoading(viewModel)
        listenToAlerts(viewModel)
        listenToFinishActivity(viewModel)
    }

    internal fun navigateToInviteMoreFriends() {
        // The fragment is replaced in the shared container and the transaction goes on the back
        // stack, so pressing back returns to this screen.
        parentFragmentManager.beginTransaction()
            .replace(
                R.id.fragment_container,
                PlaydateInviteMoreFriendsFragment.newInstance(
                    playdateId = viewModel.playdateId
                )
            )
            .addToBackStack(null)
            .commit()
    }

    internal fun addDescriptionTextWatcher() {
        descriptionTextWatcher = binding.etDescription.doAfterTextChanged {
            viewModel.onDescriptionChange(it.toString())
        }
    }

    internal fun removeDescriptionTextWatcher() {
        descriptionTextWatcher?.let { binding.etDescription.removeTextChangedListener(it) }
    }

    companion object {
        private const val KEY_PLAYDATE_ID = "KEY_PLAYDATE_ID"

        /**
         * The result key is the class's simple name, "PlaydateManageFragment".
         */
        val KEY_RESULT: String = PlaydateManageFragment::class.simpleName!!

        /**
         * The id is stored in the arguments bundle, which Android restores when the fragment is
         * recreated. The view model factory reads it back from there.
         */
        fun newInstance(playdateId: String): PlaydateManageFragment {
            val fragment = PlaydateManageFragment()
            fragment.arguments = bundleOf(KEY_PLAYDATE_ID to playdateId)
            return fragment
        }
    }
}
