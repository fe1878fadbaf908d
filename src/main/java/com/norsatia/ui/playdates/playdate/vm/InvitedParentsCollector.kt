/*
 * Sorts a playdate's invited parents into display order and converts them to UI rows, then emits
 * the finished list downstream. Each incoming value is cast to PlaydateData.
 */
package com.norsatia.ui.playdates.playdate.vm

import com.norsatia.repositories.PlaydatesRepository

import kotlinx.coroutines.flow.FlowCollector

class InvitedParentsCollector<T>(
  private val collector: FlowCollector<List<PlaydateInvitedParent>>,
  private val model: PlaydateInfoViewModel,
) : FlowCollector<T> {

  override suspend fun emit(value: T) {
    val data = value as PlaydatesRepository.PlaydateData
    // Sort keys apply in order: the owner first, then parents with any accepted child, then
    // parents with any child not declined. Because sortedWith is stable, ties keep repository
    // order. For example, owner O, B with one accepted child, and A with all children declined
    // sort as O, B, A.
    val parents = data.parents.sortedWith(
      compareByDescending<PlaydatesRepository.PlaydateInvitedParentData> {
        it.id == data.owner._id
      }.thenByDescending {
        it.children.any { kid -> kid.parentDecision == PlaydatesRepository.ParentDecision.ACCEPTED }
      }.thenByDescending {
        it.children.any { kid -> kid.parentDecision != PlaydatesRepository.ParentDecision.DECLINE }
      }
    ).map {
      it.asInvitedParent(model.context, data.owner._id)
    }
    collector.emit(parents)
  }
}
