/*
 * Defines every analytics event as a subclass whose constructor fixes its name and optional
 * parameters. Each event carries a name, a parameter map holding strings or booleans, and the list
 * of tracker types it targets. No event here overrides that list, so AppAnalytics passes each one
 * to every tracker. Enum-based events lower-case the enum name, and boolean-based events pick one
 * of two fixed strings, either as the name or as a parameter value. FirebaseAnalyticsTracker reads
 * the name and params back, so names must stay 1 to 40 characters and values must be String, Int,
 * Long or Boolean.
 */
package com.norsatia.analytics

/**
 * types defaults to all AnalyticsType entries, and AppAnalytics sends the event only to trackers
 * whose allowedEventType is in this list, so narrowing it hides the event from the other trackers.
 * params stays null for events without parameters.
 */
sealed class AnalyticsEvent(
    val name: String,
    val params: Map<String, Any>? = null,
    val types: List<AnalyticsType> = AnalyticsType.entries,
) {

    class AppEntry : AnalyticsEvent("app_entry")
    /**
     * Channel, Share, GroupCare and Virna are open so their nested objects share one base type
     * while each fixes its own name.
     */
    open class Channel(name: String) : AnalyticsEvent(name) {
        object VisitWebsite : Channel("partner_channel_website_visit")
        object Left : Channel("partner_channel_left")
        object Joined : Channel("partner_channel_joined")
    }

    class ConnectedVerifiedProfile(network: String) :
        AnalyticsEvent("connected_verified_profile", mapOf("network" to network))

    class DisconnectedVerifiedProfile(network: String) :
        AnalyticsEvent("disconnected_verified_profile", mapOf("network" to network))

    class PhoneVerificationStarted : AnalyticsEvent("phone_verification_started")
    class PhoneVerificationCompleted : AnalyticsEvent("phone_verification_completed")
    class EmailVerificationStarted : AnalyticsEvent("email_verification_started")
    class EmailVerificationCompleted : AnalyticsEvent("email_verification_completed")
    class IdVerifyAttempt : AnalyticsEvent("id_verify_attempt")
    class ChannelEventCreated(recurring: Boolean) :
        AnalyticsEvent("channel_event_created", mapOf("recurring" to recurring))

    class ScreenOpenedEvent(screenName: String) :
        AnalyticsEvent("screen_view", mapOf("screen_name" to screenName))

    class RequestToJoinGroup : AnalyticsEvent("request_to_join_group")
    /**
     * The enum name is lower-cased, so AnalyticsSignUpType.FIREBASE gives sign_up_method
     * "firebase".
     */
    class SignUpBegan(type: AnalyticsSignUpType) :
        AnalyticsEvent("sign_up_began", mapOf("sign_up_method" to type.name.lowercase()))

    class SignUp(type: AnalyticsSignUpOnboardingType) :
        AnalyticsEvent("sign_up", mapOf("done_via" to type.name.lowercase()))

    class Login(type: AnalyticsSignUpType) :
        AnalyticsEvent("login", mapOf("login_method" to type.name.lowercase()))

    class InvitedContactGroup : AnalyticsEvent("invited_contact_group")
    class GroupMessageSent(groupName: String, groupId: String) :
        AnalyticsEvent("group_message_sent", mapOf("group_name" to groupName, "group_id" to groupId))

    class GroupEventCreated(isRecurring: Boolean) :
        AnalyticsEvent("group_event_created", mapOf("recurring" to isRecurring))

    class GroupEventCancelled : AnalyticsEvent("group_event_cancelled")


    /**
     * A null group name or id becomes the string "unknown", so the map keeps its non-null
     * Map<String, Any> type.
     */
    class GroupJoined(groupName: String?, groupId: String?) :
        AnalyticsEvent("group_joined", mapOf("group_name" to (groupName ?: "unknown"), "group_id" to (groupId ?: "unknown")))

    class GroupLeft : AnalyticsEvent("group_left")

    open class Share(source: String) :
        AnalyticsEvent("share", mapOf("invite_method" to source)) {
        // true maps to invite_method "email", false to "phone".
        class PhoneEmail(isEmail: Boolean) : Share(isEmail.let { if (it) "email" else "phone" })
        object AppShare : Share("app_share")
        object GroupShare : Share("group_share")
    }

    class ChildAdded : AnalyticsEvent("child_added")
    /**
     * The flag is folded into the event name and no params are sent, so enabled and disabled show
     * up as two separate events.
     */
    class EmailNotificationStatus(isEnabled: Boolean) :
        AnalyticsEvent(if (isEnabled) "email_notifs_enabled" else "email_notifs_disabled")


    class SmsNotificationStatus(isEnabled: Boolean) :
        AnalyticsEvent(if (isEnabled) "sms_notifs_enabled" else "sms_notifs_disabled")

    class CalendarConnected : AnalyticsEvent("cal_goog_connected")

    // Empty name: Firebase records this as a user property instead of an event
    class TrackOrganisations(orgsIds: List<String>) :
        AnalyticsEvent(name = "", params = mapOf("orgs" to orgsIds.take(5).joinToString(",")))

    // Groups Stuff

    open class GroupCare(name: String) : AnalyticsEvent(name) {
        object New : GroupCare("new_group_care")
        object Cancelled : GroupCare("group_care_canceled")
        object Declined : GroupCare("group_care_declined")
        object Chosen : GroupCare("group_care_chosen")
        object Accepted : GroupCare("group_care_accepted")
    }

    // Onboarding
    class OnboardingStepAddress : AnalyticsEvent("onboarding_step_address")
    class OnboardingStepNamePfp : AnalyticsEvent("onboarding_step_name_pfp")
    class OnboardingStepNetwork : AnalyticsEvent("onboarding_step_network")
    class OnboardingJoinedWaitList : AnalyticsEvent("onboard_joined_waitlist")
    class OnboardingInvitedContact : AnalyticsEvent("onboard_invited_contact")
    class OnboardingInvitedCommunityFinder : AnalyticsEvent("onboard_invited_community_finder")
    class OnboardingComplete : AnalyticsEvent("onboarding_full_complete")

    /**
     * The persona enum name becomes the whole event name; the longest,
     * ONBOARD_CHOSE_PERSONA_SMALL_BUSINESS, gives 36 characters, inside the 40-character limit
     * FirebaseAnalyticsTracker enforces.
     */
    class OnboardingChoosePersona(type: AnalyticsOnboardingType) :
        AnalyticsEvent(type.name.lowercase())

    // Community Finder
    class CommunityFinderToggle(enabled: Boolean) : AnalyticsEvent(
        if (enabled) "community_finder_enabled" else "community_finder_disabled"
    )
    /**
     * Only the source view goes into params: true gives requested_from "list_view", false gives
     * "map_view".
     */
    class CareRequested(isFromList: Boolean) : AnalyticsEvent(
        "care_requested", mapOf(
            "requested_from" to if (isFromList) "list_view" else "map_view"
        )
    )

    class RateAppTapped : AnalyticsEvent("rate_tapped")
    class FriendRequestSent : AnalyticsEvent("friend_request_sent")
    class FriendRequestAccepted : AnalyticsEvent("friend_request_accepted")
    class FriendRequestDeclined : AnalyticsEvent("friend_request_declined")
    class FriendDeleted : AnalyticsEvent("friend_deleted")

    // Search Care
    class SearchCareOpened(toMessages: Boolean, fromMap: Boolean) : AnalyticsEvent(
        if (toMessages) "search_care_opened_messages" else "search_care_opened_profile", mapOf(
            "opened_from" to (if (fromMap) "map_view" else "list_view")
        )
    ) {}
    class SearchCareViewedAvailability : AnalyticsEvent(
        "search_care_viewed_availability")

    /**
     * These three events encode group versus virtual in the name, for example EventShared(false)
     * logs "virtual_event_shared".
     */
    class EventAccepted(isGroupEvent:Boolean) : AnalyticsEvent(if(isGroupEvent) "group_event_accepted" else "virtual_event_accepted")
    class EventShared(isGroupEvent:Boolean) : AnalyticsEvent(if(isGroupEvent) "group_event_shared" else "virtual_event_shared")
    class EventWatchNow(isGroupEvent:Boolean) : AnalyticsEvent(if(isGroupEvent) "group_event_watch_now" else "virtual_event_watch_now")

    open class Virna(name: String) : AnalyticsEvent(name) {
        object ConsentTos : Virna("virna_consent_tos")
        object SentMessage : Virna("virna_sent_message")
    }
}
