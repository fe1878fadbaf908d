/*
 * Models a parent found by a playdate search as either an Available result, whose kids can be
 * picked, or an Unavailable one. Both variants compare by parent id, name, avatar URL and kids,
 * ignoring address. The base equals only matches results of the same variant. toUser turns either
 * variant into a User and sets its availability.
 */
package com.norsatia.models

sealed class SearchPlaydateResult(
    val parentUserId: String,
    val name: String,
    val parentAvatarUrl: String,
    val address: Address,
    val kids: MutableList<SearchPlaydateKidResult>,
) {

    class Available(
        parentUserId: String,
        name: String,
        parentAvatarUrl: String,
        address: Address,
        kids: MutableList<SearchPlaydateKidResult>,
    ) : SearchPlaydateResult(
        parentUserId,
        name,
        parentAvatarUrl,
        address,
        kids,
    ) {
        /**
         * Computed once at construction, so it reflects whether any kid was chosen at that moment,
         * not after later edits to the mutable kids list.
         */
        val isChecked = kids.any { it.isChosen }

        // True once no kid is left to pick or currently picked
        fun isAllAvailableKidsInvited() =
            !kids.any { it is SearchPlaydateKidResult.Available } && !kids.any { it is SearchPlaydateKidResult.Chosen }

        /**
         * Address is not compared, so two results that differ only in address are equal; hashCode
         * below uses the same fields, keeping the two consistent.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Available) return false
            if (parentUserId != other.parentUserId) return false
            if (name != other.name) return false
            if (parentAvatarUrl != other.parentAvatarUrl) return false
            if (kids != other.kids) return false
            return isAllAvailableKidsInvited() == other.isAllAvailableKidsInvited()
        }

        override fun hashCode(): Int {
            var result = parentUserId.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + parentAvatarUrl.hashCode()
            result = 31 * result + kids.hashCode()
            result = 31 * result + isAllAvailableKidsInvited().hashCode()
            return result
        }
    }

    /**
     * The kids are copied into a new mutable list, so later edits to the caller's list do not
     * reach this result.
     */
    class Unavailable(
        parentUserId: String,
        name: String,
        parentAvatarUrl: String,
        address: Address,
        kids: MutableList<SearchPlaydateKidResult.Unavailable>,
    ) : SearchPlaydateResult(
        parentUserId,
        name,
        parentAvatarUrl,
        address,
        kids = kids.toMutableList(),
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Unavailable) return false
            if (parentUserId != other.parentUserId) return false
            if (name != other.name) return false
            if (parentAvatarUrl != other.parentAvatarUrl) return false
            if (kids != other.kids) return false
            return true
        }

        override fun hashCode(): Int {
            var result = parentUserId.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + parentAvatarUrl.hashCode()
            result = 31 * result + kids.hashCode()
            return result
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchPlaydateResult) return false

        // A pair of the same variant defers to that variant's own equals; mixed pairs are never
        // equal.
        when {
            this is Available && other is Available -> return this == other
            this is Unavailable && other is Unavailable -> return this == other
            else -> return false
        }
    }

    /**
     * Uses only the parent fields, a subset of what each equals compares, so equal results always
     * share a hash.
     */
    override fun hashCode(): Int {
        var result = parentUserId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + parentAvatarUrl.hashCode()
        return result
    }
}

/**
 * For example, an Unavailable result yields a User marked unavailable, with id, name, picture and
 * address copied over.
 */
fun SearchPlaydateResult.toUser(): User =
    User().also {
        it._id = parentUserId
        it.name = name
        it.picture = parentAvatarUrl
        it.setIsAvailable(
            when (this@toUser) {
                is SearchPlaydateResult.Unavailable -> false
                is SearchPlaydateResult.Available -> true
            }
        )
        it.address = address
    }
