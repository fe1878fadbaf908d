/*
 * Keeps the contexts whose API results may still be delivered, matched by equals and hashCode;
 * registering twice keeps one entry, so one unregister removes it.
 */
package com.norsatia.api;

import java.util.HashSet;
import java.util.Set;

public class ApiManager {
    static Set<Object> activeContextSet = new HashSet<>();

    public static void register(Object c) {
        activeContextSet.add(c);
    }

    public static void unregister(Object c) {
        activeContextSet.remove(c);
    }

    public static boolean isInvisible(Object c) {
        return !activeContextSet.contains(c);
    }
}
