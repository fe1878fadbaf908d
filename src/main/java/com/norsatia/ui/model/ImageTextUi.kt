/*
 * Pairs an integer image id with a text value as one display model.
 */
package com.norsatia.ui.model

import com.norsatia.core.Model
import com.norsatia.ui.base.TextValue

data class ImageTextUi(
    val imageId: Int,
    val text: TextValue
) : Model.Ui
