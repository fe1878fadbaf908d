/*
 * Navigates by route string with a Bundle, resolving the route to a destination id in the
 * controller's graph; an unknown route does nothing.
 */
package com.norsatia.utils.nav

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

fun NavController.navigate(
    route: String,
    args: Bundle,
    navOptions: NavOptions? = null,
    navigatorExtras: Navigator.Extras? = null,
) {
    graph.findNode(route)?.id?.let {
        navigate(it, args, navOptions, navigatorExtras)
    }
}
