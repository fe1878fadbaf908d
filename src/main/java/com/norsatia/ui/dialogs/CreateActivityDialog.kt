/*
 * Shows a full-screen menu of three activity choices and reports the one picked to the parent
 * fragment manager. onCreateView makes the window transparent and turns off outside-touch cancel,
 * onViewCreated wires the click listeners, and onStart stretches the window to fill the screen.
 * Each choice cancels the dialog and then sets a fragment result under its own key from the
 * companion object. Tapping the backdrop or the cancel button only cancels, so no result is sent.
 */
package com.norsatia.ui.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.norsatia.R
import com.google.android.material.floatingactionbutton.FloatingActionButton

class CreateActivityDialog : DialogFragment() {

    /**
     * Result keys a parent listens for with setFragmentResultListener to learn which option was
     * tapped, so their values must stay distinct.
     */
    companion object {
        const val KEY_EVENT_HOST_PLAYDATE = "KEY_HOST_PLAYDATE_EVENT"
        const val KEY_EVENT_FIND_CARE = "KEY_EVENT_FIND_CARE"
        const val KEY_EVENT_CREATE_GROUP_EVENT = "KEY_EVENT_CREATE_GROUP_EVENT"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Outside touches are ignored because the full-screen root view already handles backdrop
        // taps in setOnRootViewClickListener.
        dialog!!.setCanceledOnTouchOutside(false)
        return inflater.inflate(R.layout.dialog_create_activity, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setOnRootViewClickListener(view)
        setOnCancelClickListener(view)
        setOnHostPlaydateClickListener(view)
        setOnFindCareClickListener(view)
        setOnCreateGroupEventClickListener(view)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, once the dialog's window exists, so the full-screen size is applied
        // again each time the dialog comes back.
        expandDialogFullScreen()
    }

    private fun expandDialogFullScreen() {
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }

    private fun setOnRootViewClickListener(view: View) {
        view.setOnClickListener { dialog?.cancel() }
    }

    private fun setOnCancelClickListener(view: View) {
        val fabCancel = view.findViewById<FloatingActionButton>(R.id.fab_cancel_create_activity)
        fabCancel.setOnClickListener { dialog?.cancel() }
    }

    private fun setOnHostPlaydateClickListener(view: View) {
        val llHostPlaydate = view.findViewById<LinearLayout>(R.id.ll_host_playdate)
        llHostPlaydate.setOnClickListener {
            // The bundle is empty, so the key alone tells the listener which choice was made.
            dialog?.cancel()
            parentFragmentManager.setFragmentResult(KEY_EVENT_HOST_PLAYDATE, bundleOf())
        }
    }

    private fun setOnFindCareClickListener(view: View) {
        val llFindCare = view.findViewById<LinearLayout>(R.id.ll_find_care)
        llFindCare.setOnClickListener {
            dialog?.cancel()
            parentFragmentManager.setFragmentResult(KEY_EVENT_FIND_CARE, bundleOf())
        }
    }

    private fun setOnCreateGroupEventClickListener(view: View) {
        val llCreateGroupEvent = view.findViewById<LinearLayout>(R.id.ll_create_group_event)
        llCreateGroupEvent.setOnClickListener {
            dialog?.cancel()
            parentFragmentManager.setFragmentResult(KEY_EVENT_CREATE_GROUP_EVENT, bundleOf())
        }
    }
}
