/*
 * Renders a form section where the user enters a session title and description and manages a
 * horizontal strip of images. State is hoisted: values are read from State objects and every edit
 * goes out through a callback, so the caller owns and updates title, description and the image
 * list. The strip opens with a tile that calls onSelectImage, followed by one tile per image
 * string, each with a button that passes that image's position to onRemoveImage. When the image
 * count changes, the strip scrolls to its end.
 */
package com.norsatia.sessions.ui.create

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.AddPhotoAlternate
import androidx.compose.material.icons.rounded.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bumptech.glide.integration.compose.GlideImage

import com.norsatia.R
import com.norsatia.compose.CarefullyTextField
import com.norsatia.compose.CarefullyTextSemiBold

@OptIn(ExperimentalMaterialApi::class, ExperimentalGlideComposeApi::class)
@Composable
fun SessionStartInfo(
    title: State<String>, description: State<String>, onTitleChange: (String) -> Unit,
    onDescriptionChange: (String) -> Unit, images: State<List<String>>,
    onSelectImage: () -> Unit, onRemoveImage: (index: Int) -> Unit,
) {
    // Everything is stacked inside Section, so the headers, fields and strip share its layout.
    Section {
        CarefullyTextSemiBold(stringResource(R.string.Form_title_header), fontSize = 18.sp)
        // The title is single-line with ImeAction.Next so the keyboard moves on rather than
        // inserting a newline; the description below uses Done and allows multiple lines.
        CarefullyTextField(
            title.value,
            onTitleChange,
            placeHolder = stringResource(R.string.Placeholder_title_required),
            decorationBoxPadding = PaddingValues(vertical = 4.dp),
            imeAction = ImeAction.Next,
            singleLine = true
        )
        CarefullyTextSemiBold(
            stringResource(R.string.Events_description_label),
            Modifier.padding(top = 12.dp),
            fontSize = 18.sp
        )
        CarefullyTextField(
            description.value,
            onDescriptionChange,
            Modifier.padding(top = 8.dp),
            imeAction = ImeAction.Done,
            singleLine = false,
            decorationBoxPadding = PaddingValues(vertical = 4.dp)
        )
        CarefullyTextSemiBold(
            stringResource(R.string.Header_images), Modifier.padding(top = 12.dp),
            fontSize = 18.sp
        )
        val listState = rememberLazyListState()
        // Keying the effect on the count, not the list, restarts the scroll only when images are
        // added or removed, not when the same-sized list is replaced.
        val currentSize = images.value.size
        // Keep the newest image in view whenever the number of images changes
        LaunchedEffect(currentSize) {
            // The add tile sits at index 0, shifting every image up by one, so the list size is
            // also the index of the last image: with 3 images they occupy indexes 1 to 3, and the
            // call scrolls to 3.
            listState.scrollToItem(images.value.size)
        }
        LazyRow(Modifier.padding(top = 8.dp), listState) {
            // The images use this as their size. The add tile is 2dp shorter and sits inside 2dp
            // of padding.
            val itemHeight = 94.dp
            item {
                // Remembered so the same shape object is reused across recompositions of this
                // item.
                val shape = remember {
                    RoundedCornerShape(12.dp)
                }
                // The whole tile is the click target for onSelectImage, and it is always present,
                // even when there are no images.
                Surface(
                    onSelectImage, Modifier
                        .padding(2.dp)
                        .height(itemHeight - 2.dp)
                        .background(Color.White, shape)
                        .shadow(
                            4.dp, shape, spotColor = colorResource(R.color.primary),
                            ambientColor = colorResource(R.color.primary)
                        ), shape = shape
                ) {
                    // The inner box is 16dp shorter than the row height, leaving room for the icon
                    // to centre above the bottom-aligned label.
                    Box(
                        Modifier
                            .padding(horizontal = 8.dp)
                            .height(itemHeight - 16.dp)
                    ) {
                        Icon(
                            Icons.Rounded.AddPhotoAlternate, "add images",
                            Modifier.align(Alignment.Center)
                        )
                        Text(
                            "Add More",
                            Modifier
                                .align(Alignment.BottomCenter)
                                .padding(bottom = 4.dp),
                            style = TextStyle(
                                fontSize = 12.sp,
                                textAlign = TextAlign.Center,
                                lineHeight = 16.sp
                            )
                        )
                    }
                }
            }
            // Each image string is its item key, so entries must be unique; Compose rejects
            // duplicate keys in a lazy list. Stable keys let tiles keep their state when an
            // earlier image is removed.
            itemsIndexed(
                images.value, { _, item -> item }, contentType = { _, _ -> "image" },
            ) { pos, image ->
                Box {
                    val imageModifier = Modifier
                        .padding(horizontal = 16.dp)
                        .size(itemHeight)
                        .clip(RoundedCornerShape(16.dp))
                    // In a preview there is no image loading, so a bundled drawable with a cyan
                    // background stands in for each Glide request.
                    if (LocalInspectionMode.current) {
                        Image(
                            painterResource(R.drawable.bg_finder_nearby_prompt),
                            "session image", imageModifier.background(Color.Cyan)
                        )
                    } else GlideImage(image, "session image", imageModifier)
                    // The corner radius comes from a dimension resource rather than a fixed dp
                    // value.
                    val shape = RoundedCornerShape(dimensionResource(R.dimen.button_height_min))
                    // pos is the index in images.value, not in the row, so the add tile's offset
                    // does not affect which image is removed.
                    IconButton(
                        { onRemoveImage(pos) },
                        Modifier
                            .size(44.dp)
                            .align(Alignment.TopEnd)
                            .shadow(4.dp, shape, spotColor = colorResource(R.color.primary))
                            .clip(shape)
                            .background(
                                colorResource(R.color.button_icon_blank_enabled_background_tint),
                                shape
                            )
                    ) {
                        // The icon is tinted white to stand out against the button's background
                        // tint.
                        Icon(Icons.Rounded.Close, "Remove", tint = Color.White)
                    }
                }
            }
        }
    }
}
