/*
 * Acts as a Glide transformation that returns a half-size, white-tinted, blurred copy of an image.
 * transform takes a pooled bitmap and hands it to blurBitmap, which draws the scaled source and
 * the tint and then calls blur. blur runs the RenderScript intrinsic blur in place on that bitmap.
 */
package com.norsatia.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RSRuntimeException
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Used both for the output size and the canvas scale, so the whole source fits. For example, a
 * 400x300 source draws into a 200x150 bitmap.
 */
private const val DEFAULT_DOWN_SAMPLING = 0.5f

class BlurTransformation(private val context: Context) : BitmapTransformation() {

    override fun transform(
        pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int
    ): Bitmap? {
        // The output size comes only from the source and this factor; outWidth and outHeight are
        // not used.
        val bitmap = pool.get(
            (toTransform.width * DEFAULT_DOWN_SAMPLING).toInt(),
            (toTransform.height * DEFAULT_DOWN_SAMPLING).toInt(),
            Bitmap.Config.ARGB_8888
        )

        // White at alpha 90 of 255 is painted over the drawn image before blurring, which lightens
        // it.
        val blur = blurBitmap(
            this.context, toTransform, bitmap, Color.argb(90, 255, 255, 255)
        )

        return BitmapResource.obtain(blur, pool)?.get()
    }

    /**
     * The key is a constant because the transformation has no parameters that change its output.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("blur transformation".toByteArray())
    }

    /**
     * Calls on the same instance run one at a time.
     */
    @Synchronized
    fun blurBitmap(
        context: Context,
        source: Bitmap?,
        bitmap: Bitmap,
        colorOverlay: Int
    ): Bitmap {
        // With no source, the blank pooled bitmap is returned without any drawing.
        if (source == null) return bitmap
        val canvas = Canvas(bitmap)
        canvas.scale(DEFAULT_DOWN_SAMPLING, DEFAULT_DOWN_SAMPLING)
        val paint = Paint()
        paint.flags = Paint.FILTER_BITMAP_FLAG
        canvas.drawBitmap(source, 0f, 0f, paint)
        canvas.drawColor(colorOverlay)
        var newBitmap = bitmap
        // If RenderScript fails, the scaled and tinted but unblurred bitmap is returned.
        try {
            newBitmap = blur(context, newBitmap)
        } catch (e: RSRuntimeException) {
            e.printStackTrace()
        }
        return newBitmap
    }


    @Suppress("deprecation")
    private fun blur(context: Context, source: Bitmap): Bitmap {
        var renderScript: RenderScript? = null
        var input: Allocation? = null
        var output: Allocation? = null
        var script: ScriptIntrinsicBlur? = null
        try {
            renderScript = RenderScript.create(context)
            renderScript.messageHandler = RenderScript.RSMessageHandler()
            input = Allocation.createFromBitmap(
                renderScript, source, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT
            )
            output = Allocation.createTyped(renderScript, input.type)
            script = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))
            script.setInput(input)
            // 25 is the largest radius ScriptIntrinsicBlur accepts.
            script.setRadius(25f)
            script.forEach(output)
            // The result is written back into the input bitmap, so the bitmap passed in is the one
            // returned, now blurred.
            output.copyTo(source)
            return source
        } finally {
            renderScript?.destroy()
            input?.destroy()
            output?.destroy()
            script?.destroy()
        }
    }
}
