/*
 * getString first resolves any nested TextValue arguments with the same Context, then returns the
 * literal, formats the resource, or concatenates, in that order of precedence. The Composable
 * overload only supplies LocalContext.current. The infix helpers below build and adjust instances
 * inline.
 */
package com.norsatia.ui.base

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

/**
 * A text for the screen, resolved only when a Context is at hand: a plain string, a string resource
 * with its format arguments (which may be TextValues themselves), or several TextValues joined.
 * It may carry an icon for the view that shows it.
 */
open class TextValue private constructor(
    private val string: String?,
    @StringRes private val id: Int?,
    private val args: Array<out Any>,
) : java.io.Serializable {
    constructor(string: String) : this(string, null, emptyArray())

    constructor(@StringRes id: Int, vararg args: Any) : this(null, id, args)

    /**
     * TextValues passed here land in args with neither string nor id set, which selects the join
     * branch.
     */
    constructor(vararg args: TextValue) : this(null, null, args)

    /**
     * Stays null until setIcon is called; both icon fields change only through setIcon.
     */
    @DrawableRes
    var drawableId: Int? = null
        private set

    var drawablePosition: DrawablePosition = DrawablePosition.START
        private set

    fun setIcon(@DrawableRes drawableId: Int, position: DrawablePosition = DrawablePosition.START) {
        this.drawableId = drawableId
        this.drawablePosition = position
    }

    /**
     * Arrays are flattened one level only; each TextValue argument is resolved with the same
     * Context before formatting.
     */
    fun getString(context: Context): String {
        // Arguments handed over as one array stand for the arguments themselves.
        val values = args.flatMap { if (it is Array<*>) it.toList() else listOf(it) }
            .map { if (it is TextValue) it.getString(context) else it }
        // Worked cases: TextValue(R.string.x, "a", TextValue("b")) formats the resource with ("a",
        // "b"), while TextValue(TextValue("a"), TextValue("b")) yields "ab".
        return when {
            string != null -> string
            id != null -> context.getString(id, *values.toTypedArray())
            else -> values.joinToString("")
        }
    }

    @Composable
    fun getString(): String = getString(LocalContext.current)

    class Text(text: String) : TextValue(text)

    companion object {
        enum class DrawablePosition { TOP, BOTTOM, START, END }
    }
}

fun String.textValue(): TextValue = TextValue(this)

/** The string resource with its one format argument: `R.string.x with arg`. */
infix fun Int.with(arg: Any): TextValue = TextValue(this, arg)

/** Applies [block] (e.g. setIcon) to this text and returns it. */
infix fun TextValue.and(block: TextValue.() -> Unit): TextValue = apply(block)
