/*
 * Opens a transaction that removes the tagged fragment if one exists and adds it to the back
 * stack. The caller adds further operations and commits.
 */
@file:JvmName("FragmentManagerKt")

package com.norsatia.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

fun FragmentManager.removeAndGetTransaction(tagToRemove: String): FragmentTransaction =
    beginTransaction().apply {
        findFragmentByTag(tagToRemove)?.let(::remove)
        addToBackStack(null)
    }
