/*
 * Supplies the activity's ViewModelStore, read through a bound property reference at each call.
 */
package com.norsatia.ui.channel

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class ViewModelStoreProducer(
    private val activity: ComponentActivity
) : () -> ViewModelStore by activity::viewModelStore
