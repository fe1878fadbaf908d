/*
 * Turns each incoming list of user care responses into display rows and emits the whole list
 * downstream at once.
 */
package com.norsatia.ui.findcare.vm

import com.norsatia.R
import com.norsatia.ui.base.TextValue
import com.norsatia.ui.findcare.UserCareResponse

import kotlinx.coroutines.flow.FlowCollector

class CareRequestDetailsViewModelSpecialMapList1Collector(
    private val downstream: FlowCollector<List<CareRequestResponse>>
): FlowCollector<List<UserCareResponse>> {

  override suspend fun emit(value: List<UserCareResponse>) {
    val responses = value
    // The list is presized to the input size because exactly one row is added per response, and
    // the input order is kept. An empty input emits an empty list.
    val destination = ArrayList<CareRequestResponse>(responses.size)
    val iterator = responses.iterator()
    while (iterator.hasNext()) {
      val it = iterator.next()
      val userId = it.userId
      // Missing user or picture falls back to an empty string
      val picture = it.user?.picture ?: ""
      // A user or name that is null gives a blank name, not a failure.
      val name = TextValue(it.user?.name ?: "")
      val status: TextValue
      // canHelp alone decides the status text and the color. For example, canHelp true gives the
      // accepted string with black, and false gives the unavailable string with light gray.
      if (it.canHelp) {
        status = TextValue(R.string.Group_care_request_response_accepted)
      } else {
        status = TextValue(R.string.Group_care_request_response_unavailable)
      }
      val color: Int
      if (it.canHelp) {
        color = R.color.black
      } else {
        color = R.color.light_gray
      }

      // canHelp is also stored on the row as it is.
      val response = CareRequestResponse(userId, picture, name, status, color, it.canHelp)
      destination.add(response)
    }

    downstream.emit(destination)
  }
}
