/*
 * Bundles optional about and invite texts with an org-only label flag.
 */
package com.norsatia.ui.genericgroup

import com.norsatia.ui.base.TextValue

data class AboutSection(
    val about: TextValue?,
    val inviteString: TextValue?,
    val isOrgOnlyLabelVisible: Boolean
)
