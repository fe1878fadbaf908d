/*
 * Interface for building a DiffUtil callback from the old and new item lists.
 */
package com.norsatia.ui.base

import androidx.recyclerview.widget.DiffUtil
import com.norsatia.core.Model

interface AbsDiffUtilsGetter<T : Model.Ui> {
    fun get(oldItems: List<T>, newItems: List<T>): DiffUtil.Callback
}
