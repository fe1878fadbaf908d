/*
 * Carries the built users plus every phone and email seen while scanning.
 */
package com.norsatia.repositories.invite

import com.norsatia.models.User

class FetchContactsResult(
        val allContacts: List<User>,
        val emails: List<String>,
        val phones: List<String>
)
