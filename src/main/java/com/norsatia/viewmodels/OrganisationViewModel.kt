/*
 * Holds the dashboard state for one organisation, which is loaded by id through
 * OrganisationRepository. refresh() starts three parallel coroutines: one for details plus member
 * count, one for groups and one for channels. Each pushes its results into private
 * MutableStateFlows that are exposed as read-only flows, and some of these drop nulls so
 * collectors wait for the first real value. A fourth coroutine joins the three loads inside
 * whileLoading. Instances bind their organisation id through the assisted Factory and
 * provideFactory.
 */
package com.norsatia.viewmodels

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.norsatia.R
import com.norsatia.api.impls.OrganisationAssociatedChannel
import com.norsatia.data.Data
import com.norsatia.data.model.OrganisationDetailsDomain
import com.norsatia.models.Group
import com.norsatia.models.channel.ChannelItemUi
import com.norsatia.repositories.OrganisationRepository
import com.norsatia.ui.base.TextValue
import com.norsatia.ui.base.map
import com.norsatia.utils.DateUtil
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class OrganisationViewModel @AssistedInject constructor(
    @Assisted
    private val organisationId: String,
    private val organisationRepository: OrganisationRepository,
) : AbsViewModel() {

    /**
     * Cached details, set only by refresh when a non-null organisation arrives; until then
     * onOrganisationLinkClick does nothing.
     */
    private var organisationDetails: OrganisationDetailsDomain? = null

    private val _isOwnerFlow = MutableStateFlow(false)
    private val _isAdminFlow = MutableStateFlow(false)

    val isOwnerFlow: Flow<Boolean> = _isOwnerFlow
    val isAdminFlow: Flow<Boolean> = _isAdminFlow

    /**
     * Both role flows start false, so the edit button stays hidden until details have loaded and
     * show an owner or admin.
     */
    val isEditButtonVisibleFlow: Flow<Boolean> =
        combine(isOwnerFlow, isAdminFlow) { isOwner, isAdmin -> isOwner || isAdmin }

    /**
     * The same owner-or-admin condition is handed to the ui.base map extension with the
     * organisation and member dashboard titles.
     */
    val toolbarTitleFlow: Flow<TextValue> =
        combine(isOwnerFlow, isAdminFlow) { isOwner, isAdmin -> isOwner || isAdmin }
            .map(
                TextValue(R.string.Org_dashboard_title),
                TextValue(R.string.Member_dashboard_title)
            )

    private val _organisationImageFlow: MutableStateFlow<String?> = MutableStateFlow(null)
    /**
     * filterNotNull means collectors get nothing until a non-null image URL is emitted; a null
     * profileImageUrl is simply skipped.
     */
    val organisationImageFlow: Flow<String> = _organisationImageFlow.filterNotNull()

    private val _organisationTitleFlow: MutableStateFlow<TextValue?> = MutableStateFlow(null)
    val organisationTitleFlow: Flow<TextValue> = _organisationTitleFlow.filterNotNull()

    private val _organisationLocationFlow: MutableStateFlow<TextValue?> = MutableStateFlow(null)
    /**
     * Unlike title and image, location and link pass nulls through, so a missing address or URL
     * reaches collectors as null.
     */
    val organisationLocationFlow: Flow<TextValue?> = _organisationLocationFlow

    private val _organisationLinkFlow: MutableStateFlow<TextValue?> = MutableStateFlow(null)
    val organisationLinkFlow: Flow<TextValue?> = _organisationLinkFlow

    private val _membersCountFlow = MutableStateFlow<TextValue?>(null)
    val membersCountFlow: Flow<TextValue> = _membersCountFlow.filterNotNull()

    private val _organisationChannelsFlow =
        MutableStateFlow<List<OrganisationAssociatedChannel>>(emptyList())

    /**
     * Conversion runs on every emission and for each collector, and a new DateUtil is created per
     * channel to format lastMessageAt.
     */
    val organisationChannelsFlow: Flow<List<ChannelItemUi>> =
        _organisationChannelsFlow.map { channels ->
            channels.map {
                ChannelItemUi(
                    id = it.id,
                    picture = it.channelLogo,
                    title = TextValue(it.channelTitle),
                    lastMessage = TextValue(it.lastMessageText),
                    lastMessageDate = TextValue(DateUtil().getCompactStringOf(it.lastMessageAt))
                )
            }
        }

    /**
     * A null start value separates "not yet loaded" from an empty result. Both the failure path
     * and a null success become an empty list, so collectors always receive a value once loading
     * ends.
     */
    private val _organisationGroupsFlow =
        MutableStateFlow<List<Group>?>(null)
    val organisationGroupsFlow: Flow<List<Group>> =
        _organisationGroupsFlow.filterNotNull()

    fun onOrganisationLinkClick() {
        viewModelScope.launch {
            // Stops silently if details are not loaded yet or the organisation has no URL.
            val link = organisationDetails?.url ?: return@launch
            Intent(Intent.ACTION_VIEW, Uri.parse(link)).let {
                navigateTo(it)
            }
        }
    }

    fun refresh() {
        val load1 = viewModelScope.launch {
            // The member count is fetched and awaited before details are requested. A null member
            // list counts as 0.
            val membersAmount = organisationRepository.getMembers(organisationId).get()?.size ?: 0
            organisationRepository.getDetails(organisationId)
                .handle { org ->
                    if (org != null) {
                        // All state below is emitted only for a non-null organisation; a null
                        // result leaves the earlier values in place.
                        organisationDetails = org
                        val address = org.address?.let {
                            TextValue(it).apply {
                                setIcon(R.drawable.ic_location_small)
                            }
                        }
                        // A null or blank URL becomes null, so no link is shown.
                        val link = org.url?.takeIf { it.isNotBlank() }?.let(::TextValue)

                        // Ownership means the organisation's ownerId equals the current user's _id
                        // in Data.
                        _isOwnerFlow.emit(org.ownerId == Data.currentUser._id)
                        _isAdminFlow.emit(org.amAdmin)
                        _organisationTitleFlow.emit(TextValue(org.title))
                        _organisationLocationFlow.emit(address)
                        _organisationLinkFlow.emit(link)
                        _organisationImageFlow.emit(org.profileImageUrl)
                        _membersCountFlow.emit(
                            TextValue(membersAmount.toString()).apply {
                                // The chevron is drawn after the count text, using the END
                                // position.
                                setIcon(R.drawable.ic_chevron_end_small, TextValue.Companion.DrawablePosition.END)
                            }
                        )
                    }
                }
        }

        val load2 = viewModelScope.launch {
            organisationRepository.getGroups(organisationId)
                .handle(onFailure = { _, _, _, _ ->
                    _organisationGroupsFlow.emit(emptyList())
                }) { groups ->
                    _organisationGroupsFlow.emit(groups ?: emptyList())
                }
        }

        val load3 = viewModelScope.launch {
            organisationRepository.getChannels(organisationId)
                .handle(onFailure = { _, _, _, _ ->
                    _organisationChannelsFlow.emit(emptyList())
                }) { channels ->
                    _organisationChannelsFlow.emit(channels ?: emptyList())
                }
        }

        // The three loads are already running in parallel; joining them in order only waits until
        // all three finish, so the whileLoading block ends after the slowest one.
        viewModelScope.launch {
            whileLoading {
                load1.join()
                load2.join()
                load3.join()
            }
        }
    }

    companion object {

        /**
         * Ignores modelClass and always creates an OrganisationViewModel for the given id, so the
         * unchecked cast holds only when this factory is asked for that class.
         */
        fun provideFactory(
            assistedFactory: Factory,
            organisationId: String
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedFactory.create(organisationId) as T
                }
            }
        }
    }

    /**
     * Dagger supplies the repository, and only organisationId is passed at creation time.
     */
    @AssistedFactory
    interface Factory {
        fun create(organisationId: String): OrganisationViewModel
    }
}
