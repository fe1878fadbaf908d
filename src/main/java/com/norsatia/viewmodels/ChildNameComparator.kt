package com.norsatia.viewmodels

import com.norsatia.data.model.Child

/**
 * A comparator of children by name.
 * */
class ChildNameComparator : java.util.Comparator<Child> {
    /**
     * Compares two children by their name.
     * @param o1 The first child to compare.
     * @param o2 The second child to compare.
     * @return A negative integer, zero, or a positive integer as [o1] is
     *   less than, equal to, or greater than [o2].
     */
    override fun compare(o1: Child, o2: Child): Int {
        // compareValues orders a null name before any non-null name.
        return compareValues(o1.name, o2.name)
    }
}
