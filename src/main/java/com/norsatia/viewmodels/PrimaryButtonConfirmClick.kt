/*
 * Click handler that, on each invoke, starts a coroutine in the view model's scope to run the
 * publisher for the given event info.
 */
package com.norsatia.viewmodels

import androidx.lifecycle.viewModelScope
import com.norsatia.models.channel.EventInfoData
import kotlinx.coroutines.launch

class PrimaryButtonConfirmClick(
    private val viewModel: CreateGroupEventViewModel,
    private val info: EventInfoData.Event,
) : () -> Unit {

    override fun invoke() {
        viewModel.viewModelScope.launch {
            PrimaryButtonPublisher(viewModel, info).invokeSuspend()
        }
    }
}
