/*
 * Turns each playdate from the upstream flow into host info: the owner's picture and a colored
 * title, emitted in order, once per upstream value. If the current user owns the playdate, the
 * title counts the children of all parents and is entirely black. Otherwise the title names the
 * owner in black and shows the rest in gray.
 */
package com.norsatia.ui.playdates.playdate.vm

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import com.norsatia.R
import com.norsatia.data.Data
import com.norsatia.repositories.PlaydatesRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HostInfoFlow(
    private val upstream: Flow<PlaydatesRepository.PlaydateData>,
    private val viewModel: PlaydateInfoViewModel
) : Flow<PlaydateHostInfo> {
    override suspend fun collect(collector: FlowCollector<PlaydateHostInfo>) {
        upstream.collect { playdate ->
            val isOutgoing = playdate.owner._id == Data.currentUser._id
            // Counts children across every parent, so parents with 2 and 1 children give 3.
            val numChildren = playdate.parents.sumOf { it.children.size }
            // Only a count of exactly one takes the singular word. Zero and any count above one
            // use the plural.
            val kidsString = if (numChildren == 1) {
                viewModel.context.getString(R.string.kid)
            } else {
                viewModel.context.getString(R.string.kids)
            }
            val name: SpannableString
            val picture = playdate.owner.picture ?: ""
            if (isOutgoing) {
                val text = viewModel.context.getString(R.string.Playdate_title_outgoing_name, numChildren, kidsString)
                name = SpannableString(text)
                val color = Color.BLACK
                name.setSpan(
                    ForegroundColorSpan(color),
                    0,
                    text.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else {
                // An owner with no name falls back to the deleted-user label, so the span bounds
                // below always have a length to measure.
                val ownerName = playdate.owner.name ?: viewModel.context.getString(R.string.Deleted_user)
                val text = viewModel.context.getString(R.string.Playdate_title_incoming_name, ownerName)
                name = SpannableString(text)
                // The black span covers characters 0 to the name length, which assumes the
                // formatted title begins with the owner's name. The gray span starts one character
                // later, so the character right after the name takes neither color.
                name.setSpan(
                    ForegroundColorSpan(Color.BLACK),
                    0,
                    ownerName.length,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                // Text after the owner's name is shown in gray
                name.setSpan(
                    ForegroundColorSpan(Color.GRAY),
                    ownerName.length + 1,
                    text.lastIndex + 1,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
            // The picture falls back to an empty string when the owner has none.
            collector.emit(PlaydateHostInfo(picture, name))
        }
    }
}
