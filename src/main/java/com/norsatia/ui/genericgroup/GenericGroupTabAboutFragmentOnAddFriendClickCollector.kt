/*
 * Collects the results of adding a friend and turns each state into an update for one member row.
 * Loading marks the row as pending, Success marks it as added, and Failure or NetworkError first
 * shows an error on the host activity and then clears the added flag. Any other result type raises
 * an error.
 */
package com.norsatia.ui.genericgroup

import com.norsatia.core.ResultWrap
import com.norsatia.ui.hubs.HubMembersAdapter
import com.norsatia.utils.ui.showFailure
import com.norsatia.utils.ui.showNetworkFailure

import kotlinx.coroutines.flow.FlowCollector

internal class GenericGroupTabAboutFragmentOnAddFriendClickCollector(
    private val fragment: GenericGroupTabAboutFragment,
    private val adapter: HubMembersAdapter
) : FlowCollector<ResultWrap<String>> {
    override suspend fun emit(wrap: ResultWrap<String>) {
        val (userId, payload) = when (wrap) {
            is ResultWrap.Loading -> {
                wrap.data to HubMembersAdapter.Payload(pendingToAdd = true)
            }
            is ResultWrap.Success -> {
                wrap.data to HubMembersAdapter.Payload(added = true)
            }
            is ResultWrap.Failure -> {
                // When there is no throwable or no message, an empty string is shown.
                fragment.requireActivity().showFailure(wrap.throwable?.message ?: "")
                wrap.data to HubMembersAdapter.Payload(added = false)
            }
            is ResultWrap.NetworkError -> {
                fragment.requireActivity().showNetworkFailure()
                wrap.data to HubMembersAdapter.Payload(added = false)
            }
            else -> error("Unreachable")
        }
        // The safe cast turns data that isn't a String into a null user id.
        adapter.updateItem(userId as? String, payload)
    }
}
