/*
 * Links ProfileBadgeUi items to the profile badge layout and builds a view holder for each one. It
 * keeps a single click callback and gives the same instance to every ProfileBadgeViewHolder it
 * creates.
 */
package com.norsatia.ui.viewholderfingerprints

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norsatia.R
import com.norsatia.core.Model
import com.norsatia.databinding.LayoutProfileBadgeBinding
import com.norsatia.ui.base.AbsViewHolder
import com.norsatia.ui.base.AbsViewHolderFingerprint
import com.norsatia.ui.profile.ProfileBadgeUi
import com.norsatia.ui.profile.ProfileBadgeViewHolder

class ProfileBadgeFingerprint(
    private val onClick: (ProfileBadgeUi) -> Unit,
) : AbsViewHolderFingerprint<LayoutProfileBadgeBinding, ProfileBadgeUi> {
    /**
     * The type test also matches any subclass of ProfileBadgeUi.
     */
    override fun isRelativeItem(item: Model.Ui): Boolean {
        return item is ProfileBadgeUi
    }

    override val layoutRes: Int = R.layout.layout_profile_badge

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): AbsViewHolder<LayoutProfileBadgeBinding, ProfileBadgeUi> {
        // The view is inflated without being attached, and parent supplies only its layout
        // parameters.
        val binding = LayoutProfileBadgeBinding.inflate(layoutInflater, parent, false)
        // Every holder made here shares this fingerprint's one onClick handler.
        return ProfileBadgeViewHolder(binding, onClick)
    }
}
