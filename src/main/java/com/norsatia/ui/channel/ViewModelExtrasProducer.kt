/*
 * Supplies CreationExtras for view model creation, preferring a given producer.
 */
package com.norsatia.ui.channel

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

private class ViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // With no producer, the activity's default extras are read on each call.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
