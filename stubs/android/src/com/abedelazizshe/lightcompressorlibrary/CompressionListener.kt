// Stand-in for LightCompressor's CompressionListener (com.abedelazizshe.lightcompressorlibrary),
// because no registry serves LightCompressor. Callbacks for each video VideoCompressor handles.
package com.abedelazizshe.lightcompressorlibrary

interface CompressionListener {
    fun onStart(index: Int)
    fun onSuccess(index: Int, size: Long, path: String?)
    fun onFailure(index: Int, failureMessage: String)
    fun onProgress(index: Int, percent: Float)
    fun onCancelled(index: Int)
}
