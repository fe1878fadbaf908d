/*
 * Converts each emitted list of users into a list of OrganisationMemberUi rows and forwards it
 * downstream, one output list per input list. Distance is measured from Data.currentUser's address
 * to each member's address, using the view model's context.
 */
package com.norsatia.viewmodels

import com.norsatia.data.Data
import com.norsatia.models.User
import com.norsatia.ui.base.TextValue
import com.norsatia.ui.organisation.OrganisationMemberUi
import com.norsatia.utils.UtilityHelper
import com.norsatia.utils.ext.getChildInfoWithNameAndAge

import kotlinx.coroutines.flow.FlowCollector

class MembersMapCollector(
    private val collector: FlowCollector<List<OrganisationMemberUi>>,
    private val model: OrganisationMembersViewModel,
) : FlowCollector<List<User>> {

    override suspend fun emit(value: List<User>) {
        collector.emit(
            value.map { user ->
                with(user) {
                    // children becomes null rather than blank text when the helper returns a blank
                    // string. Coordinates may be null and are passed to the helper as they are.
                    // The context menu is hidden only on the current user's own row.
                    OrganisationMemberUi(
                        id = _id,
                        name = TextValue(name),
                        children = getChildInfoWithNameAndAge(children).takeIf { it.isNotBlank() }?.let(::TextValue),
                        distance = TextValue(
                            UtilityHelper.getDistanceBetweenLocations(
                                model.context,
                                Data.currentUser.address?.longitude,
                                Data.currentUser.address?.latitude,
                                address?.longitude,
                                address?.latitude,
                            ),
                        ),
                        picture = picture,
                        isContextMenuVisible = _id != Data.currentUser._id,
                    )
                }
            },
        )
    }
}
