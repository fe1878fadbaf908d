/*
 * Formats children as display strings: a natural-language list of names, and comma-separated "name
 * (age)" lists for Child entries and for ChildData entries whose birthdays are parsed from text.
 */
@file:JvmName("KidsExtKt")

package com.norsatia.utils.ext

import android.content.Context
import com.norsatia.App
import com.norsatia.data.model.Child
import com.norsatia.data.model.ChildData
import com.norsatia.R
import com.norsatia.models.User
import com.norsatia.ui.children.getAge
import com.norsatia.utils.DateUtil
import com.norsatia.utils.UtilityHelper

fun List<Child>.getChildrenNames(): String {
    val size: Int = size
    var childrenText = ""
    if (size > 0) {
        childrenText += get(0).name
        val lastIndex = size - 1
        if (size >= 2) {
            // Middle names get commas and the last one is joined with "and", so [Ann, Bo, Cy]
            // gives "Ann, Bo and Cy". With two children the loop does nothing, and a single child
            // gives just that name.
            for (i in 1 until lastIndex) {
                childrenText += ", ${get(i).name}"
            }
            childrenText += " and ${get(lastIndex).name}"
        }
    }
    return childrenText
}

fun User.getChildInfoWithNameAndAge(): String = getChildInfoWithNameAndAge(children)

fun getChildDataInfoWithNameAndAge(children: List<ChildData>) = children.joinToString(separator = ", ") {
    // An empty age string from calculateAge is replaced by the newborn label.
    val age = DateUtil.getDate(it.birthday, "MM/dd/yyyy")
        .let { DOB -> UtilityHelper.calculateAge(App.context, DOB) }
        .takeIf { it.isNotEmpty() }
        ?: App.context.getString(R.string.Profile_kid_age_newborn)
    "${it.name} ($age)"
}

@JvmOverloads
fun getChildInfoWithNameAndAge(children: List<Child>, context: Context = App.context): String {
    val builder = StringBuilder()
    val size = children.size
    if (size > 0) {
        for (i in 0 until size) {
            val child = children[i]
            val age = child.getAge(context)
            builder.append(String.format("%s (%s)", child.name, age))
            // No separator is added after the last child, so there is no trailing comma.
            if (i < size - 1) builder.append(", ")
        }
    }
    return builder.toString()
}
