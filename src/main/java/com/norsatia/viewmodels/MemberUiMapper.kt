/*
 * Maps a group member DTO to a member-list row, using the current user from shared Data for
 * distance and for choosing the start action.
 */
package com.norsatia.viewmodels

import com.norsatia.data.Data
import com.norsatia.models.hubs.GroupUserDTO
import com.norsatia.ui.base.GeneralMemberStartActions
import com.norsatia.ui.base.GeneralMemberUi
import com.norsatia.ui.base.TextValue
import com.norsatia.utils.UtilityHelper
import com.norsatia.utils.ext.getChildInfoWithNameAndAge

class MemberUiMapper(private val model : EditGroupProfileViewModel) : (GroupUserDTO) -> GeneralMemberUi {

    override fun invoke(user: GroupUserDTO): GeneralMemberUi {
        return GeneralMemberUi(
            id = user._id,
            picture = user.picture,
            name = TextValue(user.name),
            children = if (user.children.isNotEmpty()) getChildInfoWithNameAndAge(user.children)
                .takeIf {
                    it.isNotBlank()
                }?.run { TextValue(this) } else null,
            distance = TextValue(UtilityHelper.getDistanceBetweenLocations(model.context,
                Data.currentUser.address?.longitude,
                Data.currentUser.address?.latitude,
                user.address.longitude,
                user.address.latitude)),
            startAction = if (user._id == Data.currentUser._id) null else GeneralMemberStartActions.BUTTON_MINUS
        )
    }
}
