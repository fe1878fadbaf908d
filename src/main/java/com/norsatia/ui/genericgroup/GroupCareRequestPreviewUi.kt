/*
 * Immutable data for one group care request preview row, which the view holder binds; any child
 * avatar URLs past the first three are not shown.
 */
package com.norsatia.ui.genericgroup

import com.norsatia.core.Model
import com.norsatia.ui.base.ButtonState
import com.norsatia.ui.base.TextValue

data class GroupCareRequestPreviewUi(
    val requestId: String,
    val parentId: String,
    val parentAvatarUrl: String,
    val childrenAvatarPictureUrls: List<String>,
    val title: TextValue,
    val description: TextValue,
    val primaryButton: ButtonState?,
    val secondaryButton: ButtonState?,
    val result: TextValue?,
) : Model.Ui
