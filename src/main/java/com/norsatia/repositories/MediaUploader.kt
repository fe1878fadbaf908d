/*
 * Uploads local files through AmazonS3UploadUtil and turns its callback into a suspending call.
 * The list version gives each path a random UUID name that keeps the path's extension, then
 * suspends until the callback resumes it. The callback resumes with the returned list on success
 * or with an empty list on failure. The single-path and image versions both go through the list
 * version and take its first entry.
 */
package com.norsatia.repositories

import android.content.Context
import com.norsatia.core.ResultWrap
import com.norsatia.utils.AmazonS3UploadUtil
import com.norsatia.utils.CallBack
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.UUID
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@Suppress("BlockingMethodInNonBlockingContext")
class MediaUploader @Inject constructor(
  @ApplicationContext private val context: Context
) {

  /**
   * Failure resumes with an empty list instead of throwing, so callers can only detect failure as
   * missing entries.
   */
  suspend fun upload(filePaths: List<String>): List<String> = suspendCoroutine {
    val listOfFileNames = filePaths.map(::createUUIDv4Filename)
    AmazonS3UploadUtil(object : CallBack<MutableList<String>>() {
      override fun onResult(response: MutableList<String>) {
        it.resume(response)
      }

      override fun onFailure() {
        it.resume(listOf())
      }
    }).uploadFiles(filePaths, listOfFileNames, context)
  }


  suspend fun upload(filepath: String): String? {
    val listOfFileNames = upload(mutableListOf(filepath))
    return listOfFileNames.firstOrNull()
  }

  /** Uploads one image file; no URL back is a Failure. */
  suspend fun uploadImage(file: File): ResultWrap<String> =
    upload("file://${file.absolutePath}")?.let { ResultWrap.Success(it) } ?: ResultWrap.Failure()

  companion object {
    @JvmStatic
    fun createUUIDv4Filename(filepath: String): String {
      val base = UUID.randomUUID().toString()
      // For "photo.jpg" the name is "<uuid>.jpg"; for "notes", which has no dot, ext is "" and the
      // bare UUID is returned.
      val ext = filepath.substringAfterLast(".", "")
      return if (ext.isBlank()) base else "$base.$ext"
    }
  }
}
