/*
 * Adapts the playdate data flow into a flow of sorted invited-parent rows. Each collect runs its
 * own collection of the source through an InvitedParentsCollector.
 */
package com.norsatia.ui.playdates.playdate.vm

import com.norsatia.repositories.PlaydatesRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InvitedParentsFlow(
  private val source: Flow<PlaydatesRepository.PlaydateData>,
  private val model: PlaydateInfoViewModel,
) : Flow<List<PlaydateInvitedParent>> {

  override suspend fun collect(collector: FlowCollector<List<PlaydateInvitedParent>>) {
    source.collect(InvitedParentsCollector(collector, model))
  }
}
