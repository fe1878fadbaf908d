// Stand-in for LightCompressor's VideoCompressor (com.abedelazizshe.lightcompressorlibrary), because
// no registry serves LightCompressor and no served package compresses video. Each video is copied
// unchanged to the app-specific output file (an .mp4 file, as the library writes), on a background
// thread, reporting start, progress (share of bytes copied) and success or failure to the listener.
package com.abedelazizshe.lightcompressorlibrary

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.net.Uri
import com.abedelazizshe.lightcompressorlibrary.config.AppSpecificStorageConfiguration
import com.abedelazizshe.lightcompressorlibrary.config.Configuration
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * This stub has no cancel(), so onCancelled is never called. The library's VideoCompressor does
 * have cancel(), which stops the compression.
 */
object VideoCompressor {
    fun start(
        context: Context,
        uris: List<Uri>,
        appSpecificStorageConfiguration: AppSpecificStorageConfiguration,
        configureWith: Configuration,
        listener: CompressionListener,
    ) {
        val folder = File(context.filesDir, appSpecificStorageConfiguration.subFolderName)
        CoroutineScope(Dispatchers.IO).launch {
            uris.forEachIndexed { index, uri ->
                listener.onStart(index)
                try {
                    // Several videos under one name get numbered files.
                    val name = appSpecificStorageConfiguration.videoName.let { if (it.contains("mp4")) it else "$it.mp4" }
                    val output = File(folder, if (uris.size == 1) name else "${index}_$name")
                    copy(context, uri, output) { listener.onProgress(index, it) }
                    listener.onSuccess(index, output.length(), output.path)
                } catch (e: Exception) {
                    listener.onFailure(index, e.message ?: e.toString())
                }
            }
        }
    }

    private fun copy(context: Context, uri: Uri, output: File, onProgress: (Float) -> Unit) {
        val resolver = context.contentResolver
        if (uri.scheme == "file" && File(uri.path!!).canonicalFile == output.canonicalFile) {
            onProgress(100f)
            return
        }
        val total = if (uri.scheme == "file") File(uri.path!!).length() else runCatching {
            resolver.openAssetFileDescriptor(uri, "r")?.use { it.length }
        }.getOrNull() ?: AssetFileDescriptor.UNKNOWN_LENGTH
        output.parentFile?.mkdirs()
        val input = resolver.openInputStream(uri) ?: error("Cannot read $uri")
        input.use { source ->
            output.outputStream().use { target ->
                val buffer = ByteArray(64 * 1024)
                var copied = 0L
                while (true) {
                    val read = source.read(buffer)
                    if (read < 0) break
                    target.write(buffer, 0, read)
                    copied += read
                    if (total > 0) onProgress(copied * 100f / total)
                }
            }
        }
        onProgress(100f)
    }
}
