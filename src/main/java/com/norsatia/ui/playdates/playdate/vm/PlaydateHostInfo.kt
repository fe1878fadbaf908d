/*
 * Data-class UI model pairing an avatar URL with styled SpannableString text.
 */
package com.norsatia.ui.playdates.playdate.vm

import android.text.SpannableString
import com.norsatia.core.Model

data class PlaydateHostInfo(val avatarUrl: String, val text: SpannableString) : Model.Ui
