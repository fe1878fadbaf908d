package com.norsatia.viewmodels

import com.norsatia.data.model.Child

class ChildNameComparator : java.util.Comparator<Child> {
    override fun compare(o1: Child, o2: Child): Int {
        // compareValues orders a null name before any non-null name.
        return compareValues(o1.name, o2.name)
    }
}
