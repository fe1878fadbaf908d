/*
 * Decodes an image from a content uri and runs the platform face detector on it on the Default
 * dispatcher. The result is a failure only when the stream cannot be opened or the image cannot be
 * decoded; otherwise it is a success whose flag says whether a face was found.
 */
package com.norsatia.usecase

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.FaceDetector
import android.net.Uri
import com.norsatia.core.ResultWrap
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

data class FaceDetectionRequest(val uri: Uri)

data class FaceDetectionResponse(val hasFaces: Boolean)

/**
 * Tells whether the picture at the given uri shows at least one face (the platform face detector,
 * run on an RGB_565 copy of even width as it requires).
 */
class FaceDetectionUseCase @Inject constructor(
    @ApplicationContext private val context: Context
) : AbsUseCase.Basic<FaceDetectionRequest, FaceDetectionResponse> {

    override suspend fun run(request: FaceDetectionRequest): ResultWrap<FaceDetectionResponse> =
        withContext(Dispatchers.Default) {
            val options = BitmapFactory.Options().apply { inPreferredConfig = Bitmap.Config.RGB_565 }
            val bitmap = context.contentResolver.openInputStream(request.uri)?.use {
                BitmapFactory.decodeStream(it, null, options)
            } ?: return@withContext ResultWrap.Failure()

            // Drops an odd last column, e.g. 801 pixels wide becomes 800; an even width already in
            // RGB_565 reuses the decoded bitmap without a copy.
            val width = bitmap.width - bitmap.width % 2
            val input = if (width == bitmap.width && bitmap.config == Bitmap.Config.RGB_565) bitmap
            else Bitmap.createBitmap(bitmap, 0, 0, width, bitmap.height).copy(Bitmap.Config.RGB_565, false)

            // With MAX_FACES at 1 the detector looks for one face at most, which is all hasFaces
            // needs.
            val faces = arrayOfNulls<FaceDetector.Face>(MAX_FACES)
            val found = FaceDetector(input.width, input.height, MAX_FACES).findFaces(input, faces)
            ResultWrap.Success(FaceDetectionResponse(hasFaces = found > 0))
        }

    private companion object {
        const val MAX_FACES = 1
    }
}
