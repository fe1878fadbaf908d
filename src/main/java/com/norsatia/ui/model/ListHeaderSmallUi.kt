/*
 * Wraps a single text value as a display model and carries nothing else.
 */
package com.norsatia.ui.model

import com.norsatia.core.Model
import com.norsatia.ui.base.TextValue

data class ListHeaderSmallUi(
    val text: TextValue
) : Model.Ui
