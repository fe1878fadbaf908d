/*
 * Pairs a numeric section key with a list of items of any type, so that a list can be grouped
 * under one value such as a date.
 */
package com.norsatia.ui.playdates;

import java.util.List;

public class DateSection<T> {

    private Long sectionName;
    private List<T> sectionItems;

    /**
     * Keeps the given list reference as is, not a copy; the long key is boxed, so getSectionName
     * returns a non-null Long.
     */
    public DateSection(long sectionName, List<T> selectedItems) {
        this.sectionName = sectionName;
        this.sectionItems = selectedItems;
    }

    public void setSectionName(long sectionName) {
        this.sectionName = sectionName;
    }

    @Override
    public String toString() {
        return "Section{" +
                "sectionName='" + sectionName + '\'' +
                ", sectionItems=" + sectionItems +
                '}';
    }

    public List<T> getSectionItems() {
        return sectionItems;
    }

    public Long getSectionName() {
        return sectionName;
    }

    public void setSectionItems(List<T> sectionItems) {
        this.sectionItems = sectionItems;
    }
}
