/*
 * Shows a profile's children either as a card of child previews or, when the list passed in is
 * empty, as a single add-child button. The children and the user type come from arguments set by
 * newInstance, and whether that list is empty decides which view is inflated. When the kid dialog
 * posts a result, the fragment either redraws its previews from Data.currentUser.children or posts
 * its own result so the parent can rebuild it once card versus button no longer fits. Only
 * CURRENT_USER gets the add button and the edit dialog; other types open OtherKidDialog for each
 * child.
 */
package com.norsatia.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import com.norsatia.R
import com.norsatia.data.Data
import com.norsatia.data.model.Child
import com.norsatia.databinding.LayoutChildPreviewBinding
import com.norsatia.databinding.ProfileKidsCardBinding
import com.norsatia.enums.UserType
import com.norsatia.ui.base.ScreenNameTracking
import com.norsatia.ui.base.TextValue
import com.norsatia.ui.base.and
import com.norsatia.ui.base.setText
import com.norsatia.ui.base.with
import com.norsatia.ui.children.getAge
import com.norsatia.ui.dialogs.KidDialogKt
import com.norsatia.ui.dialogs.OtherKidDialog
import com.norsatia.utils.ImageLoader
import com.norsatia.utils.removeAndGetTransaction
import com.norsatia.utils.setSingleClickListener
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileKidsFragment : Hilt_ProfileKidsFragment() {

	companion object {
		private const val KEY_CHILDREN: String = "KEY_CHILDREN"
		private const val KEY_USER_TYPE: String = "KEY_USER_TYPE"
		const val KEY_RESULT: String = "ProfileKidsFragment_CHANGED"

		@JvmStatic
		fun newInstance(children: List<Child>, userType: UserType) = ProfileKidsFragment().apply {
			arguments = Bundle().apply {
				// The type is stored as its name string; the userType property reads it back with
				// getString and valueOf, so a name that matches no constant throws.
				putSerializable(KEY_USER_TYPE, userType.name)
				putSerializable(KEY_CHILDREN, children.toTypedArray())
			}
		}
	}

	override val screenName: ScreenNameTracking = ScreenNameTracking.KidInfo
	/**
	 * Unchecked cast: if arguments or the key is missing, this fails on first access instead of
	 * yielding an empty list.
	 */
	private val children by lazy { (arguments?.getSerializable(KEY_CHILDREN) as Array<Child>).toList() }
	private var binding: ProfileKidsCardBinding? = null

	private val userType by lazy {
		arguments?.getString(KEY_USER_TYPE)
			?.let { UserType.valueOf(it) }
			?: throw IllegalArgumentException("${this::class.simpleName} requires userType: UserType parameter")
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		// Drops any listener left under the dialog key before onViewCreated registers a new one
		// for this view.
		clearFragmentResultListener(KidDialogKt.KEY_RESULT)

		// A null binding means the button layout is used, so every later binding?. call is a no-op
		// in that case.
		binding = if (children.isNotEmpty()) ProfileKidsCardBinding.inflate(inflater, container, false) else null

		var root: View? = null
		if (binding == null) root = inflater.inflate(R.layout.profile_add_kid_btn, container, false)
		binding?.let { root = it.root }
		return root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Whether the card or the add button is shown depends on having children,
		// so the parent is notified to rebuild when that changes.
		setFragmentResultListener(KidDialogKt.KEY_RESULT) { _, bundle ->
			when {
				// Built with no children but the user now has some, so the card is needed and only
				// the parent can swap this fragment.
				children.isEmpty() && Data.currentUser.children.isNotEmpty() -> {
					setFragmentResult(Companion.KEY_RESULT, bundleOf())
				}

				// Reached when both lists are non-empty, or both are empty; in the both-empty case
				// binding is null, so the redraw below does nothing.
				children.isEmpty() || Data.currentUser.children.isNotEmpty() -> {
					when {
						bundle.getBoolean("KEY_IS_CHILD_ADDED") -> {
							// Old previews are removed first so that redrawing the full list does
							// not duplicate them.
							binding?.kidsViewLayout?.removeAllViews()
							displayChildren(Data.currentUser.children)
						}

						bundle.getBoolean("KEY_IS_CHILD_REMOVED") -> {
							binding?.kidsViewLayout?.removeAllViews()
							displayChildren(Data.currentUser.children)
						}
					}
				}

				else -> {
					// Only case left: built with children but the user now has none, for example
					// [a] against [], so the parent rebuilds to show the button.
					setFragmentResult(Companion.KEY_RESULT, bundleOf())
				}
			}
		}
		initializeViews(children)
	}

	private fun initializeViews(children: List<Child>) {
		if (children.isNotEmpty()) {
			displayChildren(children)
			binding?.addKidBtn?.apply {
				visibility = if (userType == UserType.CURRENT_USER) View.VISIBLE else View.GONE
				setSingleClickListener {
					KidDialogKt.newInstanceAddChild()
						.show(parentFragmentManager, com.norsatia.ui.dialogs.KidDialogKt::class.simpleName)
				}
			}
		} else {
			(view as? MaterialButton)?.apply {
				// In the empty case the root is the inflated button layout; if that root is not a
				// MaterialButton, none of this runs.
				if (userType == UserType.CURRENT_USER) {
					visibility = View.VISIBLE
					setSingleClickListener {
						KidDialogKt.newInstanceAddChild()
							.show(parentFragmentManager, KidDialogKt::class.simpleName)
					}
				} else {
					visibility = View.GONE
				}
			}
		}
	}

	private fun displayChildren(currentChildren: List<Child>) {
		currentChildren.forEach { child ->
			val childBinding = LayoutChildPreviewBinding.inflate(
				layoutInflater,
				binding?.kidsViewLayout,
				false
			)

			ImageLoader.loadImage(
				childBinding.ivChildAvatar,
				child.picture,
				R.drawable.avatar_placeholder_child,
			)

			childBinding.tvChildNameAndAge.setText("${child.name}\n${child.getAge(requireContext())}")
			childBinding.tvChildAllergies.setText(
				child.allergies?.takeIf { it.isNotBlank() }
					?.let {
						R.string.Profile_kids_info_allergies with it and {
							setIcon(R.drawable.ic_warning_small)
						}
					})

			childBinding.tvChildEmergency.setText(
				child.doctor?.takeIf { it.isNotBlank() }
					?.let {
						R.string.Profile_kids_info_emergency with it and {
							setIcon(R.drawable.ic_health_bag_small)
						}
					})

			binding?.kidsViewLayout?.addView(childBinding.root)

			setUpChildClickListeners(userType, childBinding.root, child)
		}
	}

	private fun setUpChildClickListeners(type: UserType, childView: View, child: Child) {
		if (type == UserType.CURRENT_USER) {
			childView.setSingleClickListener { showEditKidDialog(child) }
		} else {
			childView.setSingleClickListener { showOtherKidDialog(child) }
		}
	}

	private fun showEditKidDialog(child: Child) {
		KidDialogKt.newInstance(child, true).show(parentFragmentManager, KidDialogKt::class.simpleName)
	}

	private fun showOtherKidDialog(child: Child) {
		// Reuses the "dialog" tag so the transaction from removeAndGetTransaction and the new
		// dialog refer to the same slot.
		parentFragmentManager.removeAndGetTransaction("dialog").also { ft ->
			OtherKidDialog.newInstance(child).show(ft, "dialog")
		}
	}
}
