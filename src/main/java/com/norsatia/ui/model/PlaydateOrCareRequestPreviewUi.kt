/*
 * Immutable Model.Ui data holding the display-ready fields of one request preview.
 */
package com.norsatia.ui.model

import com.norsatia.core.Model
import com.norsatia.ui.base.TextValue

data class PlaydateOrCareRequestPreviewUi (
    val id: String,
    val avatarUrl: String,
    val isPlaydateBadgeVisible: Boolean,
    val time: TextValue,
    val description: TextValue,
    val child1AvatarUrl: String?,
    val child2AvatarUrl: String?,
    val child3AvatarUrl: String?
) : Model.Ui
