/*
 * Shows a dialog listing event-notification capabilities, but only when at least one of them is
 * off. tryShow checks the capabilities and, if any is disabled, creates the fragment with the
 * title and description in its arguments. onCreate reads them back, and onCreateView builds one
 * row per capability with dividers between them. Tapping a disabled row requests that capability
 * and restyles the row through setEnabledStatus. The action button posts an empty fragment result
 * under RESULT_CAPABILITIES and closes the dialog.
 */
package com.norsatia.ui.network.groups.events

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.coroutineScope
import com.norsatia.R
import com.norsatia.databinding.LayoutDialogEventMissingCapabilitiesBinding
import com.norsatia.ui.network.groups.GroupsListFragment
import com.norsatia.utils.CustomTypefaceSpan
import com.norsatia.utils.OnSingleClickListener
import com.norsatia.utils.ext.EventCapability
import com.norsatia.utils.ext.getEventNotificationCapabilitiesStatus
import com.norsatia.widget.CustomCheckBox
import com.google.android.material.divider.MaterialDivider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.JvmStatic

class CapabilitiesDialogFragment : DialogFragment() {
    companion object {
        const val ARGUMENT_TITLE_STRING = "ARGUMENT_TITLE_STRING"
        const val ARGUMENT_DESCRIPTION_STRING = "ARGUMENT_DESCRIPTION_STRING"

        const val RESULT_CAPABILITIES = "RESULT_CAPABILITIES"

        @JvmStatic
        fun tryShow(
            context: Context,
            fragmentManager: FragmentManager,
            title: String? = null,
            description: String? = null,
        ): Boolean {
            // find stops at the first capability whose isEnabled is false, so null means all are
            // on. For example, with three capabilities where only the second is off, find returns
            // the second one and the dialog opens; with none off, false is returned and nothing is
            // shown.
            val capabilities =
                getEventNotificationCapabilitiesStatus().find { capability ->
                    !capability.isEnabled(context)
                }
            capabilities?.let {
                val args = Bundle()
                // A null title or description is stored as null and later skipped in onCreateView.
                args.putString(ARGUMENT_TITLE_STRING, title)
                args.putString(ARGUMENT_DESCRIPTION_STRING, description)

                val fragment = CapabilitiesDialogFragment()
                fragment.arguments = args
                fragment.show(fragmentManager, "Capabilities")
                return true
            }
            return false
        }
    }

    private var title: String? = null
    private var description: String? = null

    /**
     * Every access to dialog goes through this override, so the cancelable flag and the
     * transparent background are reapplied each time. Before a dialog exists, it returns a new
     * unshown Dialog instead of null, which lets dialog.window and dialog.dismiss run without null
     * checks.
     */
    override fun getDialog(): Dialog =
        super.getDialog()?.apply {
            setCancelable(true)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        } ?: Dialog(requireContext())

    override fun onResume() {
        super.onResume()

        // Makes the window full width each time the fragment resumes, while its height still
        // follows the content.
        dialog.window?.let {
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        title = arguments?.getString(ARGUMENT_TITLE_STRING)
        description = arguments?.getString(ARGUMENT_DESCRIPTION_STRING)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding =
            DataBindingUtil.inflate<LayoutDialogEventMissingCapabilitiesBinding>(
                layoutInflater,
                R.layout.layout_dialog_event_missing_capabilities,
                null,
                false,
            )

        binding.btnAction.setOnClickListener(
            object : OnSingleClickListener() {
                override fun onSingleClick(v: View) {
                    // The bundle is empty, so listeners learn only that the button was pressed.
                    setFragmentResult(RESULT_CAPABILITIES, bundleOf())
                    dialog.dismiss()
                }
            },
        )

        title?.let {
            binding.tvTitle.text = it
        }

        // With no description, the text view is taken out of the layout rather than left blank.
        description?.let {
            binding.tvDescription.text = it
        } ?: run {
            binding.tvDescription.visibility = View.GONE
        }

        val requiredCapabilities = getEventNotificationCapabilitiesStatus()

        // Every capability gets a row, enabled ones included, and a divider follows each row
        // except the last. For example, three capabilities give row, divider, row, divider, row.
        requiredCapabilities.forEachIndexed { i, capability ->

            layoutInflater.inflate(R.layout.layout_checkbox_capability, null).let { el ->
                val checkBox = el as CustomCheckBox
                checkBox.setTogglingEnabled(false)
                checkBox.layoutParams =
                    LinearLayout
                        .LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                        )

                val enabled = capability.isEnabled(requireContext())
                setEnabledStatus(checkBox, capability)

                // Only capabilities that are still off can be requested from here
                if (!enabled) {
                    checkBox.setOnClickListener(
                        object : OnSingleClickListener() {
                            override fun onSingleClick(v: View) {
                                // The request runs on the main thread in a coroutine bound to the
                                // view lifecycle. The row is restyled only after request returns,
                                // so it shows the state at that moment; the coroutine is cancelled
                                // when the view is destroyed.
                                viewLifecycleOwner.lifecycle.coroutineScope.launch(Dispatchers.Main) {
                                    capability.request(v.context)
                                    setEnabledStatus(checkBox, capability)
                                }
                            }
                        },
                    )
                }
                binding.llRequiredCapabilities.addView(checkBox)
            }

            if (i != requiredCapabilities.size - 1) {
                MaterialDivider(requireContext()).let { divider ->
                    divider.layoutParams =
                        LinearLayout
                            .LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                            ).apply {
                                // The 48dp start margin is converted to pixels for the current
                                // display density.
                                marginStart = GroupsListFragment.pxFromDp(requireContext(), 48F).toInt()
                            }
                    binding.llRequiredCapabilities.addView(divider)
                }
            }
        }

        return binding.root
    }

    /**
     * Reads the capability's live state and styles the row from it. An enabled capability is
     * checked, disabled and shown with no chevron and a single regular-font enabledTitle. A
     * capability that is still off is unchecked, clickable, and shows the chevron with a semibold
     * title and a regular subtitle. The method runs when the row is built and again after each
     * request.
     */
    private fun setEnabledStatus(
        checkBox: CustomCheckBox,
        capability: EventCapability,
    ) {
        val enabled = capability.isEnabled(checkBox.context)
        checkBox.isChecked = enabled
        checkBox.isEnabled = !enabled
        // Slot 0 is the start drawable and is kept as it is; only the end slot changes.
        checkBox.setCompoundDrawablesRelativeWithIntrinsicBounds(
            checkBox.compoundDrawablesRelative[0],
            null,
            if (enabled) null else ContextCompat.getDrawable(requireContext(), R.drawable.ic_chevron_end_tiny),
            null,
        )
        if (enabled) {
            checkBox.setTitles(
                Pair(
                    checkBox.context.getString(capability.info.enabledTitle),
                    CustomTypefaceSpan(ResourcesCompat.getFont(requireContext(), R.font.proxima_nova_soft_regular)),
                ),
            )
        } else {
            checkBox.setTitles(
                Pair(
                    checkBox.context.getString(capability.info.title),
                    CustomTypefaceSpan(ResourcesCompat.getFont(requireContext(), R.font.proxima_nova_soft_semibold)),
                ),
                Pair(
                    checkBox.context.getString(capability.info.subtitle),
                    CustomTypefaceSpan(ResourcesCompat.getFont(requireContext(), R.font.proxima_nova_soft_regular)),
                ),
            )
        }
    }
}
