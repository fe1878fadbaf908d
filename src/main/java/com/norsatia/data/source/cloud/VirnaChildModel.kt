/*
 * Plain data for a child; age is stored alongside birthday, not derived from it.
 */
package com.norsatia.data.source.cloud

import com.norsatia.core.Model

data class VirnaChildModel(
    val name: String,
    val birthday: String,
    val age: Int,
) : Model.Data
