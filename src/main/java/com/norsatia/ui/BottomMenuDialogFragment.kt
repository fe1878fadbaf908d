/*
 * Shows a bottom sheet menu with one required action, up to two optional actions and a cancel row,
 * all built from a BottomMenuConfig in the fragment arguments. Callers create it through
 * getInstance, which packs the config and flags into a Bundle. Then onCreateView inflates the
 * binding, onCreateDialog clears the sheet parent's background once shown, and onViewCreated reads
 * the arguments back and wires the buttons. Each action button runs its callback with the clicked
 * view's context, then dismisses the sheet.
 */
package com.norsatia.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.norsatia.databinding.LayoutBottomMenuDialogFragmentBinding
import com.norsatia.ui.base.setText
import com.norsatia.utils.setSingleClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomMenuDialogFragment : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; onViewCreated depends on that order, since reading a lateinit
     * property before assignment throws.
     */
    private lateinit var binding: LayoutBottomMenuDialogFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutBottomMenuDialogFragmentBinding.inflate(inflater, container, false)
        with(binding) {
            // Clipping to the outline cuts child views to each view's outline shape.
            containerButtons.clipToOutline = true
            tvCancel.clipToOutline = true
        }
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Runs once the dialog is shown, when the content view has a parent; making that parent
        // transparent leaves only the layout's own background visible.
        dialog.setOnShowListener {
            (view?.parent as? ViewGroup)?.setBackground(ColorDrawable(Color.TRANSPARENT))
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If the arguments are missing, the sheet is cancelable.
        val canCancel = arguments?.getBoolean(KEY_CAN_CANCEL) ?: true
        val canDismiss = arguments?.getBoolean(KEY_CAN_DISMISS)
        val config = arguments?.getParcelable<BottomMenuConfig>(KEY_MENU_CONFIG)
        // Without a config, no button text or listener is set.
        if (config == null) return
        // canCancel=false both makes the dialog non-cancelable and hides the cancel row.
        dialog?.setCancelable(canCancel)
        with(binding) {
            tvCancel.isVisible = canCancel
            buttonFirst.setText(config.firstButton.text)
            buttonFirst.setSingleClickListener {
                config.firstButton.onClick.invoke(it.context)
                dismiss()
            }

            // A null secondButton hides the button and its top divider; its listener is still set,
            // but the safe calls then do nothing but dismiss.
            buttonSecond.isVisible = config.secondButton != null
            dividerSecondTop.isVisible = config.secondButton != null
            config.secondButton.also { secondButton ->
                buttonSecond.setText(secondButton?.text)
                buttonSecond.setSingleClickListener {
                    secondButton?.onClick?.invoke(it.context)
                    dismiss()
                }
            }

            buttonThird.isVisible = config.thirdButton != null
            dividerThirdTop.isVisible = config.thirdButton != null
            config.thirdButton.also { thirdButton ->
                buttonThird.setText(thirdButton?.text)
                buttonThird.setSingleClickListener {
                    thirdButton?.onClick?.invoke(it.context)
                    dismiss()
                }
            }

            // The cancel row runs no callback, only dismisses.
            tvCancel.setText(config.cancelButtonText)
            tvCancel.setOnClickListener {
                dismiss()
            }
        }
    }

    companion object {
        private const val KEY_CAN_CANCEL = "KEY_CAN_CANCEL"
        private const val KEY_MENU_CONFIG = "KEY_MENU_CONFIG"
        private const val KEY_CAN_DISMISS = "KEY_CAN_DISMISS"

        /**
         * Lets Java call getInstance on the class directly, without Companion.
         */
        @JvmStatic
        fun getInstance(
            menuConfig: BottomMenuConfig,
            canCancel: Boolean = true,
            canDismiss: Boolean = true
        ): BottomMenuDialogFragment {
            return BottomMenuDialogFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(KEY_CAN_DISMISS, canDismiss)
                    putBoolean(KEY_CAN_CANCEL, canCancel)
                    putParcelable(KEY_MENU_CONFIG, menuConfig)
                }
            }
        }
    }
}
