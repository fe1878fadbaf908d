/*
 * Defines the organisation operations as suspend functions that return ResultWrap, and implements
 * them in Base by calling OrganisationsApi, with GroupsRepo used for group creation. Most read
 * methods rebuild the API result in the same state (Success or Loading) with a reshaped payload,
 * and return an Error unchanged. Payloads are reshaped by mapping data models to
 * OrganisationDetailsDomain or by filtering users by role. Some methods are built from others:
 * getMembers and getAdmins use getUsers, getOwnerId uses getDetails, demoteAdmin runs a kick and
 * then an add, and cancelEmailInvitation ends with getInvitedViaEmails.
 */
package com.norsatia.repositories

import com.norsatia.api.impls.OrganisationAssociatedChannel
import com.norsatia.api.impls.OrganisationsApi
import com.norsatia.core.ResultWrap
import com.norsatia.data.Data
import com.norsatia.data.mapper.OrganisationDetailsDataToDomainMapper
import com.norsatia.data.model.OrganisationDetailsDomain
import com.norsatia.models.Group
import com.norsatia.models.User
import com.norsatia.models.organisation.OrganisationUpdateRequest

import javax.inject.Inject

interface OrganisationRepository {
    suspend fun getGroups(organisationId: String): ResultWrap<List<Group>>
    suspend fun getChannels(organisationId: String): ResultWrap<List<OrganisationAssociatedChannel>>
    suspend fun getMyOrganisations(): ResultWrap<List<OrganisationDetailsDomain>>
    suspend fun getOrganisationInvites(): ResultWrap<List<OrganisationDetailsDomain>>
    suspend fun getOrganisations(userId: String): ResultWrap<List<OrganisationDetailsDomain>>
    suspend fun getUsers(organisationId: String): ResultWrap<List<User>>
    suspend fun getMembers(organisationId: String): ResultWrap<List<User>>
    suspend fun getAdmins(organisationId: String): ResultWrap<List<User>>
    suspend fun getDetails(organisationId: String): ResultWrap<OrganisationDetailsDomain>
    suspend fun addUserToOrganisation(organisationId: String, userId: String): ResultWrap<Unit>
    suspend fun kickUserFromOrganisation(organisationId: String, userId: String): ResultWrap<Unit>
    suspend fun demoteAdmin(organisationId: String, userId: String): ResultWrap<Unit>
    suspend fun updateOrganisation(organisationId: String, organisationUpdateRequest: OrganisationUpdateRequest): ResultWrap<Unit>
    suspend fun getOwnerId(organisationId: String): String
    suspend fun createOrganisationAssociatedGroup(
        organisationId: String,
        name: String,
        code: String,
        imageLink: String,
        canPostInChat: Boolean,
        organisationOnlyAvailability: Boolean
    ): ResultWrap<CreateGroupResponseWrapper>
    suspend fun inviteViaEmails(organisationId: String, emails: List<String>): ResultWrap<Unit>
    suspend fun getInvitedViaEmails(organisationId: String): ResultWrap<List<String>>
    suspend fun cancelEmailInvitation(organisationId: String, email: String): ResultWrap<List<String>>

    /**
     * Gets its API, group repository and mapper through constructor injection and holds no state
     * of its own.
     */
    class Base @Inject constructor(
        private val organisationApi: OrganisationsApi,
        private val groupsRepo: GroupsRepo,
        private val organisationDetailsDataToDomainMapper: OrganisationDetailsDataToDomainMapper
    ): OrganisationRepository{

        // Returns the API result as it is, with no mapping.
        override suspend fun getGroups(organisationId: String) = organisationApi.getGroups(organisationId)

        override suspend fun getChannels(organisationId: String): ResultWrap<List<OrganisationAssociatedChannel>> {
            val result = organisationApi.getChannels(organisationId)
            // Keeps only the chains list of the payload, so a null payload or a null chains field
            // gives an empty list.
            return when(result) {
                is ResultWrap.Success -> ResultWrap.Success(result.data?.chains.orEmpty())
                is ResultWrap.Loading -> ResultWrap.Loading(result.data?.chains.orEmpty())
                is ResultWrap.Error -> result
            }
        }

        override suspend fun getMyOrganisations(): ResultWrap<List<OrganisationDetailsDomain>> {
            val result = organisationApi.getMyOrganisations()
            // Passes each data item through the mapper; a null payload gives an empty list in both
            // Success and Loading.
            return when(result) {
                is ResultWrap.Success -> ResultWrap.Success(result.data?.map { organisationDetailsDataToDomainMapper.map(it) }.orEmpty())
                is ResultWrap.Loading -> ResultWrap.Loading(result.data?.map { organisationDetailsDataToDomainMapper.map(it) }.orEmpty())
                is ResultWrap.Error -> result
            }
        }

        override suspend fun getOrganisations(userId: String): ResultWrap<List<OrganisationDetailsDomain>> {
            val result = organisationApi.getOrganisations(userId)
            // Works like getMyOrganisations, but for the given userId instead of the current user.
            return when(result) {
                is ResultWrap.Success -> ResultWrap.Success(result.data?.map { organisationDetailsDataToDomainMapper.map(it) }.orEmpty())
                is ResultWrap.Loading -> ResultWrap.Loading(result.data?.map { organisationDetailsDataToDomainMapper.map(it) }.orEmpty())
                is ResultWrap.Error -> result
            }
        }

        // Returns every member of the organisation whatever their role; getMembers and getAdmins
        // both filter this list, and each call fetches it again.
        override suspend fun getUsers(organisationId: String): ResultWrap<List<User>> = organisationApi.getMembers(organisationId)

        override suspend fun getMembers(organisationId: String): ResultWrap<List<User>>{
            val result = getUsers(organisationId)
            // Keeps only users whose role is exactly "MEMBER". For example, roles [ADMIN, MEMBER,
            // MEMBER] give two users, and a null or differently cased role is dropped.
            return when(result) {
                is ResultWrap.Success -> ResultWrap.Success(result.data?.filter { it.organisationRole == "MEMBER" }.orEmpty())
                is ResultWrap.Loading -> ResultWrap.Loading(result.data?.filter { it.organisationRole == "MEMBER" }.orEmpty())
                is ResultWrap.Error -> result
            }
        }

        override suspend fun getAdmins(organisationId: String): ResultWrap<List<User>>{
            val result = getUsers(organisationId)
            // Keeps only users whose role is exactly "ADMIN", so calling getMembers and getAdmins
            // together makes two separate requests.
            return when(result) {
                is ResultWrap.Success -> ResultWrap.Success(result.data?.filter { it.organisationRole == "ADMIN" }.orEmpty())
                is ResultWrap.Loading -> ResultWrap.Loading(result.data?.filter { it.organisationRole == "ADMIN" }.orEmpty())
                is ResultWrap.Error -> result
            }
        }

        override suspend fun getDetails(organisationId: String): ResultWrap<OrganisationDetailsDomain> {
            val result = organisationApi.getDetails(organisationId)
            // The non-null assertion means a Success or Loading with null data throws a
            // NullPointerException instead of returning a result.
            return when(result) {
                is ResultWrap.Success -> ResultWrap.Success(organisationDetailsDataToDomainMapper.map(result.data!!))
                is ResultWrap.Loading -> ResultWrap.Loading(organisationDetailsDataToDomainMapper.map(result.data!!))
                is ResultWrap.Error -> result
            }
        }

        // Sends the user id as a single-entry body under the key "userId".
        override suspend fun addUserToOrganisation(organisationId: String, userId: String): ResultWrap<Unit> =
            organisationApi.addMember(organisationId, mapOf("userId" to userId))

        override suspend fun kickUserFromOrganisation(organisationId: String, userId: String): ResultWrap<Unit> =
            organisationApi.kickMember(organisationId, userId)

        // The API has no role change: the admin is removed and added back, which gives them the
        // member role; a failed removal is returned as it is.
        override suspend fun demoteAdmin(organisationId: String, userId: String): ResultWrap<Unit> =
            kickUserFromOrganisation(organisationId, userId).let { if (it is ResultWrap.Error) it else addUserToOrganisation(organisationId, userId) }

        // Forwards the update request unchanged, so all validation is left to the API.
        override suspend fun updateOrganisation(organisationId: String, organisationUpdateRequest: OrganisationUpdateRequest): ResultWrap<Unit> =
            organisationApi.updateOrganisation(organisationId, organisationUpdateRequest)

        // Turns the details result into a plain String for callers that don't handle ResultWrap;
        // an Error from getDetails is carried into ownerIdResult unchanged.
        override suspend fun getOwnerId(organisationId: String): String {
            val result = getDetails(organisationId)
            val ownerIdResult: ResultWrap<String?> = when(result) {
                is ResultWrap.Success -> ResultWrap.Success(result.data?.ownerId)
                is ResultWrap.Loading -> ResultWrap.Loading(result.data?.ownerId)
                is ResultWrap.Error -> result
            }
            // Whenever get() yields null, the caller gets an empty string, so a missing owner id
            // comes back as "" and not null.
            return ownerIdResult.get() ?: ""
        }

        override suspend fun createOrganisationAssociatedGroup(
            organisationId: String,
            name: String,
            code: String,
            imageLink: String,
            canPostInChat: Boolean,
            organisationOnlyAvailability: Boolean
        ): ResultWrap<CreateGroupResponseWrapper> {
            // Creates the group through GroupsRepo, passing organisationId to tie it to the
            // organisation and null as the fourth argument; the arguments are positional, so their
            // order must match createGroup's signature.
            return groupsRepo.createGroup(name, code, imageLink, null, organisationId, canPostInChat, organisationOnlyAvailability)
        }

        // Wraps the list under the key "emails" in the request body; an empty list is sent as it
        // is.
        override suspend fun inviteViaEmails(organisationId: String, emails: List<String>): ResultWrap<Unit> =
            organisationApi.inviteViaEmails(organisationId, hashMapOf("emails" to emails))

        override suspend fun getInvitedViaEmails(organisationId: String): ResultWrap<List<String>> =
            organisationApi.getOrganisationEmailInvitations(organisationId)

        // Returns the refreshed list of pending email invitations.
        override suspend fun cancelEmailInvitation(organisationId: String, email: String): ResultWrap<List<String>> {
            // Sends the single email in a one-element list under "emails" and does not check the
            // result; the value returned comes only from the follow-up fetch.
            organisationApi.cancelEmailInvites(organisationId, hashMapOf("emails" to listOf(email)))
            return getInvitedViaEmails(organisationId)
        }

        override suspend fun getOrganisationInvites(): ResultWrap<List<OrganisationDetailsDomain>> {
            // Reads the id from Data.currentUser, so a current user must be set before this is
            // called.
            val result = organisationApi.getTrustPlusOrganisationsInvites(Data.currentUser._id)
            // Unlike getMyOrganisations, a null payload here throws through the non-null assertion
            // instead of becoming an empty list.
            return when(result) {
                is ResultWrap.Success -> ResultWrap.Success(result.data!!.map { organisationDetailsDataToDomainMapper.map(it) })
                is ResultWrap.Loading -> ResultWrap.Loading(result.data!!.map { organisationDetailsDataToDomainMapper.map(it) })
                is ResultWrap.Error -> result
            }
        }
    }
}
