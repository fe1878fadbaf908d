/*
 * Sealed Model.Ui hierarchy of dialog states, so consumers can match exhaustively on variants such
 * as UserVerification.
 */
package com.norsatia.ui.profile

import com.norsatia.core.Model
import com.norsatia.ui.base.TextValue

sealed interface UserBadgeDialogUi : Model.Ui {

    /**
     * legalName and title are nullable, so renderers must handle their absence.
     */
    data class UserVerification(
            val icon: Int,
            val iconTint: Int,
            val badgeColorBackground: Int,
            val description: TextValue,
            val legalName: String?,
            val title: TextValue?,
            val buttonText: Int,
    ): UserBadgeDialogUi

}
