/*
 * Click handler that starts a coroutine in the view model's scope and reruns publishWithLoading
 * with the same event info on each click.
 */
package com.norsatia.viewmodels

import androidx.lifecycle.viewModelScope
import com.norsatia.models.channel.EventInfoData
import kotlinx.coroutines.launch

class PrimaryButtonRetryClick(
    private val viewModel: CreateGroupEventViewModel,
    private val info: EventInfoData.Event
) : () -> Unit {

    override fun invoke() {
        viewModel.viewModelScope.launch {
            viewModel.publishWithLoading(info)
        }
    }
}
