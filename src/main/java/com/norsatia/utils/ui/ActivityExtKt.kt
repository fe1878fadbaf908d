/*
 * Shows the app's stock failure and network-error dialogs from any Context and sets the status bar
 * look of an Activity. handleDefaultResultErrors picks the dialog from the ResultWrap subtype;
 * both dialog helpers pass the optional okListener as the dialog's cancel callback.
 */
package com.norsatia.utils.ui

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import androidx.core.view.WindowInsetsControllerCompat
import com.norsatia.core.ResultWrap
import com.norsatia.enums.AlertUI
import com.norsatia.enums.Alerts

fun Context.showFailure(
    message: String,
    okListener: (() -> Unit)? = null,
) {
    // The message fills the alert entry's message parameters; a null okListener makes cancel a
    // no-op.
    AlertUI.showDialog(
        context = this,
        alertData = Alerts.get(100),
        messageParams = arrayOf(message),
        cancel = { _, _ ->
            okListener?.invoke()
        },
    )
}

fun Context.showNetworkFailure(
    okListener: (() -> Unit)? = null,
) {
    AlertUI.showDialog(
        context = this,
        alertData = Alerts.get(102),
        cancel = { _, _ -> okListener?.invoke() },
    )
}

fun Context.handleDefaultResultErrors(resultWrap: ResultWrap<*>, okListener: (()->Unit)? = null) {
    // Only Failure and NetworkError show anything; any other result passes through silently.
    if (resultWrap is ResultWrap.Failure) {
        val t = resultWrap.throwable
        // A Failure with no throwable or message still shows the dialog, with an empty message.
        val message = t?.message ?: ""
        showFailure(message, okListener)
    } else if (resultWrap is ResultWrap.NetworkError) {
        showNetworkFailure(okListener)
    }
}

fun Activity.lightStatusBar() {
    // Asks for dark status bar icons without touching layout flags.
    val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
    windowInsetsController.isAppearanceLightStatusBars = true
}

fun Activity.fullScreenLight(lightStatusBar: Boolean) {
    window.apply {
        // Drops translucency and lets the window draw the bar background, so the transparent color
        // below takes effect.
        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        statusBarColor = Color.TRANSPARENT
        // Replaces any earlier systemUiVisibility flags; the layout flags let content extend under
        // the status bar.
        decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN).run {
                if (lightStatusBar) {
                    this or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                } else this // unchanged, by default dark content
            }
    }
}
