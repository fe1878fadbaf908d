/*
 * Display data for one organisation row; a null pictureUrl hides the picture.
 */
package com.norsatia.ui.profile

import com.norsatia.ui.base.TextValue

data class OrganisationInProfileCardItemUi(
    val id: String,
    val title: TextValue,
    val description: TextValue,
    val pictureUrl: String?
)
