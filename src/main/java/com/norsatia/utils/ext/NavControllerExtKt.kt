/*
 * Navigates only when not already at the destination, and returns whether navigation happened.
 */
package com.norsatia.utils.ext

import androidx.annotation.IdRes
import androidx.navigation.NavController

fun NavController.navigateTo(@IdRes destination: Int): Boolean =
    if (currentDestination?.id == destination) {
        false
    } else {
        navigate(destination)
        true
    }
