package com.norsatia.helpers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.norsatia.App
import com.norsatia.R
import com.norsatia.utils.CallBack
import com.norsatia.utils.ImageLoader
import com.norsatia.utils.ui.ViewHelper
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

/**
 * Creates [BitmapDescriptor] from image URL to be applied on a google map view
 */
object ImageUrlToBitmapDescriptorHelper {

    private val viewHelper by lazy {
        ViewHelper(App.context)
    }

    /**
     * Creates [BitmapDescriptor] from image URL to be applied on a google map view
     * @param context the context which used to parsing the `R.layout.user_picture_on_map`
     * @param url The user image URL to get bitmap from.
     * @param isUserAvailable when false, the picture is styled as unavailable
     * @param onPictureLoaded gets the badge drawn again once the picture has been set
     */
    fun createUserBadgeOnMap(context: Context, url: String, isUserAvailable: Boolean, onPictureLoaded: (BitmapDescriptor) -> Unit = {}): BitmapDescriptor {
        // Inflated with a null parent, so the root's layout params are not applied; sizing comes
        // from the measure pass in loadBitmapFromView.
        val mapMarkerView = LayoutInflater.from(context).inflate(R.layout.user_picture_on_map, null)
        val imageView = mapMarkerView.findViewById<ImageView>(R.id.profile_image_view)
        if (!isUserAvailable) {
            changeViewStyleForUnavailableUser(mapMarkerView)
        }
        // The bitmap is captured right after this call, so it only shows the picture if the loader
        // has set it by then; a picture that arrives later is drawn into a new badge for the caller.
        ImageLoader.getInstance().setDrawable(imageView , url , object : CallBack<Boolean>(){
            override fun onResult(response: Boolean?) {
                if (response == true) onPictureLoaded(BitmapDescriptorFactory.fromBitmap(loadBitmapFromView(mapMarkerView)))
            }
        })
        return BitmapDescriptorFactory.fromBitmap(loadBitmapFromView(mapMarkerView))
    }

    /**
     * Measures and lays out the view, then draws it into a new bitmap
     */
    private fun loadBitmapFromView(v: View): Bitmap {
        // Passes WRAP_CONTENT constants directly as measure specs; the view must be measured and
        // laid out before drawing or its size is zero.
        v.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Bitmap size equals the measured view size; createBitmap throws if either dimension is
        // zero.
        val mutableBitmap =
            Bitmap.createBitmap(v.measuredWidth, v.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(mutableBitmap)
        v.layout(0, 0, v.measuredWidth, v.measuredHeight)
        v.draw(canvas)
        return mutableBitmap
    }

    /**
     * Adds the unavailable overlay, resizes the picture and its shadow, and swaps in a purple
     * stroke background.
     */
    private fun changeViewStyleForUnavailableUser(it: View) {
        val imageView: ImageView = it.findViewById(R.id.profile_image_view)
        val shadowImageView: ImageView = it.findViewById(R.id.shadow_iv)
        val unavailableOverlay = R.drawable.unavailable_image_overlay
        imageView.foreground = ContextCompat.getDrawable(it.context, unavailableOverlay)

        viewHelper.setViewSize(imageView, 55, 55)
        viewHelper.setViewSize(shadowImageView, 55, 16)
        imageView.setBackgroundResource(R.drawable.circle_stroke_purple_3dp)
    }
}
