/*
 * Joins the ages of a list of children into one comma-separated string, using the app-wide context
 * to format each age; an empty list yields an empty string.
 */
package com.norsatia.ui.commfinder

import com.norsatia.App
import com.norsatia.api.impls.ParentChild
import com.norsatia.data.model.IChild
import com.norsatia.ui.children.getAge

object CommFinderExt {
  @JvmStatic
  fun getChildInfo(children: List<ParentChild>): String {
    val info = StringBuilder()
    val childrenSize = children.size
    if (childrenSize > 0) {
      for (index in 0 until childrenSize) {
        // Each element is cast to IChild, so an element that does not implement it throws
        // ClassCastException.
        val childe = children[index] as IChild
        val age = childe.getAge(App.context)
        info.append(String.format("%s", age))
        if (index < childrenSize - 1) {
          info.append(", ")
        }
      }
    }
    return info.toString()
  }
}
