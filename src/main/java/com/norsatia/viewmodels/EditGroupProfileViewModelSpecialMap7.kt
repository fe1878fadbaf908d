package com.norsatia.viewmodels

import com.norsatia.models.Group
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow that emits whether chat is unrestricted for each group. */
class EditGroupProfileViewModelSpecialMap7(
  private val flow: Flow<Group>
) : Flow<Boolean> {

  /**
   * Emits one value per group, in order; true means chat is not restricted, the inverse of the
   * flag.
   */
  override suspend fun collect(collector: FlowCollector<Boolean>) {
    flow.collect(EditGroupProfileViewModelSpecialMap7Collector(collector))
  }
}
