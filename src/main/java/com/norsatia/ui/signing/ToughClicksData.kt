/*
 * Terms dialog content: either Fail, or a header, body and checkbox text.
 */
package com.norsatia.ui.signing

import com.norsatia.core.Model

sealed interface ToughClicksData : Model.Ui {
    object Fail : ToughClicksData
    data class Success(
        val header: String,
        val content: String,
        val checkboxText: String
    ) : ToughClicksData
}
