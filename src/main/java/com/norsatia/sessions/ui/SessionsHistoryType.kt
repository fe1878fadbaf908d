/*
 * Lists the two kinds of session history: past sessions and drafts.
 */
package com.norsatia.sessions.ui

enum class SessionsHistoryType {
	PAST,
	DRAFTS
}
