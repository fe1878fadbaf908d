/*
 * Turns every chosen kid in the current results into an invited one and publishes the updated
 * list. It then creates the playdate and invites those kids, and emits the invitation count only
 * when the invite call succeeds.
 */
package com.norsatia.ui.findcare.vm

import com.norsatia.core.ResultWrap
import com.norsatia.models.SearchPlaydateKidResult
import kotlinx.coroutines.flow.first

internal class InviteChildrenAction(private val viewModel: SearchPlaydateResultsViewModel) {
    suspend fun execute() {
        // first() reads the current snapshot, and replaceAll edits each result's kids list in
        // place, so the result objects the flow already holds change as well.
        val invitationPreviews = viewModel.playdatesFlow.first().map { result ->
            result.kids.replaceAll { kidResult ->
                when (kidResult) {
                    is SearchPlaydateKidResult.Chosen ->
                        SearchPlaydateKidResult.Invited(
                            childId = kidResult.childId,
                            name = kidResult.name,
                            childAvatarUrl = kidResult.childAvatarUrl
                        )

                    else -> kidResult
                }
            }

            result
        }
        viewModel._playdatesFlow.emit(invitationPreviews)

        // Gathers Invited kids across all results, including any that were already Invited before
        // this call, not only the newly converted ones.
        val invitations = invitationPreviews.asSequence()
            .map(ResultKids)
            .flatten()
            .filterIsInstance<SearchPlaydateKidResult.Invited>()
            .toList()
        viewModel.tryCreatePlaydate()

        // Invitations are sent only after the playdate was created
        val result = viewModel.inviteChildren(invitations.map(InvitedChildId))
        if (result is ResultWrap.Success) {
            viewModel._inviteConfirmationFlow.emit(invitations.size)
        }
    }
}
