/*
 * Sends an edit of the group profile as a partial update. Each form value is compared with the
 * group currently held in the group flow, and only values that differ are passed to the
 * repository, with unchanged ones passed as null. The latest new-picture value is passed as it is.
 * On success the activity is finished. On failure the error message is parsed as a JSON body, and
 * a taken group code is reported through the error text flow.
 */
package com.norsatia.viewmodels

import com.norsatia.R
import com.norsatia.data.mapper.JsonApiUtility
import com.norsatia.repositories.CreateGroupResponseWrapper
import com.norsatia.ui.base.TextValue
import kotlinx.coroutines.flow.first

internal suspend fun EditGroupProfileViewModel.updateGroup(
        groupName: String,
        groupCode: String,
        groupAbout: String,
        allMembersCanPost: Boolean,
        isGroupOrganisationOnly: Boolean,

        ) {
        val group = _groupFlow.first()
        val isOrgGroup = group.organisation != null
        val currentTitle = group.title
        val currentGroupCode = group.code
        val currentDescription = group.description
        // The group stores the inverse flag, isChatRestricted, so it is negated here and again
        // when sent: allMembersCanPost false on an unrestricted group sends true, and true sends
        // null.
        val currentAllMembersCanPost = !group.isChatRestricted
        val currentIsGroupOrganisationOnly: Boolean? = group.forOrgMembersOnly
        val newGroupPicture = _newGroupPictureFlow.first()

        // only changed values are sent, unchanged ones stay null
        val newTitle = if (groupName.trim() == currentTitle) null else groupName.trim()
        val newGroupCode = if (groupCode == currentGroupCode) null else groupCode
        val newDescription = if (groupAbout == currentDescription) null else groupAbout
        val isChatRestricted = if (allMembersCanPost == currentAllMembersCanPost) null else !allMembersCanPost
        // The org-only flag is sent only for groups with an organisation; for other groups it is
        // always null.
        val forOrgMembersOnly = when (isOrgGroup) {
            true -> if (isGroupOrganisationOnly != currentIsGroupOrganisationOnly) isGroupOrganisationOnly else null
            false -> null
        }

        val both =
            groupsRepository.updateGroup(
                groupId,
                newGroupPicture,
                newTitle,
                newGroupCode,
                newDescription,
                isChatRestricted,
                forOrgMembersOnly
            )

        both.handle(
            onFailure = { error, _, _, _ ->
                val errorBody = error?.message ?: ""
                val jsonApiError = JsonApiUtility().getObjectFromJsonString(
                    errorBody,
                    CreateGroupResponseWrapper::class.java
                )
                val internalErrorCode = jsonApiError?.code
                if (internalErrorCode == "GROUP_CODE_IS_ALREADY_TAKEN") {
                    _errorTextFlow.emit(TextValue(R.string.Groups_choose_code_error_taken))
                }

            },
            onSuccess = {
                finishActivity()
            }
        )
    }
