/*
 * Sign-up and login methods, sent lower-cased as the sign_up_method or login_method parameter.
 */
package com.norsatia.analytics

enum class AnalyticsSignUpType {
	FIREBASE,
	FACEBOOK
}
