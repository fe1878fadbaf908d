/*
 * Models a channel-info result as a sealed type: either Data, carrying the owner, a membership
 * flag and an optional organisation, or the NonExistent error.
 */
package com.norsatia.data.model

import com.norsatia.core.Model
import com.google.gson.annotations.SerializedName

sealed interface ChannelInfoData: Model.Data {
    data class Data(
        @SerializedName("_id") val id: String,
        @SerializedName("partner") val partner: ChannelPartnerData,
        @SerializedName("title") val title: String,
        @SerializedName("owner") val owner: UserData,
        @SerializedName("isMember") val isMember: Boolean,
        @SerializedName("organisation") val organisation: ChannelOrGroupAssociatedOrganisationDetails?
    ): ChannelInfoData

    /**
     * The nested sealed Error lets a when statement cover every error kind; NonExistent is a
     * singleton with no payload.
     */
    sealed interface Error: ChannelInfoData {
        object NonExistent: Error
    }
}
