// Stand-in for LightCompressor's Configuration (com.abedelazizshe.lightcompressorlibrary), because
// no registry serves LightCompressor. The settings the app passes; the stand-in copies the video as is.
package com.abedelazizshe.lightcompressorlibrary.config

import com.abedelazizshe.lightcompressorlibrary.VideoQuality

class Configuration(
    val quality: VideoQuality,
    val isMinBitrateCheckEnabled: Boolean,
)
