/*
 * Shows another user's abridged profile in a full-width dialog with a transparent background by
 * hosting CommunityFinderUserFragment inside a bare FrameLayout. createInstance packs the
 * arguments under string keys, and onViewCreated reads them back under the same keys, so both
 * places must change together. In onCreate the dialog also listens to its own child fragments. A
 * connect result is passed upward to this dialog's parent, and a dismiss event closes the dialog.
 */
package com.norsatia.ui.commfinder

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import com.norsatia.R
import com.norsatia.models.IUser
import com.norsatia.ui.base.AbsDialogFragment
import com.norsatia.ui.base.ScreenNameTracking

class CommunityFinderUserDialogFragment : AbsDialogFragment() {

  companion object {

    /**
     * Child fragments set a fragment result under this key on the child manager to ask the dialog
     * to close.
     */
    const val KEY_DISMISS_EVENT = "key_dismiss_event"

    @JvmStatic fun createInstance(
      user: IUser,
      hasBackgroundCheck: Boolean,
      hasIdentityCheck: Boolean,
      badgeDateLabel: String?,
      requestSent: Boolean? = null,
      isJoinedApp: Boolean = false
    ) = CommunityFinderUserDialogFragment()
      .apply {
        // The user is stored as a Serializable and later cast back to IUser. A null requestSent is
        // stored as null and read back as false.
        arguments = bundleOf(
          "key_user" to user,
          "key_request_sent" to requestSent,
          "key_is_joined_app" to isJoinedApp,
          "KEY_HAS_IDENTITY_CHECK" to hasIdentityCheck,
          "KEY_HAS_BACKGROUND_CHECK" to hasBackgroundCheck,
          "key_badge_date_label" to badgeDateLabel
        )
      }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Passes the child's connect result upward unchanged, under the same key, so the dialog's
    // opener receives it as if the dialog were not in between.
    childFragmentManager.setFragmentResultListener("result_connect_initiated", this) { _, bundle ->
      parentFragmentManager.setFragmentResult("result_connect_initiated", bundle)
    }
    // respond to fragment level dismiss events, i.e.,
    // the abridged profile fragment can dismiss this. It is then
    // our responsibility to tell the dialog
    childFragmentManager.setFragmentResultListener(KEY_DISMISS_EVENT, this) { _, _ -> dismiss() }
  }


  override val screenName: ScreenNameTracking = ScreenNameTracking.AbridgedProfile

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = FrameLayout(requireContext()).apply { id = R.id.root }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    return super.onCreateDialog(savedInstanceState)
      .apply {
        setCancelable(true)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background lets the hosted fragment's own layout shape show instead
        // of the default dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
      }
  }

  override fun onStart() {
    super.onStart()
    // Set in onStart, once the dialog window exists, so the dialog spans the full screen width and
    // its height fits the content.
    requireDialog().window?.setLayout(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.WRAP_CONTENT
    )
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    childFragmentManager.beginTransaction()
      .replace(
        R.id.root,
        CommunityFinderUserFragment.createInstance(
          arguments?.getSerializable("key_user") as IUser,
          requireArguments().getBoolean("KEY_HAS_BACKGROUND_CHECK"),
          requireArguments().getBoolean("KEY_HAS_IDENTITY_CHECK"),
          requireArguments().getString("key_badge_date_label"),
          requireArguments().getBoolean("key_request_sent"),
          requireArguments().getBoolean("key_is_joined_app")

        )
      )
      .commit()
  }
}
