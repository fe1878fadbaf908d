/*
 * Acts as a Context callback that declines the stored care request by launching careRequestAction
 * with isAccept false in the view model's scope.
 */
package com.norsatia.ui.inbox.chat

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class DeclineCareRequestConfig(
    private val model: ChatViewModel,
    private val careRequestId: String
) : (Context) -> Unit {

    /**
     * The context argument is unused; the call returns at once and the request runs
     * asynchronously.
     */
    override fun invoke(context: Context) {
        model.viewModelScope.launch {
            model.careRequestAction(
                careRequestId = careRequestId,
                isAccept = false
            )
        }

    }
}
