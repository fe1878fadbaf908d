/*
 * Base holder that wraps a view binding and remembers the last bound item.
 */
package com.norsatia.ui.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.norsatia.core.Model

abstract class AbsViewHolder<V : ViewBinding, T : Model.Ui>(protected val binding: V) : RecyclerView.ViewHolder(binding.root) {

    open fun bind(item: T) {
        this.item = item
    }

    /**
     * Reading item before the first bind throws, and subclasses that override bind must call super
     * for it to be set.
     */
    lateinit var item: T
}
