/*
 * Turns alert definitions looked up by id through Alerts.get into Android UI: menu items, toasts
 * and AlertDialogs. Each id-based entry point resolves an AlertData and funnels into the
 * AlertData-based showDialog. That method formats the title and message with optional parameters,
 * chooses buttons or a list from the action titles, and shows the dialog. The AlertFlowData
 * overload wraps flow-style callbacks in DialogInterface listeners that dismiss the dialog after
 * running.
 */
package com.norsatia.enums

import android.content.Context
import android.content.DialogInterface
import android.view.Menu
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.norsatia.ui.base.TextValue
import com.norsatia.viewmodels.AlertFlowData

object AlertUI {
    const val MENU_ITEM_1 = 1
    const val MENU_ITEM_2 = 2
    const val MENU_ITEM_3 = 3

    /**
     * Action title i gets item id MENU_ITEMS[i], so callers match a selection by position against
     * MENU_ITEM_1 to MENU_ITEM_3.
     */
    private val MENU_ITEMS = arrayOf(MENU_ITEM_1, MENU_ITEM_2, MENU_ITEM_3)

    @JvmStatic
    fun intoMenu(alertId: Int, menu: Menu) {
        val alertData = Alerts.get(alertId)
        if (alertData.actionTitles != null) {
            var i = 0
            for (title in alertData.actionTitles) {
                // Every item uses group 0 and order 0, so they appear in the order the titles are
                // listed.
                menu.add(0, MENU_ITEMS[i], 0, title)
                i++
            }
        }
    }

    @JvmStatic
    fun showToast(context: Context, alertId: Int) {
        // The message may be null; it is passed to the Toast as is.
        val message = Alerts.get(alertId).message
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun show(context: Context, alertId: Int) {
        showDialog(context, Alerts.get(alertId))
    }

    /**
     * Shows the alert described by [alertFlowData], invoking its cancel and action callbacks
     * and dismissing the dialog after each of them.
     *
     * @param alertFlowData
     * @param context
     */
    @JvmStatic
    fun showDialog(alertFlowData: AlertFlowData, context: Context) {
        // Title params are passed on unchanged; only message params get TextValue resolution in
        // the overload below.
        showDialog(context, Alerts.get(alertFlowData.alertId), alertFlowData.titleParams,
                alertFlowData.messageParams,
                { dialogInterface, _ ->
                    alertFlowData.cancel?.invoke()
                    dialogInterface?.dismiss()
                },
                { dialogInterface, _ ->
                    alertFlowData.actionListener?.invoke()
                    dialogInterface?.dismiss()
                },
                alertFlowData.isCancelable
        )
    }

    @JvmOverloads
    @JvmStatic
    fun showDialog(
        context: Context,
        alertId: Int,
        titleParams: Array<Any?>? = null,
        messageParams: Array<Any?>? = null,
        cancel: DialogInterface.OnClickListener? = null,
        actionListener: DialogInterface.OnClickListener? = null,
        isCancelable: Boolean = true
    ) {
        showDialog(
                context,
                Alerts.get(alertId),
                titleParams,
                messageParams,
                cancel,
                actionListener,
                isCancelable
        )
    }

    /**
     * AlertData.message is used as a format string when [messageParams] are given;
     * [TextValue] params are resolved against [context].
     */
    @JvmOverloads
    @JvmStatic
    fun showDialog(
        context: Context,
        alertData: AlertData,
        titleParams: Array<Any?>? = null,
        messageParams: Array<Any?>? = null,
        cancel: DialogInterface.OnClickListener? = null,
        actionListener: DialogInterface.OnClickListener? = null,
        isCancelable: Boolean = true
    ) {
        val builder = AlertDialog.Builder(context)
        builder.setCancelable(isCancelable)
        // Without params the message is set verbatim, so a literal % in it is never read as a
        // format specifier.
        if (messageParams == null) {
            builder.setMessage(alertData.message)
        } else {
            val message: String = alertData.message ?: ""
            val mappedMessageParams = messageParams.map { param ->
                if (param is TextValue) param.getString(context) else param
            }.toTypedArray()
            // For example, message "%d items" with params [3] shows "3 items"; a null message
            // formats as the empty string.
            builder.setMessage(String.format(message, *mappedMessageParams))
        }
        applyTitle(builder, alertData.title, titleParams)
        // With neither action titles nor a cancel title, an OK button is added so the dialog can
        // still be closed; without a listener it simply cancels.
        if (alertData.actionTitles == null && alertData.cancelTitle == null) {
            // if no action was specified add default positive button.
            if (actionListener == null) {
                builder.setPositiveButton(
                        android.R.string.ok
                ) { cancel, p1 -> cancel.cancel() }
            } else {
                builder.setPositiveButton(android.R.string.ok, actionListener)
            }
        } else {
            // One title becomes the positive button. Two or more become a tappable list whose
            // index goes to actionListener, e.g. ["A","B"] gives which 0 or 1. A list and a
            // message cannot show together, so the message is cleared and reused as the title.
            alertData.actionTitles?.let { actionTitles ->
                if (actionTitles.size == 1) {
                    builder.setPositiveButton(actionTitles[0], actionListener)
                } else {
                    builder.setItems(actionTitles, actionListener)
                    builder.setMessage(null)
                    applyTitle(builder, alertData.message, messageParams)
                }
            }
        }
        // The negative button is added whatever the action setup, so an alert with only a cancel
        // title shows just that button.
        alertData.cancelTitle?.let { builder.setNegativeButton(it, cancel) }
        // Failures at show time, such as a context whose window is gone, are printed instead of
        // crashing the caller.
        try {
            builder.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun applyTitle(
        builder: AlertDialog.Builder,
        title: String?,
        titleParams: Array<Any?>?
    ) {
        // Same rule as the message: format only when params are given, with a null title becoming
        // "" first.
        if (titleParams == null) {
            builder.setTitle(title)
        } else {
            val finalTitle: String = title ?: ""
            builder.setTitle(String.format(finalTitle, *titleParams))
        }
    }
}
