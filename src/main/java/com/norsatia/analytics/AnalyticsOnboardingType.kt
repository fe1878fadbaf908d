/*
 * Persona choices whose lower-cased names become the event names of OnboardingChoosePersona.
 */
package com.norsatia.analytics

enum class AnalyticsOnboardingType {
	ONBOARD_CHOSE_PERSONA_MEMBER,
	ONBOARD_CHOSE_PERSONA_BUILDER,
	ONBOARD_CHOSE_PERSONA_SEEKER,
	ONBOARD_CHOSE_PERSONA_SMALL_BUSINESS,
	ONBOARD_CHOSE_PERSONA_EMPLOYER
}
