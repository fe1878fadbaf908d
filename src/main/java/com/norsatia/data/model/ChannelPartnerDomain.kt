/*
 * Partner with a location point and non-null description, avatar and promotional image; only link
 * stays nullable.
 */
package com.norsatia.data.model

import com.norsatia.core.Model

data class ChannelPartnerDomain(
    val locationInfo: LocationInfoDomain.Point,
    val name: String,
    val description: String,
    val link: String?,
    val avatarUrl: String,
    val promotionalImageUrl: String,
) : Model.Data
