// Stand-in for LightCompressor's AppSpecificStorageConfiguration (com.abedelazizshe.lightcompressorlibrary),
// because no registry serves LightCompressor. The output goes to <files dir>/<subFolderName>/<videoName>.mp4.
package com.abedelazizshe.lightcompressorlibrary.config

class AppSpecificStorageConfiguration(
    val videoName: String,
    val subFolderName: String,
)
