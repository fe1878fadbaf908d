/*
 * Pairs a layout resource with an item predicate and a holder factory, and AbsRecyclerViewAdapter
 * uses layoutRes as the view type.
 */
package com.norsatia.ui.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.norsatia.core.Model

interface AbsViewHolderFingerprint<V : ViewBinding, T : Model.Ui> {
    val layoutRes: Int

    /**
     * Gets every Model.Ui, not just T, so it can reject items of other types.
     */
    fun isRelativeItem(item: Model.Ui): Boolean

    fun getViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): AbsViewHolder<V, T>
}
