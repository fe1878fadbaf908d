/*
 * Describes an error report with a category and a free-form description. Moshi writes the category
 * using the lowercase name given on each constant.
 */
package com.jalrador.sdk2.inquiry.internal.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public class ErrorRequest(
  val errorType: ErrorRequest.ErrorType,
  val debugDescription: Any?
) {
  @JsonClass(generateAdapter = false)
  enum class ErrorType {
    @Json(name = "camera") Camera,
    @Json(name = "network") Network,
    @Json(name = "permissions") Permissions,
    @Json(name = "other") Other
  }
}
