package com.norsatia.ui.genericgroup

/**
 * Empty marker interface that declares no members, so unrelated classes can share one common type.
 */
interface GenericGroupMember
