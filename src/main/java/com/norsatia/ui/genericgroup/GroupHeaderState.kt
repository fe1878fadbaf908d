/*
 * Holds the image link, title and short description shown in a group header.
 */
package com.norsatia.ui.genericgroup

data class GroupHeaderState(
    val imageLink: String,
    val title: String,
    val shortDescription: String
)
