/*
 * UI model for an event host: avatar, name label, message-button visibility.
 */
package com.norsatia.ui.inbox

import com.norsatia.core.Model
import com.norsatia.ui.base.TextValue

data class GenericEventUserHostUi(
    val avatarUrl: String,
    val nameLabel: TextValue,
    val isMessageButtonVisible: Boolean
) : Model.Ui
