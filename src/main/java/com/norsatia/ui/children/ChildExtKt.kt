/*
 * Formats a child's age from its MM/dd/yyyy birthday and falls back to the newborn label when the
 * calculated age text is empty.
 */
package com.norsatia.ui.children

import android.content.Context
import com.norsatia.R
import com.norsatia.data.model.IChild
import com.norsatia.utils.DateUtil
import com.norsatia.utils.UtilityHelper

fun IChild.getAge(context: Context): String {
  val fromData = UtilityHelper.calculateAge(context, DateUtil.getDate(this.birthday, "MM/dd/yyyy"))!!
  return if (fromData.isNotEmpty()) fromData else context.getString(R.string.Profile_kid_age_newborn)
}
