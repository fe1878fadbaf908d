/*
 * Turns playdate records from PlaydatesNewApi into PlaydateData and forwards the accept, cancel,
 * remove-child and description-update calls to the same API. Both read methods map each record in
 * the same steps. They parse the start and end text as UTC into ZonedDateTime, convert invited
 * parents and their children, resolve the owner, and fall back to an empty address. When a record
 * has no embedded owner, UserRepo is asked, so reading a list can make one user lookup per
 * playdate. Success and Loading results are mapped the same way, and Error results are passed
 * through without mapping.
 */
package com.norsatia.repositories

import com.norsatia.api.impls.PlaydatesNewApi
import com.norsatia.core.Model
import com.norsatia.core.ResultWrap
import com.norsatia.core.util.DateTimeUtils
import com.norsatia.data.model.Availability
import com.norsatia.data.model.Child
import com.norsatia.models.Address
import com.norsatia.models.Owner
import com.norsatia.utils.DateUtil
import java.time.ZonedDateTime
import java.util.TimeZone
import javax.inject.Inject

/**
 * The pattern has a literal T, seconds and three fractional digits but no zone or offset, which is
 * why every parse below passes the utc zone along with it.
 */
private const val DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS"

/**
 * Each method hands back a ResultWrap from the API layer. Base is the implementation, injected
 * with the API and the user repository.
 */
interface PlaydatesRepository {

    /**
     * The three flags go to the API unchanged, so the API does the filtering. Nothing here filters
     * or reorders the mapped list.
     */
    suspend fun getPlaydates(pendingOnly: Boolean, excludeOutgoing: Boolean, excludeIncoming: Boolean): ResultWrap<List<PlaydateData>>

    suspend fun getPlaydate(id: String): ResultWrap<PlaydateData>

    /**
     * childrenIds names the children that join. They are sent in the request map under the key
     * children.
     */
    suspend fun acceptPlaydate(playdateId: String, childrenIds: List<String>): ResultWrap<Unit>

    suspend fun cancelPlaydate(id: String): ResultWrap<Unit>

    suspend fun removeChildFromPlaydate(playdateId: String, childrenIds: List<String>): ResultWrap<Unit>

    /**
     * The new text is sent under the single key description. Nothing here trims it, although
     * getPlaydate trims the description it reads back.
     */
    suspend fun updatePlaydate(playdateId: String, description: String): ResultWrap<Unit>

    class Base @Inject constructor(
        private val api: PlaydatesNewApi,
        private val usersRepo: UserRepo,
    ) : PlaydatesRepository {

        // Created once per instance and reused for every start and end parse, because the wire
        // format carries no zone.
        private val utc: TimeZone = TimeZone.getTimeZone("UTC")

        // Maps one playdate. The Success and Loading branches run identical conversions, and each
        // keeps its own wrapper, so a Loading value reaches the caller in the same PlaydateData
        // shape as a Success value.
        override suspend fun getPlaydate(id: String): ResultWrap<PlaydateData> {
            val result = api.getPlaydate(id)
            return when (result) {
                is ResultWrap.Success -> {
                    // The Success branch expects a payload. A null data here makes !! throw
                    // NullPointerException.
                    val data = result.data!!
                    // Start and end are parsed independently. Nothing here checks that the end
                    // comes after the start.
                    val startTimezonedDate =
                        DateTimeUtils.Mapper.ToZonedDateTime.from(DateUtil.getDate(data.startAt, DATE_TIME_FORMAT, utc))
                    val endTimezonedDate =
                        DateTimeUtils.Mapper.ToZonedDateTime.from(DateUtil.getDate(data.endAt, DATE_TIME_FORMAT, utc))
                    // A null parent list becomes an empty list. That empty list later makes
                    // PlaydateData.children fall back to the top-level children.
                    val invitedParents = data.parents?.map { parent ->
                        PlaydateInvitedParentData(
                            id = parent.id,
                            name = parent.name,
                            children = parent.children.map {
                                // The avatar is kept only when not blank, so an empty or
                                // whitespace-only picture becomes null. Allergies and doctor
                                // follow the same rule, with null also turned into null.
                                PlaydateInvitedChildData(
                                    id = it.id,
                                    name = it.name,
                                    birthday = it.birthday,
                                    parentId = parent.id,
                                    avatarUrl = it.picture.takeIf(String::isNotBlank),
                                    parentDecision = when {
                                        // Accepted is tested first, so a child flagged both
                                        // accepted and declined maps to ACCEPTED. Null or false on
                                        // both flags gives NONE.
                                        it.isAccepted == true -> ParentDecision.ACCEPTED
                                        it.isDeclined == true -> ParentDecision.DECLINE
                                        else -> ParentDecision.NONE
                                    },
                                    allergies = it.allergies.takeIf { !it.isNullOrBlank() },
                                    doctor = it.doctor.takeIf { !it.isNullOrBlank() },
                                    availability = it.availability,
                                    additionalInfo = it.additionalInfo
                                )
                            },
                            avatarUrl = parent.picture
                        )
                    } ?: emptyList()

                    // An owner embedded in the record wins. Only when it is null is the user
                    // repository asked, and a lookup that yields no user leaves owner null.
                    val owner = data.owner ?: usersRepo.getUser(data.ownerId).get()?.user
                    // Filled field by field so that a missing owner still yields an Owner. Its id
                    // falls back to the record's ownerId, and its name and picture fall back to
                    // empty strings.
                    val playdateOwner = Owner().also {
                        it._id = owner?._id ?: data.ownerId
                        it.name = owner?.name ?: ""
                        it.picture = owner?.picture ?: ""
                    }

                    // The description is trimmed here, whereas getPlaydates passes it through as
                    // received. The address comes from the resolved owner and defaults to an empty
                    // address at coordinates 0.0, 0.0.
                    ResultWrap.Success(
                        PlaydateData(
                            id = data.id,
                            owner = playdateOwner,
                            startDate = startTimezonedDate,
                            endDate = endTimezonedDate,
                            description = data.description?.trim(),
                            parents = invitedParents,
                            _children = data.children.orEmpty().toPlaydateInvitedChildData(),
                            playdateAddress = owner?.address ?: Address("", 0.0, 0.0)
                        )
                    )
                }
                is ResultWrap.Loading -> {
                    // Same precondition as Success: a Loading result must carry data, or !!
                    // throws.
                    val data = result.data!!

                    val startTimezonedDate =
                        DateTimeUtils.Mapper.ToZonedDateTime.from(DateUtil.getDate(data.startAt, DATE_TIME_FORMAT, utc))
                    val endTimezonedDate =
                        DateTimeUtils.Mapper.ToZonedDateTime.from(DateUtil.getDate(data.endAt, DATE_TIME_FORMAT, utc))
                    val invitedParents = data.parents?.map { parent ->
                        PlaydateInvitedParentData(
                            id = parent.id,
                            name = parent.name,
                            children = parent.children.map {
                                PlaydateInvitedChildData(
                                    id = it.id,
                                    name = it.name,
                                    birthday = it.birthday,
                                    parentId = parent.id,
                                    avatarUrl = it.picture.takeIf(String::isNotBlank),
                                    parentDecision = when {
                                        it.isAccepted == true -> ParentDecision.ACCEPTED
                                        it.isDeclined == true -> ParentDecision.DECLINE
                                        else -> ParentDecision.NONE
                                    },
                                    allergies = it.allergies.takeIf { !it.isNullOrBlank() },
                                    doctor = it.doctor.takeIf { !it.isNullOrBlank() },
                                    availability = it.availability,
                                    additionalInfo = it.additionalInfo
                                )
                            },
                            avatarUrl = parent.picture
                        )
                    } ?: emptyList()

                    val owner = data.owner ?: usersRepo.getUser(data.ownerId).get()?.user
                    val playdateOwner = Owner().also {
                        it._id = owner?._id ?: data.ownerId
                        it.name = owner?.name ?: ""
                        it.picture = owner?.picture ?: ""
                    }

// Loading
                    ResultWrap.Loading(
                        PlaydateData(
                            id = data.id,
                            owner = playdateOwner,
                            startDate = startTimezonedDate,
                            endDate = endTimezonedDate,
                            description = data.description?.trim(),
                            parents = invitedParents,
                            _children = data.children.orEmpty().toPlaydateInvitedChildData(),
                            playdateAddress = owner?.address ?: Address("", 0.0, 0.0)
                        )
                    )
                }
                is ResultWrap.Error -> result
            }
        }

        // Builds a one-entry map, for example children to [c1, c2], as the request parameters. An
        // empty list is forwarded without any local check.
        override suspend fun acceptPlaydate(playdateId: String, childrenIds: List<String>): ResultWrap<Unit> {
            val params = hashMapOf<String, List<String>>("children" to childrenIds)
            return api.acceptPlaydate(playdateId, params)
        }

        // Straight delegation. Whatever ResultWrap the API returns goes back to the caller
        // unchanged.
        override suspend fun cancelPlaydate(id: String): ResultWrap<Unit> {
            return api.cancelPlaydate(id)
        }

        // Uses the same children map shape as acceptPlaydate, but sends it to the removal
        // endpoint.
        override suspend fun removeChildFromPlaydate(playdateId: String, childrenIds: List<String>): ResultWrap<Unit> {
            val params = hashMapOf<String, List<String>>("children" to childrenIds)
            return api.removeChildFromPlaydate(playdateId, params)
        }

        override suspend fun updatePlaydate(playdateId: String, description: String): ResultWrap<Unit> {
            val params = hashMapOf<String, String>("description" to description)
            return api.updatePlaydate(playdateId, params)
        }

        // Maps a list of playdates with the same per-record steps as getPlaydate. Here a null
        // payload does not throw, because orEmpty turns it into an empty list in both Success and
        // Loading.
        override suspend fun getPlaydates(
            pendingOnly: Boolean,
            excludeOutgoing: Boolean,
            excludeIncoming: Boolean
        ): ResultWrap<List<PlaydateData>> {
            val result = api.getPlaydates(pendingOnly, excludeOutgoing, excludeIncoming)
            return when (result) {
                is ResultWrap.Success -> {
                    // The mapped list keeps the order the API returned. No sorting by date or
                    // owner happens here.
                    ResultWrap.Success(
                        result.data.orEmpty().map { data ->
                            val startTimezonedDate =
                                DateTimeUtils.Mapper.ToZonedDateTime.from(
                                    DateUtil.getDate(
                                        data.startAt,
                                        DATE_TIME_FORMAT,
                                        utc
                                    )
                                )
                            val endTimezonedDate =
                                DateTimeUtils.Mapper.ToZonedDateTime.from(
                                    DateUtil.getDate(
                                        data.endAt,
                                        DATE_TIME_FORMAT,
                                        utc
                                    )
                                )
                            val invitedParents = data.parents?.map { parent ->
                                PlaydateInvitedParentData(
                                    id = parent.id,
                                    name = parent.name,
                                    children = parent.children.map {
                                        PlaydateInvitedChildData(
                                            id = it.id,
                                            name = it.name,
                                            birthday = it.birthday,
                                            parentId = parent.id,
                                            avatarUrl = it.picture.takeIf(String::isNotBlank),
                                            parentDecision = when {
                                                it.isAccepted == true -> ParentDecision.ACCEPTED
                                                it.isDeclined == true -> ParentDecision.DECLINE
                                                else -> ParentDecision.NONE
                                            },
                                            allergies = it.allergies.takeIf { !it.isNullOrBlank() },
                                            doctor = it.doctor.takeIf { !it.isNullOrBlank() },
                                            availability = it.availability,
                                            additionalInfo = it.additionalInfo
                                        )
                                    },
                                    avatarUrl = parent.picture
                                )
                            } ?: emptyList()

                            // This runs once per record. A list of ten playdates with no embedded
                            // owner therefore makes ten user lookups, one after another inside
                            // this map.
                            val owner = data.owner ?: usersRepo.getUser(data.ownerId).get()?.user
                            val playdateOwner = Owner().also {
                                it._id = owner?._id ?: data.ownerId
                                it.name = owner?.name ?: ""
                                it.picture = owner?.picture ?: ""
                            }

                            PlaydateData(
                                id = data.id,
                                owner = playdateOwner,
                                startDate = startTimezonedDate,
                                endDate = endTimezonedDate,
                                description = data.description,
                                parents = invitedParents,
                                _children = data.children.orEmpty().toPlaydateInvitedChildData(),
                                playdateAddress = owner?.address ?: Address("", 0.0, 0.0)
                            )
                        }
                    )
                }
                is ResultWrap.Loading -> {
                    // The Loading list is converted record by record exactly like the Success
                    // list, including the per-record owner lookup.
                    ResultWrap.Loading(
                        result.data.orEmpty().map { data ->
                            val startTimezonedDate =
                                DateTimeUtils.Mapper.ToZonedDateTime.from(
                                    DateUtil.getDate(
                                        data.startAt,
                                        DATE_TIME_FORMAT,
                                        utc
                                    )
                                )
                            val endTimezonedDate =
                                DateTimeUtils.Mapper.ToZonedDateTime.from(
                                    DateUtil.getDate(
                                        data.endAt,
                                        DATE_TIME_FORMAT,
                                        utc
                                    )
                                )
                            val invitedParents = data.parents?.map { parent ->
                                PlaydateInvitedParentData(
                                    id = parent.id,
                                    name = parent.name,
                                    children = parent.children.map {
                                        PlaydateInvitedChildData(
                                            id = it.id,
                                            name = it.name,
                                            birthday = it.birthday,
                                            parentId = parent.id,
                                            avatarUrl = it.picture.takeIf(String::isNotBlank),
                                            parentDecision = when {
                                                it.isAccepted == true -> ParentDecision.ACCEPTED
                                                it.isDeclined == true -> ParentDecision.DECLINE
                                                else -> ParentDecision.NONE
                                            },
                                            allergies = it.allergies.takeIf { !it.isNullOrBlank() },
                                            doctor = it.doctor.takeIf { !it.isNullOrBlank() },
                                            availability = it.availability,
                                            additionalInfo = it.additionalInfo
                                        )
                                    },
                                    avatarUrl = parent.picture
                                )
                            } ?: emptyList()

                            val owner = data.owner ?: usersRepo.getUser(data.ownerId).get()?.user
                            val playdateOwner = Owner().also {
                                it._id = owner?._id ?: data.ownerId
                                it.name = owner?.name ?: ""
                                it.picture = owner?.picture ?: ""
                            }

                            PlaydateData(
                                id = data.id,
                                owner = playdateOwner,
                                startDate = startTimezonedDate,
                                endDate = endTimezonedDate,
                                description = data.description,
                                parents = invitedParents,
                                _children = data.children.orEmpty().toPlaydateInvitedChildData(),
                                playdateAddress = owner?.address ?: Address("", 0.0, 0.0)
                            )
                        }
                    )
                }
                is ResultWrap.Error -> result
            }
        }

        // Converts the top-level Child list. These children carry no decision flags, so each gets
        // NONE. _id, name and parent must be non-null or !! throws NullPointerException, and a
        // null availability becomes an empty list.
        private fun List<Child>.toPlaydateInvitedChildData() =
            map {
                PlaydateInvitedChildData(
                    id = it._id!!,
                    name = it.name!!,
                    birthday = it.birthday,
                    parentId = it.parent!!,
                    avatarUrl = it.picture.takeIf { !it.isNullOrBlank() },
                    parentDecision = ParentDecision.NONE,
                    allergies = it.allergies.takeIf { !it.isNullOrBlank() },
                    doctor = it.doctor.takeIf { !it.isNullOrBlank() },
                    availability = it.availability.orEmpty(),
                    additionalInfo = it.additionalInfo
                )
            }
    }

    /**
     * Result type for both read methods. parents and _children hold the two possible sources of
     * invited children, and children chooses between them.
     */
    data class PlaydateData(
        val id: String,
        val owner: Owner,
        val startDate: ZonedDateTime,
        val endDate: ZonedDateTime,
        val description: String?,
        val parents: List<PlaydateInvitedParentData>,
        private val _children: List<PlaydateInvitedChildData>,
        val playdateAddress: Address

    ) : Model.Data {
        /**
         * Computed on first access and then cached. If any parent exists, children come only from
         * the parents and _children is ignored; otherwise _children is used. Either way the list
         * is sorted by name, so parents holding Zoe, Al and Ben yield Al, Ben, Zoe. Because this
         * is not a constructor property, equals and copy work on _children and parents, not on
         * this list.
         */
        val children: List<PlaydateInvitedChildData> by lazy {
            parents.takeIf (List<PlaydateInvitedParentData>::isNotEmpty)
                ?.map { it.children }
                ?.flatten()
                ?.sortedBy (PlaydateInvitedChildData::name)
                ?: _children.sortedBy (PlaydateInvitedChildData::name)
        }
    }

    /**
     * One invited child, with parentId pointing back to its parent. In this file a decision other
     * than NONE is set only for children reached through parents, from the API's accepted and
     * declined flags.
     */
    data class PlaydateInvitedChildData(
        val id: String,
        val name: String,
        val birthday: String?,
        val parentId: String,
        val avatarUrl: String?,
        val parentDecision: ParentDecision,
        val allergies: String?,
        val doctor: String?,
        val additionalInfo: String?,
        val availability: List<Availability>,
    ) : Model.Data

    /**
     * avatarUrl is copied from the API as it is, without the blank-to-null step applied to child
     * avatars.
     */
    data class PlaydateInvitedParentData(
        val id: String,
        val name: String,
        val children: List<PlaydateInvitedChildData>,
        val avatarUrl: String,
    ) : Model.Data

    /**
     * NONE covers both flags being absent or false, and it is also the value given to every
     * top-level child.
     */
    enum class ParentDecision {
        NONE, ACCEPTED, DECLINE
    }
}
