/*
 * Onboarding routes whose lower-cased names fill the done_via parameter of the sign_up event.
 */
package com.norsatia.analytics

enum class AnalyticsSignUpOnboardingType {
	SKIP_BY_CONTACT_ON_CAREFULLY,
	JOINED_GROUP,
	INVITED_BY_OTHER_USER,
	CREATE_GROUP,
	INVITE_CONTACTS,
	COMMUNITY_FINDER,
	ONBOARDING_STEP_NETWORK,
}
