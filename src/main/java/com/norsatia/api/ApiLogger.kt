/*
 * Writes OkHttp logging lines to Timber and pretty-prints any line that parses as JSON.
 */
package com.norsatia.api

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException

import okhttp3.logging.HttpLoggingInterceptor

import timber.log.Timber

class ApiLogger : HttpLoggingInterceptor.Logger {

  private val gson = GsonBuilder().setPrettyPrinting().create()

  override fun log(message: String) {
    when {
      // Only lines starting with a brace or bracket are parsed. If parsing fails, the raw line is
      // logged as is.
      message.startsWith("{") || message.startsWith("[") -> {
        try {
          val element = JsonParser.parseString(message)
          Timber.d(gson.toJson(element))
        } catch (e: JsonSyntaxException) {
          Timber.d(message)
        }
      }
      else -> Timber.d(message)
    }
  }
}
