// Stand-in for LightCompressor's VideoQuality (com.abedelazizshe.lightcompressorlibrary), because no
// registry serves LightCompressor. The quality the app asks for.
package com.abedelazizshe.lightcompressorlibrary

/**
 * Only VERY_LOW exists here, while the library's VideoQuality also has VERY_HIGH, HIGH, MEDIUM and
 * LOW.
 */
enum class VideoQuality {
    VERY_LOW,
}
