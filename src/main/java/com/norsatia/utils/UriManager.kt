/*
 * Turns a content or file Uri into something the app can read directly: for content Uris it copies
 * the bytes into a temp file in the cache directory and returns a file Uri. It also answers name
 * and MIME-type questions for both schemes. The copy path opens the stream through getInputStream,
 * which checks isVirtualFile first, then reads getMimeType and getFileName. It takes the temp
 * file's suffix from the MIME type and falls back to googleVndMimeTypeToExtension. The three media
 * checks all read getMimeType, so any scheme other than content or file gives false, and Base
 * holds no mutable state beyond the application context.
 */
package com.norsatia.utils

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import androidx.core.net.toFile
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

interface UriManager {
    suspend fun createFileSchemeFromContentSchemeUri(uri: Uri): Uri?
    fun getFileName(uri: Uri): String?
    fun isFileMedia(uri: Uri): Boolean
    fun isFilePhoto(uri: Uri): Boolean
    fun isFileVideo(uri: Uri): Boolean

    class Base @Inject constructor(
        @ApplicationContext
        private val context: Context,
    ) : UriManager {

        /**
         * Runs on Dispatchers.IO because it queries the resolver and copies the whole stream. File
         * Uris come back unchanged and other schemes give null. Any exception in the content
         * branch, including a failure to open the stream, yields null rather than propagating.
         */
        override suspend fun createFileSchemeFromContentSchemeUri(uri: Uri): Uri? =
            withContext(Dispatchers.IO) {
                when (uri.scheme) {
                    ContentResolver.SCHEME_CONTENT -> {
                        try {
                            val inputStream = getInputStream(uri)
                            val mimeType = getMimeType(uri)
                            // The platform table is tried first, and the map is consulted only
                            // when it has no extension. A map entry holding null still leaves the
                            // extension null, as for a folder type, so no file is made.
                            val fileExtension: String? =
                                MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
                                    ?: mimeType?.let { googleVndMimeTypeToExtension[it] }

                            val fileName = getFileName(uri)

                            // All three values must be present; a missing display name or
                            // extension returns null without copying anything.
                            if (inputStream != null && fileName != null && fileExtension != null) {
                                // Strips the extension from the display name so it is not doubled:
                                // "report.pdf" with extension "pdf" gives prefix "report" and a
                                // file like "report<digits>.pdf". A prefix under three characters
                                // makes createTempFile throw IllegalArgumentException, which the
                                // catch turns into null.
                                val tempFile = File.createTempFile(
                                    fileName.removeSuffix(".$fileExtension"),
                                    ".$fileExtension",
                                    context.cacheDir
                                )

                                // use closes both streams even if a read or write throws. read
                                // returns -1 at end of stream, which ends the loop.
                                inputStream.use { input ->
                                    FileOutputStream(tempFile).use { output ->
                                        val buffer = ByteArray(1048576) // 1MB buffer
                                        var bytesRead: Int
                                        while (input.read(buffer).also { bytesRead = it } > 0) {
                                            output.write(buffer, 0, bytesRead)
                                        }
                                    }
                                }
                                // The temp file stays in cacheDir; nothing in this class deletes
                                // it.
                                Uri.fromFile(tempFile)
                            } else {
                                null
                            }
                        } catch (e: Exception) {
                            null
                        }
                    }

                    ContentResolver.SCHEME_FILE -> uri
                    else -> null
                }
            }

        /**
         * For content Uris this returns the provider's display name, extension included. For file
         * Uris it returns the name with the extension removed, so "/x/photo.jpg" gives "photo",
         * and callers see names in two forms.
         */
        override fun getFileName(uri: Uri): String? {
            return when (uri.scheme) {
                ContentResolver.SCHEME_CONTENT -> {
                    // A null cursor from the provider makes the whole result null.
                    context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                        val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        cursor.moveToFirst()
                        cursor.getString(index)
                    }
                }

                ContentResolver.SCHEME_FILE -> {
                    val file = File(uri.toFile().absolutePath)
                    file.name.replace(".${file.extension}", "")
                }

                else -> null
            }
        }

        /**
         * Check if cloud file is virtual and not locally available
         *
         * @param uri - Document uri
         * @return true if file is virtual and not locally available, false otherwise
         */
        private fun isVirtualFile(uri: Uri): Boolean {
            // Only document Uris carry document flags, so any other Uri counts as not virtual.
            if (!DocumentsContract.isDocumentUri(context, uri)) {
                return false
            }

            val cursor: Cursor? = context.contentResolver.query(
                uri,
                arrayOf(DocumentsContract.Document.COLUMN_FLAGS), null,
                null, null
            )
            // A null or empty cursor gives flags 0, which reads as not virtual.
            val flags: Int = if (cursor != null && cursor.moveToFirst()) {
                cursor.getInt(0)
            } else 0
            cursor?.close()

            return (flags and DocumentsContract.Document.FLAG_VIRTUAL_DOCUMENT) > 0
        }

        private fun getInputStream(uri: Uri): InputStream? {
            val resolver = context.contentResolver

            // A virtual document has no raw byte stream, so the first type the provider can stream
            // it as is opened instead. With no such type it throws FileNotFoundException, which
            // the copy's catch turns into null.
            if (isVirtualFile(uri)) {
                val openableMimeTypes = resolver.getStreamTypes(uri, "*/*")
                return if (openableMimeTypes.isNullOrEmpty()) {
                    throw FileNotFoundException()
                } else {
                    val descriptor =
                        resolver.openTypedAssetFileDescriptor(uri, openableMimeTypes[0], null)

                    descriptor?.createInputStream()
                }
            }

            return resolver.openInputStream(uri)
        }

        /**
         * Content Uris ask the provider. File Uris guess from the extension text in the Uri, so a
         * name without a recognised extension gives null.
         */
        private fun getMimeType(uri: Uri): String? {
            return when (uri.scheme) {
                ContentResolver.SCHEME_CONTENT -> context.contentResolver.getType(uri)
                ContentResolver.SCHEME_FILE -> {
                    val fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension)
                }

                else -> null
            }
        }

        /**
         * Checks whether provided Uri resource points to an image or video file
         *
         * @param uri - Url to the resource that is checked whether it's an image or video
         *
         * @return `true` when file is an image or video, `false` otherwise
         */
        override fun isFileMedia(uri: Uri): Boolean {
            // For example, "image/png" and "video/mp4" count as media, while "audio/mpeg" or a
            // null type do not.
            val mimeType = getMimeType(uri)
            return mimeType != null && (mimeType.startsWith("image/") || mimeType.startsWith("video/"))
        }

        /**
         * Checks whether provided Uri resource points to an image file
         *
         * @param uri - Url to the resource that is checked whether it's an image
         *
         * @return `true` when file is an image, `false` otherwise
         */
        override fun isFilePhoto(uri: Uri): Boolean {
            val mimeType = getMimeType(uri)
            return mimeType != null && mimeType.startsWith("image/")
        }

        /**
         * Checks whether provided Uri resource points to video file
         *
         * @param uri - Url to the resource that is checked whether it's video
         *
         * @return `true` when file is video, `false` otherwise
         */
        override fun isFileVideo(uri: Uri): Boolean {
            val mimeType = getMimeType(uri)
            return mimeType != null && mimeType.startsWith("video/")
        }

        /**
         * Covers provider-specific vnd types that the platform table has no extension for. An
         * entry holding null acts like a missing key, so copying that type returns null.
         */
        private val googleVndMimeTypeToExtension: Map<String, String?> = mapOf(
            "application/vnd.google-apps.audio" to "mp3",
            "application/vnd.google-apps.document" to "docx",
            "application/vnd.google-apps.drive-sdk" to null,
            "application/vnd.google-apps.drawing" to null,
            "application/vnd.google-apps.file" to null,
            "application/vnd.google-apps.folder" to null,
            "application/vnd.google-apps.form" to null,
            "application/vnd.google-apps.fusiontable" to null,
            "application/vnd.google-apps.jam" to null,
            "application/vnd.google-apps.map" to null,
            "application/vnd.google-apps.photo" to "png",
            "application/vnd.google-apps.presentation" to "pptx",
            "application/vnd.google-apps.script" to null,
            "application/vnd.google-apps.shortcut" to null,
            "application/vnd.google-apps.site" to null,
            "application/vnd.google-apps.spreadsheet" to "xlsx",
            "application/vnd.google-apps.unknown" to null,
            "application/vnd.google-apps.video" to "mp4",
        )
    }
}
