/*
 * Pairs a parent user with an invite status so both can be passed around as a single Parcelable
 * value.
 */
package com.norsatia.ui.commfinder

import android.os.Parcelable
import com.norsatia.api.impls.ParentUser
import kotlinx.parcelize.Parcelize

@Parcelize
data class ParentUserExt(
    val parentUser: ParentUser,
    val status: CommunityFinderViewModel.InviteStatus
) : Parcelable
