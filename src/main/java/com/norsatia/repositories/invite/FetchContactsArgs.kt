/*
 * Bundles a context with the phone and email lists used to flag invited contacts.
 */
package com.norsatia.repositories.invite

import android.content.Context

class FetchContactsArgs(
        val context: Context,
        val invitedPhones: List<String>,
        val invitedEmails: List<String>
)
