/*
 * Holds one text value as a display model, with the same shape as ListHeaderSmallUi.
 */
package com.norsatia.ui.model

import com.norsatia.core.Model
import com.norsatia.ui.base.TextValue

data class ListHeaderUi(
    val text: TextValue
) : Model.Ui
