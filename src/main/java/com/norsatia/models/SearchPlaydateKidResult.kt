/*
 * Models each child in a playdate search list as one of four display states. Callers build a
 * subclass from only the child id, name and avatar URL, and the subclass fixes the badge icon,
 * name color, chosen and available flags and the accessibility description. Equality and hashing
 * are written by hand over the shared fields, so two instances match whenever those fields match,
 * whatever their subclass.
 */
package com.norsatia.models

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.norsatia.R

/**
 * statusIconRes is nullable because one state shows no badge; contentDescriptionResId defaults to
 * null when a state passes none.
 */
sealed class SearchPlaydateKidResult(
    val childId: String,
    val name: String,
    val childAvatarUrl: String,
    @DrawableRes val statusIconRes: Int?,
    @ColorRes val nameTextColor: Int,
    val isChosen: Boolean,
    val isAvailable: Boolean,
    @StringRes val contentDescriptionResId: Int? = null
) {
    class Available(
        childId: String,
        name: String,
        childAvatarUrl: String
    ) : SearchPlaydateKidResult(
        childId = childId,
        name = name,
        childAvatarUrl = childAvatarUrl,
        statusIconRes = R.drawable.ic_badge_primary_plus,
        nameTextColor = R.color.black,
        isChosen = false,
        isAvailable = true,
        contentDescriptionResId = R.string.A11y_state_deselected
    )

    /**
     * Has no badge and passes no content description, so contentDescriptionResId keeps its null
     * default.
     */
    class Unavailable(
        childId: String,
        name: String,
        childAvatarUrl: String
    ) : SearchPlaydateKidResult(
        childId = childId,
        name = name,
        childAvatarUrl = childAvatarUrl,
        statusIconRes = null,
        nameTextColor = R.color.text_secondary,
        isChosen = false,
        isAvailable = false
    )

    /**
     * The only state with isChosen set to true.
     */
    class Chosen(
        childId: String,
        name: String,
        childAvatarUrl: String
    ) : SearchPlaydateKidResult(
        childId = childId,
        name = name,
        childAvatarUrl = childAvatarUrl,
        statusIconRes = R.drawable.ic_badge_tonal_check,
        nameTextColor = R.color.black,
        isChosen = true,
        isAvailable = true,
        contentDescriptionResId = R.string.A11y_state_selected
    )

    /**
     * Shows a check badge yet keeps isChosen false; it still counts as available and uses the
     * invited label as its description.
     */
    class Invited(
        childId: String,
        name: String,
        childAvatarUrl: String
    ) : SearchPlaydateKidResult(
        childId = childId,
        name = name,
        childAvatarUrl = childAvatarUrl,
        statusIconRes = R.drawable.ic_badge_primary_disabled_check,
        nameTextColor = R.color.black,
        isChosen = false,
        isAvailable = true,
        contentDescriptionResId = R.string.Contacts_invited_label
    )

    /**
     * contentDescriptionResId is not compared, but the four states never compare equal to each
     * other, because each has a different badge (one has none).
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchPlaydateKidResult) return false
        if (childId != other.childId) return false
        if (name != other.name) return false
        if (childAvatarUrl != other.childAvatarUrl) return false
        if (statusIconRes != other.statusIconRes) return false
        if (nameTextColor != other.nameTextColor) return false
        if (isChosen != other.isChosen) return false
        if (isAvailable != other.isAvailable) return false
        return true
    }

    /**
     * Hashes the same fields as equals with the multiply-by-31 pattern, so equal instances always
     * hash alike; a null badge adds 0.
     */
    override fun hashCode(): Int {
        var result = childId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + childAvatarUrl.hashCode()
        result = 31 * result + (statusIconRes ?: 0)
        result = 31 * result + nameTextColor
        result = 31 * result + isChosen.hashCode()
        result = 31 * result + isAvailable.hashCode()
        return result
    }
}
