/*
 * Supplies the activity's default view model factory. The property is read through a bound
 * reference at each call, not at construction.
 */
package com.norsatia.ui.channel

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class ViewModelFactoryProducer(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory by activity::defaultViewModelProviderFactory
