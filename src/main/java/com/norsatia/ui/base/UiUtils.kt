/*
 * Extension functions that apply TextValue and ButtonState models to Android widgets and expose an
 * EditText's edits as a Flow. Each setter resolves text through the widget's own context with
 * getString, and most hide the view when given null. The clipboard helper sets the primary clip
 * and then shows a toast.
 */
package com.norsatia.ui.base

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.norsatia.enums.AlertUI
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onStart

@OptIn(FlowPreview::class)
fun EditText.textChanges(debounce: Long = 0): Flow<String> {
    // The watcher is registered only while a collector is active, and awaitClose removes it when
    // collection is cancelled.
    return callbackFlow {
        val listener = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString() ?: ""
                trySend(text)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }

        addTextChangedListener(listener)

        awaitClose {
            removeTextChangedListener(listener)
        }
    }.onStart {
        // Collectors get the current text before any edit, and distinctUntilChanged drops a first
        // callback equal to it; with debounce 300, typing "a" then "ab" within 300 ms emits only
        // "ab".
        emit(text?.toString() ?: "") // Emit initial text
    }.debounce(debounce).distinctUntilChanged()
}


fun MaterialTextView.setText(textValue: TextValue?) {
    // A null value only hides the view and keeps the old text and drawables.
    visibility = textValue?.let { View.VISIBLE } ?: View.GONE
    textValue ?: return
    text = textValue.getString(context)
    val drawable = textValue.drawableId?.let(context::getDrawable)
    val drawablePosition = textValue.drawablePosition
    // Only the slot matching drawablePosition gets the drawable, so START gives (drawable, null,
    // null, null).
    this.setCompoundDrawablesWithIntrinsicBounds(
        drawable.takeIf { drawablePosition == TextValue.Companion.DrawablePosition.START },
        drawable.takeIf { drawablePosition == TextValue.Companion.DrawablePosition.TOP },
        drawable.takeIf { drawablePosition == TextValue.Companion.DrawablePosition.END },
        drawable.takeIf { drawablePosition == TextValue.Companion.DrawablePosition.BOTTOM },
    )
}

fun TextView.setText(textValue: TextValue?) {
    this.visibility = textValue?.let { View.VISIBLE } ?: View.GONE
    this.text = textValue?.getString(context)
}

fun EditText.setText(textValue: TextValue?) {
    // The cursor position is read before replacing the text so it can be restored afterwards.
    val tmpSelection = selectionStart
    val text = textValue?.getString(context)
    this.setText(text)
    try {
        text?.let { setSelection(tmpSelection) }
    } catch (e: IndexOutOfBoundsException) {
        // the previous selection may lie beyond the new text
    }
}

fun MaterialButton.setText(textValue: TextValue?) {
    text = textValue?.getString(context)
    // A missing drawableId falls back to resource 0.
    setIconResource(textValue?.drawableId ?: 0)
}

fun MaterialButton.setState(state: ButtonState?) {
    if (state == null) visibility = View.GONE
    else {
        setText(state.text)
        // This runs after setText, so state.drawableId sets the final icon in place of the one
        // from state.text.
        setIconResource(state.drawableId ?: 0)
        // When state is null, only visibility changes and enabled state and text are left as they
        // were.
        isEnabled = state.isEnabled
        visibility = if (state.isVisible) View.VISIBLE else View.GONE
    }
}

fun ViewBinding.context(): Context = root.context


fun MaterialToolbar.setTitle(textValue: TextValue) {
    title = textValue.getString(context)
}

fun AbsActivity.copyToClipboard(clipData: ClipData) {
    val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    cm.setPrimaryClip(clipData)
    AlertUI.showToast(this, 165)
}
