package com.norsatia.ui.base

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup

/**
 * Both helpers do nothing when the dialog has no window yet, so call them once it exists.
 */
fun Dialog.fullscreen() {
    window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
}

fun Dialog.transparent() {
    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
}
