/*
 * Row holder that only wraps its view, with nothing to bind.
 */
package com.norsatia.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class NoMembersSimpleViewHolder(view: View) : RecyclerView.ViewHolder(view) {

}
