/*
 * Declares the Retrofit endpoints for organisations: listing those a user belongs to or is invited
 * to, and reading details, channels, members and groups. It also covers managing email invites,
 * editing an organisation, and adding or removing members. Each suspend method is one HTTP
 * request. @Path arguments fill the matching URL placeholders, bodies are serialized by the
 * converter, and every response is wrapped in ResultWrap.
 */
package com.norsatia.api.impls

import com.norsatia.core.ResultWrap
import com.norsatia.data.model.OrganisationDetailsData
import com.norsatia.models.Group
import com.norsatia.models.User
import com.norsatia.models.organisation.OrganisationUpdateRequest

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface OrganisationsApi {

    @GET("users/{user_id}/organisation-invites")
    suspend fun getTrustPlusOrganisationsInvites(
        @Path("user_id") userId: String
    ): ResultWrap<List<OrganisationDetailsData>>

    @GET("users/{userId}/organisations")
    suspend fun getOrganisations(
        @Path("userId") userId: String
    ): ResultWrap<List<OrganisationDetailsData>>

    @GET("organisations")
    suspend fun getMyOrganisations(): ResultWrap<List<OrganisationDetailsData>>

    /**
     * Returns invitation entries as plain strings from the same invite path that inviteViaEmails
     * posts to.
     */
    @GET("organisations/{organisation_id}/invite")
    suspend fun getOrganisationEmailInvitations(
        @Path("organisation_id") organisationId: String
    ): ResultWrap<List<String>>

    @GET("organisations/{organisation_id}")
    suspend fun getDetails(
        @Path("organisation_id") organisationId: String
    ): ResultWrap<OrganisationDetailsData>

    @GET("organisations/{organisation_id}/channels")
    suspend fun getChannels(
        @Path("organisation_id") organisationId: String
    ): ResultWrap<OrganisationAssociatedChannelsResultWrap>

    @GET("organisations/{organisation_id}/members")
    suspend fun getMembers(
        @Path("organisation_id") organisationId: String
    ): ResultWrap<List<User>>

    @GET("organisations/{organisation_id}/groups")
    suspend fun getGroups(
        @Path("organisation_id") organisationId: String
    ): ResultWrap<List<Group>>

    @POST("organisations/{organisation_id}/invite")
    suspend fun inviteViaEmails(
        @Path("organisation_id") organisationId: String,
        @Body body: HashMap<String, List<String>>
    ): ResultWrap<Unit>

    @POST("organisations/{organisation_id}/cancel-invite")
    suspend fun cancelEmailInvites(
        @Path("organisation_id") organisationId: String,
        @Body body: HashMap<String, List<String>>
    ): ResultWrap<Unit>

    @PATCH("organisations/{organisation_id}")
    suspend fun updateOrganisation(
        @Path("organisation_id") organisationId: String,
        @Body body: OrganisationUpdateRequest
    ): ResultWrap<Unit>

    @POST("organisations/{organisation_id}/members")
    suspend fun addMember(
        @Path("organisation_id") organisationId: String,
        @Body bode: Map<String, String>
    ): ResultWrap<Unit>

    /**
     * Both placeholders are filled from arguments, so the member to remove is named in the URL and
     * no body is sent.
     */
    @DELETE("organisations/{organisation_id}/members/{user_id}")
    suspend fun kickMember(
        @Path("organisation_id") organisationId: String,
        @Path("user_id") userId: String
    ): ResultWrap<Unit>
}
