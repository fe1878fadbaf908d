/*
 * Builds the display title and source badge for a friend request row from its requestType string.
 * getNameFormatted colours the sender name black and, only for city-hub or nearby-member requests,
 * calls the private helper to append a grey keyword and the source name. formatIcon checks the
 * same two types to pick a badge drawable and hides the view for any other type.
 */
@file:JvmName("FriendRequestExtKt")

package com.norsatia.models.friends

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import com.norsatia.R
import com.norsatia.models.hubs.GroupType

fun FriendRequestDTO.getNameFormatted(context: Context): SpannableStringBuilder {
    val foregroundSpan = ForegroundColorSpan(context.getColor(R.color.black))
    val userName = SpannableString(user.name).apply {
        setSpan(foregroundSpan, 0, length, 0)
    }
    val title = SpannableStringBuilder()
        .append(userName)

    // Types are compared as raw strings against the enum values, so case or spelling differences
    // fall through to no suffix.
    val isLinkedFromHub = requestType == GroupType.FROM_CITY_HUB.value
    val isLinkedFromFinder = requestType == GroupType.FROM_NEARBY_MEMBER.value

    when {
        // Hub requests name the group's title as the source, while finder requests use a fixed
        // string resource; other types leave just the name.
        isLinkedFromHub -> title.formatFriendRequestSourceTitle(context, foregroundSpan, group.title)
        isLinkedFromFinder -> title.formatFriendRequestSourceTitle(
            context,
            foregroundSpan,
            context.getString(R.string.Community_finder_nav_title)
        )
    }
    return title
}

private fun SpannableStringBuilder.formatFriendRequestSourceTitle(
    context: Context,
    defaultSpan: ForegroundColorSpan,
    source: String
) {
    val keyword = context.getString(R.string.From_group)
    val keywordFormatted = SpannableString(keyword).apply {
        setSpan(ForegroundColorSpan(context.getColor(R.color.light_gray)), 0, length, 0)
    }
    val sourceFormatted = SpannableString(source).apply {
        setSpan(defaultSpan, 0, length, 0)
    }
    // Appends in place to the caller's builder, so the title reads as name, space, keyword, space,
    // source.
    append(' ').append(keywordFormatted).append(' ').append(sourceFormatted)
}

fun FriendRequestDTO.formatIcon(ivIcon: ImageView) {
    val isLinkedFromHub = requestType == GroupType.FROM_CITY_HUB.value
    val isLinkedFromFinder = requestType == GroupType.FROM_NEARBY_MEMBER.value

    when {
        isLinkedFromHub -> {
            ivIcon.setBackgroundResource(R.drawable.ic_badge_accent_waving_hand)
            ivIcon.visibility = View.VISIBLE
        }
        isLinkedFromFinder -> {
            ivIcon.setBackgroundResource(R.drawable.ic_badge_accent_location)
            ivIcon.visibility = View.VISIBLE
        }
        else -> ivIcon.visibility = View.GONE
    }
}
