/*
 * Holds the values a group care request card shows: a parent picture, up to three nullable kid
 * pictures, a title, a description, two button labels, and a result line with an optional
 * drawable. It also holds click callbacks that receive a String, or a Context and a request id.
 * Equality and hashing compare only the shown values, so instances rebuilt with new lambdas still
 * compare equal.
 */
package com.norsatia.ui.network.groups

import android.content.Context

data class GroupCareRequest(
    val parentId: String,
    val requestId: String,
    val parentPictureUrl: String,
    val firstKidPictureUrl: String?,
    val secondKidPictureUrl: String?,
    val thirdKidPictureUrl: String?,
    val requestTitle: String,
    val requestDescription: String,
    val isPrimaryButtonVisible: Boolean,
    val primaryButtonOnClick: (String) -> Unit,
    val primaryButtonText: String,
    val secondaryButtonOnClick: (String) -> Unit,
    val secondaryButtonText: String,
    val resultString: String,
    val isResultVisible: Boolean,
    val resultDrawableId: Int?,
    val onClick: (context: Context, requestId: String) -> Unit,
) {
    // parentId and the click callbacks are left out of equality and hashing.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Checking the runtime class also returns false for null, since other?.javaClass is then
        // null.
        if (javaClass != other?.javaClass) return false

        other as GroupCareRequest

        // Each field compared here also feeds hashCode, which keeps the hashes of equal instances
        // equal; a field added to one must be added to the other.
        if (requestId != other.requestId) return false
        if (parentPictureUrl != other.parentPictureUrl) return false
        if (firstKidPictureUrl != other.firstKidPictureUrl) return false
        if (secondKidPictureUrl != other.secondKidPictureUrl) return false
        if (thirdKidPictureUrl != other.thirdKidPictureUrl) return false
        if (requestTitle != other.requestTitle) return false
        if (requestDescription != other.requestDescription) return false
        if (isPrimaryButtonVisible != other.isPrimaryButtonVisible) return false
        if (primaryButtonText != other.primaryButtonText) return false
        if (secondaryButtonText != other.secondaryButtonText) return false
        if (resultString != other.resultString) return false
        if (isResultVisible != other.isResultVisible) return false
        if (resultDrawableId != other.resultDrawableId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = requestId.hashCode()
        result = 31 * result + parentPictureUrl.hashCode()
        // A null kid picture URL contributes 0 before the next multiply by 31.
        result = 31 * result + (firstKidPictureUrl?.hashCode() ?: 0)
        result = 31 * result + (secondKidPictureUrl?.hashCode() ?: 0)
        result = 31 * result + (thirdKidPictureUrl?.hashCode() ?: 0)
        result = 31 * result + requestTitle.hashCode()
        result = 31 * result + requestDescription.hashCode()
        result = 31 * result + isPrimaryButtonVisible.hashCode()
        result = 31 * result + primaryButtonText.hashCode()
        result = 31 * result + secondaryButtonText.hashCode()
        result = 31 * result + resultString.hashCode()
        result = 31 * result + isResultVisible.hashCode()
        // The drawable id serves as its own hash, since Int.hashCode returns the value; null adds
        // 0.
        result = 31 * result + (resultDrawableId ?: 0)
        return result
    }
}
