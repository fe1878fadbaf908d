/*
 * Converts each batch of channel messages into one flat list of board items. A kept message
 * contributes a text item, an optional picture, then a timestamp whose weekday is in bold.
 */
package com.norsatia.ui.channel.channel

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import com.norsatia.data.model.ChannelMessageData
import com.norsatia.ui.base.TextValue
import com.norsatia.ui.channel.model.ChannelBoardPostUi
import com.norsatia.utils.DateUtil
import kotlinx.coroutines.flow.FlowCollector
import java.util.Locale

class PostsFlowCollector(private val downstream: FlowCollector<List<ChannelBoardPostUi>>) : FlowCollector<List<ChannelMessageData>> {
    override suspend fun emit(value: List<ChannelMessageData>) {
        val dateUtil = DateUtil()

        // Each message maps to a list of items or to null; mapNotNull drops the nulls and flatten
        // joins the rest in message order.
        val postsList = value.mapNotNull {
            var dateString = dateUtil.getDateString(it.createdAt, "EEEE")
            // Capitalize the first letter of the weekday name
            dateString = dateString.replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
            }
            var timeString = dateUtil.getFormattedTimeFromTimeStamp(it.createdAt, false)
            val spannableStr = SpannableString("$dateString $timeString")
            // Bold covers only the weekday: if the string were "Monday 10:30", indices 0 to 6
            // would be bold.
            spannableStr.setSpan(StyleSpan(Typeface.BOLD), 0, dateString.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

            val timeStamp = ChannelBoardPostUi.Timestamp(value = spannableStr)

            // Text with no attachments and no link gives Text then Timestamp. Text with a link
            // gives Text, Picture, Timestamp, whatever the attachments. A message with empty text,
            // or with text and attachments but no link, is dropped.
            when {
                it.attachments.isEmpty() && it.text.isNotEmpty() && it.link.isEmpty() ->
                    listOf(ChannelBoardPostUi.Text(value = TextValue(it.text)), timeStamp)
                it.text.isNotEmpty() && it.link.isNotEmpty() -> listOf(
                    ChannelBoardPostUi.Text(value = TextValue(it.text)),
                    ChannelBoardPostUi.Picture(pictureUrl = it.link),
                    timeStamp,
                )
                else -> null
            }
        }.flatten()
        downstream.emit(postsList)
    }
}
