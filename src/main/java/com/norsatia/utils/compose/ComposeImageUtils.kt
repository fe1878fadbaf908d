/*
 * Shows a remote picture in Compose, or a local drawable placeholder when running in an inspection
 * or preview environment or when the picture string is null or empty. Both functions pass
 * non-empty strings through ImageLoader.getValidImageUrl before Glide loads them. Both use the
 * same placeholder drawable for the loading and failure states. User circle-crops the loaded image
 * through Glide, while RoundedSquare clips the whole composable to a shape.
 */
package com.norsatia.utils.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.bumptech.glide.request.RequestOptions
import com.norsatia.R
import com.norsatia.utils.ImageLoader

object ComposeImageUtils {
    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    fun User(picture: String?, modifier: Modifier = Modifier, placeholder: Int = R.drawable.avatar_placeholder_photo) {
        // Inspection mode skips Glide entirely and shows only the placeholder drawable.
        if(LocalInspectionMode.current){
            Image(painterResource(placeholder), null, modifier)
        }else{
            when {
                // Null and "" both take this branch, so getValidImageUrl only ever receives a
                // non-empty string.
                picture.isNullOrEmpty() -> Image(painterResource(placeholder), null, modifier)
                else -> GlideImage(
                    model = ImageLoader.getValidImageUrl(picture),
                    contentDescription = null,
                    modifier = modifier,
                    contentScale = ContentScale.Fit,
                    loading = placeholder(placeholder),
                    failure = placeholder(placeholder),
                    requestBuilderTransform = {
                        val requestOptions = RequestOptions()
                        requestOptions.apply {
                            // The circle crop is a Glide request option on the loaded image, so
                            // both placeholder Image branches above draw the drawable uncropped.
                            circleCrop()
                        }
                        it.apply(requestOptions)
                    }
                )
            }
        }
    }
    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    fun RoundedSquare(picture: String?,
                      modifier: Modifier = Modifier,
                      placeholder: Int = R.drawable.stripes_light,
                      shape: Shape = RoundedCornerShape(10.dp)
    ) {
        if(LocalInspectionMode.current){
            // The shape clip is applied in every branch, so previews, missing pictures and loaded
            // images all keep the same outline.
            Image(painterResource(placeholder), null, modifier.clip(shape))
        }else{
            when {
                picture.isNullOrEmpty() -> Image(painterResource(placeholder), null, modifier.clip(shape))
                else -> GlideImage(
                    model = ImageLoader.getValidImageUrl(picture),
                    contentDescription = null,
                    modifier = modifier.clip(shape),
                    contentScale = ContentScale.Fit,
                    loading = placeholder(placeholder),
                    failure = placeholder(placeholder),
                )
            }
        }
    }
}
