/*
 * Supplies a profile screen's badge list and badge dialog as a view-model delegate. Refresh
 * requests go into a channel, and BadgesFetchFlow turns each one into a fetch. The result is
 * cached in a StateFlow, and BadgeUiFlow maps it into display models. A badge click looks up that
 * cached list to build a dialog model, which is exposed through a separate state flow; dismissing
 * the dialog sets it back to null. Base queues one refresh on construction, and the refresh is
 * held in the channel until the list is first collected.
 */
package com.norsatia.ui.profile

import com.norsatia.R
import com.norsatia.ui.base.TextValue
import com.norsatia.usecase.BadgeType
import com.norsatia.usecase.UserBadgesResponse
import com.norsatia.usecase.UserBadgesUseCase
import com.norsatia.utils.DateUtil
import com.norsatia.viewmodels.ViewModelDelegate
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

interface UserProfileBadgesDelegate : ViewModelDelegate {

    val badgesFlow: Flow<List<ProfileBadgeUi>>

    fun refreshBadges()
    fun onBadgeClick(badgeId: String)
    fun onBadgeDialogDismiss()

    val badgeDialogFlow: Flow<UserBadgeDialogUi?>

    class Base(
        internal val userId: String,
        private val scope: CoroutineScope,
        internal val userBadgesUseCase: UserBadgesUseCase
    ) : UserProfileBadgesDelegate {

        // Each value sent here triggers a new badges fetch.
        private val _refreshFlow = Channel<Unit>(Channel.BUFFERED)

        // Lazily starts the fetch chain only when the first subscriber arrives, then keeps it
        // running in scope. The initial empty list is what onBadgeClick searches until the first
        // fetch completes. receiveAsFlow lets each refresh signal be consumed once.
        @Suppress("EXPERIMENTAL_API_USAGE")
        private val _badgesFlow: StateFlow<List<UserBadgesResponse>> =
            BadgesFetchFlow(_refreshFlow.receiveAsFlow(), this).stateIn(
                scope,
                SharingStarted.Lazily,
                listOf()
            )

        override val badgesFlow: Flow<List<ProfileBadgeUi>> = BadgeUiFlow(_badgesFlow, this)

        private val _badgeDialogFlow: MutableStateFlow<UserBadgeDialogUi?> = MutableStateFlow(null)
        override val badgeDialogFlow: Flow<UserBadgeDialogUi?> = _badgeDialogFlow

        // This block runs after the property initializers above, so the channel and the state flow
        // already exist when the first refresh is sent.
        init {
            refreshBadges()
        }

        override fun onBadgeClick(badgeId: String) {
            // This searches the cached responses, not the display list. An unknown id, or a click
            // before any fetch completes, gives null, which clears the dialog.
            val badge = _badgesFlow.value.find { it.id == badgeId }
            _badgeDialogFlow.value = when (badge) {
                is UserBadgesResponse.IdVerification -> handleAsIdVerificationBadge(badge)
                null -> null
            }
        }

        override fun onBadgeDialogDismiss() {
            _badgeDialogFlow.value = null
        }

        override fun refreshBadges() {
            // send can suspend when the buffer is full, so it is launched in scope to keep
            // refreshBadges non-suspending.
            scope.launch {
                _refreshFlow.send(Unit)
            }
        }

        // Both badge types use the same green icon tint and background, but only TRUST_PLUS gets a
        // title and each type has its own button text.
        private fun handleAsIdVerificationBadge(badge: UserBadgesResponse.IdVerification): UserBadgeDialogUi.UserVerification {
            val badgeUi = when (badge.type) {
                BadgeType.TRUST_PLUS -> UserBadgeDialogUi.UserVerification(
                    description = mapDescription(
                        type = BadgeType.TRUST_PLUS,
                        date = badge.date
                    ),
                    legalName = badge.legalName,
                    icon = R.drawable.ic_trust_plus,
                    iconTint = R.color.badge_green_icon_tint,
                    badgeColorBackground = R.color.badge_green_background,
                    title = TextValue(R.string.Trust_plus_activated_title),
                    buttonText = R.string.Id_verify_read_more_button_long_trust
                )
                BadgeType.IDENTITY_VERIFICATION -> UserBadgeDialogUi.UserVerification(
                    description = mapDescription(
                        type = BadgeType.IDENTITY_VERIFICATION,
                        date = badge.date
                    ),
                    legalName = badge.legalName,
                    icon = R.drawable.ic_passport,
                    iconTint = R.color.badge_green_icon_tint,
                    badgeColorBackground = R.color.badge_green_background,
                    title = null,
                    buttonText = R.string.Id_verify_read_more_button_long_id
                )
            }
            return badgeUi
        }

        // Chooses the detail string by badge type and passes it the date, formatted by DateUtil
        // with the "MMMM dd, yyyy" pattern, as its argument.
        internal fun mapDescription(type: BadgeType, date: LocalDate): TextValue {
            val messageId = when (type) {
                BadgeType.TRUST_PLUS -> R.string.Id_trust_plus_popup_detail
                BadgeType.IDENTITY_VERIFICATION -> R.string.Id_trust_limited_popup_detail
            }
            return TextValue(messageId, DateUtil.mapWithFormat(date, "MMMM dd, yyyy"))
        }
    }

    /**
     * Returns Base typed as the interface, so callers only see the delegate contract.
     */
    companion object {
        fun create(
            userId: String,
            coroutineScope: CoroutineScope,
            userBadgesUseCase: UserBadgesUseCase
        ): UserProfileBadgesDelegate = Base(
            userId,
            coroutineScope,
            userBadgesUseCase
        )
    }
}
