/*
 * Shows the children invited to a playdate in a dialog, lets the user switch each one between
 * chosen and available, and reports the choice back to the caller. newInstance packs the inviting
 * parent's name, start and end times, the child list and the editing flag into the arguments, and
 * lazy properties read them back on first use. The children list is the only mutable state.
 * onChildClick swaps an entry's type in place, then refreshes the button label and the adapter.
 * The accept button splits the list into chosen and available ids, posts them as a fragment result
 * under KEY_RESULT and dismisses.
 */
package com.norsatia.ui.playdates.pending

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.norsatia.R
import com.norsatia.core.Model
import com.norsatia.databinding.DialogSelectInvitedChildrenPlaydateBinding
import com.norsatia.models.SearchPlaydateKidResult
import com.norsatia.ui.base.AbsDialogFragment
import com.norsatia.ui.base.ScreenNameTracking
import com.norsatia.ui.base.transparent
import com.norsatia.ui.playdates.playdate.adapter.PlaydateChildrenListRVAdapter
import com.norsatia.utils.DateUtil
import com.norsatia.utils.setSingleClickListener
import java.time.ZonedDateTime

class VerifyInvitedChildrenToPlaydateDialogFragment : AbsDialogFragment() {

    override val screenName: ScreenNameTracking
        get() =  ScreenNameTracking.AcceptPlaydate

    companion object {
        /**
         * Argument keys used only between newInstance and the lazy readers below.
         */
        private const val KEY_CHILDREN = "KEY_CHILDREN"
        private const val KEY_PARENT_NAME = "KEY_PARENT_NAME"
        private const val KEY_TIME_START = "KEY_TIME_START"
        private const val KEY_TIME_END = "KEY_TIME_END"
        private const val KEY_IS_EDITING = "KEY_IS_EDITING"

        /**
         * The caller listens for this request key. The two keys after it name the id lists inside
         * the result bundle.
         */
        const val KEY_RESULT = "KEY_RESULT"
        const val KEY_CHILDREN_IDS_SELECTED = "KEY_CHILDREN_IDS_SELECTED"
        const val KEY_CHILDREN_IDS_DESELECTED = "KEY_CHILDREN_IDS_DESELECTED"

        fun newInstance(
            parentName: String?,
            timeStart: ZonedDateTime,
            timeEnd: ZonedDateTime,
            children: List<SelectableChildForPlaydate>,
            isEditing: Boolean,
        ): VerifyInvitedChildrenToPlaydateDialogFragment {
            return VerifyInvitedChildrenToPlaydateDialogFragment().apply {
                // ZonedDateTime is Serializable, so the times are stored as Serializable values.
                // That is why they are read back with getSerializable.
                this.arguments = bundleOf(
                    KEY_CHILDREN to children,
                    KEY_PARENT_NAME to parentName,
                    KEY_TIME_START to timeStart,
                    KEY_TIME_END to timeEnd,
                    KEY_IS_EDITING to isEditing
                )
            }
        }
    }

    private lateinit var binding: DialogSelectInvitedChildrenPlaydateBinding

    private val adapter: PlaydateChildrenListRVAdapter by lazy {
        PlaydateChildrenListRVAdapter(::onChildClick)
    }

    private val parentWhoInvitesName: String by lazy {
        // A null name from the caller falls back to the deleted-user string resource.
        requireArguments().getString(KEY_PARENT_NAME) ?: getString(R.string.Deleted_user)!!
    }

    private val playdateTimeStart: ZonedDateTime by lazy {
        // A missing or non-ZonedDateTime value throws on first access, which happens in
        // onViewCreated.
        requireArguments().getSerializable(KEY_TIME_START) as? ZonedDateTime ?: throw IllegalArgumentException("Time start has to be provided")
    }

    private val playdateTimeEnd: ZonedDateTime by lazy {
        requireArguments().getSerializable(KEY_TIME_END) as? ZonedDateTime ?: throw IllegalArgumentException("Time start has to be provided")
    }

    private val isEditing: Boolean by lazy {
        // Defaults to false when the key is absent.
        requireArguments().getBoolean(KEY_IS_EDITING)
    }

    // When not editing, every invited child starts out chosen.
    private val children: MutableList<SearchPlaydateKidResult> by lazy {
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // API 33 and up uses the typed overload, and older versions use the deprecated one.
            // Missing arguments or a missing key give an empty list, and a null avatar becomes an
            // empty string.
            arguments?.getParcelableArrayList(KEY_CHILDREN, SelectableChildForPlaydate::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelableArrayList<SelectableChildForPlaydate>(KEY_CHILDREN)
        })
            ?.map { playdate ->
                val childAvatarUrl = playdate.avatarUrl ?: ""
                // While editing, the earlier answer is kept: isSelected true gives Chosen and
                // false gives Available.
                if (isEditing) {
                    if (playdate.isSelected) {
                        SearchPlaydateKidResult.Chosen(playdate.id, playdate.name, childAvatarUrl)
                    } else {
                        SearchPlaydateKidResult.Available(playdate.id, playdate.name, childAvatarUrl)
                    }
                } else {
                    SearchPlaydateKidResult.Chosen(playdate.id, playdate.name, childAvatarUrl)
                }
            }?.toMutableList()
            ?: mutableListOf()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.transparent()
        dialog.setCancelable(true)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogSelectInvitedChildrenPlaydateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvInvitedChildren.adapter = adapter
        // The adapter receives the same list that onChildClick later mutates.
        adapter.update(children)

        binding.tvTitle.text = getString(
            R.string.Playdate_pending_incoming_description, parentWhoInvitesName
        )

        binding.tvDateAndTime.text = DateUtil.mapToHumanFullFormat(playdateTimeStart, playdateTimeEnd)
        // Sets the label once before any click, so it already matches the initial selection.
        updateButtonTitle()

        binding.buttonCancel.setSingleClickListener { dismiss() }

        // For example, [Chosen a, Available b, Chosen c] gives selected [a, c] and deselected [b].
        // An entry of any other type lands in neither list.
        binding.buttonAcceptInvitation.setSingleClickListener {
            val selectedIds = children
                .filterIsInstance<SearchPlaydateKidResult.Chosen>()
                .map { it.childId }

            val noSelectedIds = children
                .filterIsInstance<SearchPlaydateKidResult.Available>()
                .map { it.childId }

            setFragmentResult(
                KEY_RESULT,
                bundleOf(
                    KEY_CHILDREN_IDS_SELECTED to selectedIds,
                    KEY_CHILDREN_IDS_DESELECTED to noSelectedIds
                )
            )
            // The result is set before dismissing, so the caller receives it even though the
            // dialog closes.
            dismiss()
        }
    }

    private fun updateButtonTitle() {
        // Any chosen child gives "change response" when editing and "accept" otherwise. With none
        // chosen, the label is "decline", though the same button still sends the result.
        val buttonTitle = if (children.any { it is SearchPlaydateKidResult.Chosen }) {
            if (isEditing) {
                R.string.Button_title_change_response
            } else {
                R.string.Button_title_accept_invitation
            }
        } else R.string.Button_title_decline

        binding.buttonAcceptInvitation.setText(buttonTitle)
    }

    private  fun onChildClick(childId: String) {
        // Only Available and Chosen entries can match. The index is kept so the entry can be
        // replaced at the same position, preserving list order.
        val index = children.indexOfFirst { child ->
            when(child) {
                is SearchPlaydateKidResult.Available -> child.childId == childId
                is SearchPlaydateKidResult.Chosen -> child.childId == childId
                else -> false
            }
        }
        val oldItem = children[index]
        if (oldItem is SearchPlaydateKidResult.Available) {
            // Replaces Available with Chosen (and the reverse) using the clicked id and the old
            // name and avatar, so a click always toggles.
            children[index] = SearchPlaydateKidResult.Chosen(childId, oldItem.name, oldItem.childAvatarUrl)
        } else if(oldItem is SearchPlaydateKidResult.Chosen) {
            children[index] = SearchPlaydateKidResult.Available(childId, oldItem.name, oldItem.childAvatarUrl)
        }

        // The label and adapter are refreshed after the swap so that both reflect the new state.
        updateButtonTitle()
        adapter.update(children)
    }

    /**
     * Parcelable form of an invited child. isSelected is the earlier answer and is only used when
     * editing.
     */
    data class SelectableChildForPlaydate(
        val id: String,
        val name: String,
        val avatarUrl: String?,
        val isSelected: Boolean,
    ) : Model.Ui, Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Fields are written in the order createFromParcel reads them, with the boolean stored as
         * 1 or 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(name)
            parcel.writeString(avatarUrl)
            parcel.writeInt(if (isSelected) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR =
                object : Parcelable.Creator<SelectableChildForPlaydate> {
                    override fun createFromParcel(parcel: Parcel): SelectableChildForPlaydate {
                        // id and name are asserted non-null. Only avatarUrl can come back null.
                        return SelectableChildForPlaydate(
                            id = parcel.readString()!!,
                            name = parcel.readString()!!,
                            avatarUrl = parcel.readString(),
                            isSelected = parcel.readInt() != 0
                        )
                    }

                    override fun newArray(size: Int): Array<SelectableChildForPlaydate?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }
}
