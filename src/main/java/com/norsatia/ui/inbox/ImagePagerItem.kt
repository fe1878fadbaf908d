/*
 * Renders a full-width, 244 dp tall horizontal pager inside a lazy list item, loading each image
 * URL with Glide. Each image is cropped, and a striped placeholder shows while it loads or if
 * loading fails. Beneath the pager, a centred row of dots tracks the current page and highlights
 * the active one in the primary colour. The pager's page count and the dots both come from the
 * same snapshot of the image list, read once per composition.
 */
package com.norsatia.ui.inbox

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.norsatia.R

class ImagePagerItem(private val images: State<List<String>>){
    @OptIn(ExperimentalFoundationApi::class, ExperimentalGlideComposeApi::class)
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Reading the State value here makes this composable recompose whenever a new list is
        // published.
        val imagesList = images.value
        // The remembered state keeps the current page across recompositions, and its count lambda
        // reads this snapshot's size.
        val pagerState = rememberPagerState() { imagesList.size }
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .height(244.dp)
                .fillMaxWidth()
        )
        { page ->
            GlideImage(
                imagesList[page],
                modifier = Modifier
                    .fillMaxWidth()
                    .height(244.dp),
                contentScale = ContentScale.Crop,
                contentDescription = null,
                loading = placeholder(R.drawable.stripes_light),
                failure = placeholder(R.drawable.stripes_light),
            )
        }
        // Page indicator dots, shown only when there is more than one image
        if(imagesList.size>=2) {
            Row(
                Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // One dot per image; for example, with 3 images on page 1, the second dot is
                // primary and the other two are primary_light.
                repeat(imagesList.size) { iteration ->
                    val color =
                        if (pagerState.currentPage == iteration) colorResource(R.color.primary) else colorResource(
                            R.color.primary_light
                        )
                    // Padding comes before clip and size, so each dot is a 10 dp circle inside a
                    // 14 dp slot, giving 4 dp between dots.
                    Box(
                        modifier = Modifier
                            .padding(2.dp)
                            .clip(CircleShape)
                            .background(color)
                            .size(10.dp)

                    )
                }
            }
        }
    }
}
