/*
 * Loads a user's badges and turns them into list items and click dialogs for a profile screen.
 * Each refresh() call pushes a signal into a shared flow, and badgesFlow maps every signal to a
 * use-case request and holds the latest list as state. That state feeds both the UI mapping and
 * the visibility flag. Nothing is fetched until refresh() is first called, and onBadgeClick
 * searches only the most recently loaded list.
 */
package com.norsatia.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.norsatia.R
import com.norsatia.data.Data
import com.norsatia.ui.base.TextValue
import com.norsatia.ui.dialogs.IdVerificationBadgeDialogFragment
import com.norsatia.ui.profile.ProfileBadgeUi
import com.norsatia.usecase.BadgeType
import com.norsatia.usecase.UserBadgeColor
import com.norsatia.usecase.UserBadgesRequest
import com.norsatia.usecase.UserBadgesResponse
import com.norsatia.usecase.UserBadgesUseCase
import com.norsatia.utils.DateUtil

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import java.time.LocalDate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@Deprecated("Use [[UserProfileBadgesDelegate]]")
class ProfileBadgesListViewModel @AssistedInject constructor(
    @Assisted userId: String?,
    private val userBadgesUseCase: UserBadgesUseCase
) : AbsViewModel() {

    companion object {
        fun provideFactory(
            assistedFactory: Factory,
            userId: String?
        ): ViewModelProvider.Factory = object :
            ViewModelProvider.Factory {
            // modelClass is not checked: whatever the assisted factory builds is cast to T without
            // a check.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(userId) as T
            }
        }
    }

    /**
     * There is no replay, so a signal emitted while nothing collects is dropped; badgesFlow starts
     * eagerly so that it is already collecting when refresh() emits.
     */
    private val _refreshFlow: MutableSharedFlow<Unit> = MutableSharedFlow()

    // Reloads the badges on every refresh; without a userId the current user's badges are shown
    private val badgesFlow: StateFlow<List<UserBadgesResponse>> = _refreshFlow.map {
        // A null result from get() becomes an empty list, which the UI treats the same as a user
        // with no badges.
        userBadgesUseCase.run(
            UserBadgesRequest(
                currentUserId = Data.currentUser._id,
                userId = userId ?: Data.currentUser._id
            )
        ).get().orEmpty()
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Each when below is used as a value, so it must cover every BadgeType and UserBadgeColor;
     * adding an enum value needs a new branch here before this compiles.
     */
    val badgesUiFlow: Flow<List<ProfileBadgeUi>> = badgesFlow.map { badges ->
        badges.map { badge ->
            when (badge) {
                is UserBadgesResponse.IdVerification -> ProfileBadgeUi(
                    badgeId = badge.id,
                    description = mapDescription(badge.type, badge.date),
                    iconId = when (badge.type) {
                        BadgeType.TRUST_PLUS -> R.drawable.ic_trust_plus
                        BadgeType.IDENTITY_VERIFICATION -> R.drawable.ic_passport
                    },
                    iconTint = when (badge.color) {
                        UserBadgeColor.GREEN -> R.color.badge_green_icon_tint
                    },
                    backgroundColor = when (badge.color) {
                        UserBadgeColor.GREEN -> R.color.badge_green_background
                    },
                    shadowColor = when (badge.color) {
                        UserBadgeColor.GREEN -> R.color.badge_green_shadow
                    },
                )
            }
        }
    }

    /**
     * This is false both for a user with no badges and for the initial state before any refresh.
     */
    val isWorthShowingFlow = badgesFlow.map(List<UserBadgesResponse>::isNotEmpty)

    /**
     * The chosen string resource receives the badge date, formatted with the "MMMM dd, yyyy"
     * pattern, as its only format argument.
     */
    private fun mapDescription(type: BadgeType, date: LocalDate) = TextValue(
        when (type) {
            BadgeType.TRUST_PLUS -> R.string.Id_trust_plus_popup_detail
            BadgeType.IDENTITY_VERIFICATION -> R.string.Id_trust_limited_popup_detail
        },
        arrayOf(
            DateUtil.mapWithFormat(date, "MMMM dd, yyyy")
        )
    )

    /**
     * This returns null when the id is not in the latest loaded list, including before the first
     * refresh completes.
     */
    fun onBadgeClick(badgeId: String): IdVerificationBadgeDialogFragment? {
        val badge = badgesFlow.value.find { badge -> badge.id == badgeId }
        return badge?.let { badge ->
            when (badge) {
                is UserBadgesResponse.IdVerification -> handleAsIdVerificationBadge(badge)
            }
        }
    }

    /**
     * Both dialog variants get the same description text that the list item shows.
     */
    private fun handleAsIdVerificationBadge(badge: UserBadgesResponse.IdVerification) =
        when (badge.type) {
            BadgeType.TRUST_PLUS -> IdVerificationBadgeDialogFragment.newInstanceBackground(
                mapDescription(BadgeType.TRUST_PLUS, badge.date),
                badge.legalName,
                isUserInTrustedNetwork = badge.isUserInTrustedNetwork
            )
            BadgeType.IDENTITY_VERIFICATION -> IdVerificationBadgeDialogFragment.newInstanceIdVerification(
                mapDescription(BadgeType.IDENTITY_VERIFICATION, badge.date),
                badge.legalName,
                isUserInTrustedNetwork = badge.isUserInTrustedNetwork
            )
        }

    fun refresh() {
        // emit suspends, so it runs in viewModelScope and is cancelled if the ViewModel is cleared
        // first.
        viewModelScope.launch {
            _refreshFlow.emit(Unit)
        }
    }

    @AssistedFactory
    interface Factory {
        /**
         * A null userId makes badgesFlow load the current user's badges.
         */
        fun create(userId: String?): ProfileBadgesListViewModel
    }
}
