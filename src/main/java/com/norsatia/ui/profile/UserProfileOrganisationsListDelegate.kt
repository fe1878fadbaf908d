/*
 * Builds the organisation section of a user's profile page for a view model. On first collection
 * it loads the user's organisations and each one's admins, labels every card by the user's
 * relation to it, and keeps the list in a lazily started state flow in the given scope. That list
 * is combined with the user's role, fetched once per collector, to decide whether the add button
 * shows. Clicks become organisation ids on a shared flow, but only for the viewer's own profile
 * outside preview.
 */
package com.norsatia.ui.profile

import com.norsatia.R
import com.norsatia.constants.Constants
import com.norsatia.data.Data
import com.norsatia.repositories.OrganisationRepository
import com.norsatia.repositories.UserRepo
import com.norsatia.ui.base.TextValue
import com.norsatia.viewmodels.ViewModelDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

interface UserProfileOrganisationsListDelegate : ViewModelDelegate {
    val organisationsStateFlow: Flow<ProfilePageOrganisationContainerState>
    val navigateToOrganisationFlow: Flow<String>


    fun onOrganisationClick(organisationId: String)

    class Base(
        private val userId: String,
        isPreview: Boolean,
        currentUserId: String,
        private val scope: CoroutineScope,
        private val organisationRepository: OrganisationRepository,
        private val userRepository: UserRepo
    ) : UserProfileOrganisationsListDelegate {

        // For example, userId "a", currentUserId "a" and isPreview false give true; any other user
        // or a preview gives false.
        private val canUserNavigate = userId == currentUserId && !isPreview

        var i: Int = 0

        // Starts on the first subscriber and then stays active in scope, emitting the empty
        // initial list first and the built list once. It makes one getOrganisations call and then
        // one getAdmins call per organisation, in sequence.
        private val organisationsFlow = flow {
            // A null result becomes an empty list, so no admin calls are made and the section
            // lists nothing.
            val organizations =
                organisationRepository.getOrganisations(userId).get() ?: emptyList()

            // Admins of each organisation, keyed by organisation id
            val admins =
                organizations.map { organization ->
                    organization.id to organisationRepository.getAdmins(
                        organization.id
                    ).get()
                }.toMap()

            val uiList = organizations
                .map { organization ->
                    val profileSubTile =
                        when {
                            // Ownership is checked first, so an owner who also appears among the
                            // admins still gets the owner title.
                            organization.ownerId == userId -> R.string.Admins_title_owner
                            // The comparison with true also covers a null admin list from
                            // getAdmins, which is then treated as not an admin.
                            admins[organization.id]?.any { user ->  user.get_id() == userId } == true -> {
                                // The dashboard titles depend on the globally stored current user,
                                // not on the currentUserId parameter.
                                if (userId == Data.currentUser.get_id()) {
                                    R.string.Org_dashboard_title
                                } else {
                                    R.string.Admins_title_admin
                                }
                            }
                            else -> {
                                if (userId == Data.currentUser.get_id()) {
                                    R.string.Member_dashboard_title
                                } else {
                                    R.string.Organization_org_member_title
                                }
                            }
                        }

                    OrganisationInProfileCardItemUi(
                        id = organization.id,
                        title = TextValue(organization.title),
                        description = TextValue(profileSubTile),
                        pictureUrl = organization.profileImageUrl
                    )
                }

            emit(uiList)
        }.stateIn(scope, SharingStarted.Lazily, initialValue = emptyList())

        // This flow is not shared, so each collector of organisationsStateFlow runs it again and,
        // for another user, fetches that user again.
        private val userRoleFlow = flow {
            val role = if (userId == currentUserId) {
                Data.currentUser.role
            } else {
                val roleResponse =
                    userRepository.getUser(userId).get()
                // A missing response, user or role falls back to the regular user role.
                roleResponse?.user?.role ?: Constants.REGULAR_USER_ROLE
            }!!
            emit(role)
        }

        // There is no replay or buffer, so an id emitted while nothing collects is lost.
        private val _navigateToOrganisationFlow = MutableSharedFlow<String>()
        override val navigateToOrganisationFlow: SharedFlow<String> =
            _navigateToOrganisationFlow.asSharedFlow()

        // Nothing is emitted until both flows have produced a value; the first state then carries
        // the empty initial list.
        override val organisationsStateFlow: Flow<ProfilePageOrganisationContainerState> =
            organisationsFlow.combine(flow = userRoleFlow) { state, userRole ->
                val isOrganizationAddButtonEnabled = userRole != Constants.SUPPORT_USER_ROLE
                ProfilePageOrganisationContainerState(
                    isVisible = isOrganizationAddButtonEnabled,
                    organisations = state
                )
            }

        override fun onOrganisationClick(organisationId: String) {
            if (canUserNavigate) {
                // Launching in scope lets a plain, non-suspending click handler call the
                // suspending emit.
                scope.launch {
                    _navigateToOrganisationFlow.emit(organisationId)
                }
            }
        }
    }

    companion object {
        fun create(
            userId: String,
            isPreview: Boolean,
            currentUserId: String,
            scope: CoroutineScope,
            organisationRepository: OrganisationRepository,
            userRepository: UserRepo
        ) = Base(
            userId = userId,
            isPreview = isPreview,
            currentUserId = currentUserId,
            scope = scope,
            organisationRepository = organisationRepository,
            userRepository = userRepository
        )
    }

}
