/*
 * Connects a navigation bar view to a NavController in both directions. Taps become navigate calls
 * with single-top, state-restoring options, and each destination change checks every bar item
 * whose id appears in the new destination's hierarchy. The bar is reached only through a weak
 * reference, so once it is collected the listener removes itself on the next destination change.
 * Menu item ids are used directly as destination ids, so they must match ids in the navigation
 * graph.
 */
package com.norsatia.utils.nav

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.annotation.IdRes
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import androidx.navigation.ui.R
import com.google.android.material.navigation.NavigationBarView
import java.lang.ref.WeakReference

object NavigationUICarefully {

    @JvmStatic
    fun setupWithNavController(
        navigationBarView: NavigationBarView,
        navController: NavController,
    ) {
        // Returning false tells the bar not to select the tapped item, so a failed navigation
        // keeps the old selection.
        navigationBarView.setOnItemSelectedListener { item ->
            onNavDestinationSelected(item, navController)
        }
        // Weak so the listener registered on the controller does not hold the view strongly.
        val weakReference = WeakReference(navigationBarView)


        val onDestinationChangedListener: NavController.OnDestinationChangedListener =
            object : NavController.OnDestinationChangedListener {
                override fun onDestinationChanged(
                    controller: NavController,
                    destination: NavDestination,
                    arguments: Bundle?
                ) {
                    val view = weakReference.get()
                    if (view == null) {
                        // Removal happens only at the next destination change after the view is
                        // gone, not at the moment it is collected.
                        navController.removeOnDestinationChangedListener(this)
                        return
                    }
                    val menu: Menu = view.menu
                    val size: Int = menu.size()
                    for (h in 0 until size) {
                        val item: MenuItem = menu.getItem(h)
                        // Matching walks the enclosing graphs too, so an item whose id is a nested
                        // graph stays checked for any destination inside it.
                        if (destination.matchDestination(item.itemId)) {
                            item.isChecked = true
                        }
                    }
                }
            }
        navController.addOnDestinationChangedListener(onDestinationChangedListener)
    }

    @JvmStatic
    fun onNavDestinationSelected(
        item: MenuItem,
        navController: NavController,
        args: Bundle? = null,
        saveFragmentState: Boolean = true,
    ): Boolean {
        // Single-top avoids stacking a second copy of the current destination; state restoring
        // follows saveFragmentState, which defaults to true.
        val builder = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setRestoreState(saveFragmentState)
        // Both assertions throw if nothing has been navigated to yet or the current destination is
        // the root graph itself.
        val currentDestination: NavDestination = navController.currentDestination!!
        val parent: NavGraph = currentDestination.parent!!
        // Looks only in the direct parent graph: an activity destination gets anim resources,
        // anything else, including an id not found there, gets animator resources.
        if (parent.findNode(item.itemId) is ActivityNavigator.Destination) {
            builder.setEnterAnim(R.anim.nav_default_enter_anim)
                .setExitAnim(R.anim.nav_default_exit_anim)
                .setPopEnterAnim(R.anim.nav_default_pop_enter_anim)
                .setPopExitAnim(R.anim.nav_default_pop_exit_anim)
        } else {
            builder.setEnterAnim(R.animator.nav_default_enter_anim)
                .setExitAnim(R.animator.nav_default_exit_anim)
                .setPopEnterAnim(R.animator.nav_default_pop_enter_anim)
                .setPopExitAnim(R.animator.nav_default_pop_exit_anim)
        }
        // Items whose order lacks the secondary category pop back to the start destination with
        // state saved, keeping the stack flat; order 0 qualifies, Menu.CATEGORY_SECONDARY does
        // not.
        if (item.order and Menu.CATEGORY_SECONDARY == 0) {
            builder.setPopUpTo(navController.graph.findStartDestination().id, false, true)
        }
        val options = builder.build()
        // An id unknown to the graph makes navigate throw IllegalArgumentException, reported as
        // false.
        return try {
            navController.navigate(
                item.itemId, args, options
            )
            // Return true only if the destination we've navigated to matches the MenuItem
            navController.currentDestination?.matchDestination(item.itemId) == true
        } catch (e: IllegalArgumentException) {
            false
        }
    }

    /**
     * True when destId is this destination or any graph that encloses it.
     */
    @JvmStatic
    internal fun NavDestination.matchDestination(@IdRes destId: Int): Boolean =
        hierarchy.any { it.id == destId }

    /**
     * Set form of matchDestination: any listed id anywhere in the hierarchy counts.
     */
    @JvmStatic
    internal fun NavDestination.matchDestinations(destinationIds: Set<Int>): Boolean =
        hierarchy.any { it.id in destinationIds }
}
