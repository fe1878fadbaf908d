/*
 * Holds the display data for one friend-request row; when iconDrawable is null the row shows no
 * icon.
 */
package com.norsatia.ui.network.friends

import android.text.SpannableStringBuilder
import androidx.annotation.DrawableRes
import com.norsatia.core.Model
import com.norsatia.ui.base.TextValue

data class FriendRequestUi(
        val userId: String,
        val avatarUrl: String,
        @DrawableRes val iconDrawable: Int?,
        val title: SpannableStringBuilder,
        val children: TextValue
) : Model.Ui
