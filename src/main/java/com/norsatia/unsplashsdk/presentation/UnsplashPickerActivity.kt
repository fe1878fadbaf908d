/*
 * A Compose photo picker driven by UnsplashPickerViewModel: the text field feeds its search text,
 * and the paged photos fill a two-column grid. Start it with getStartingIntent, whose boolean
 * chooses the mode. In single mode a tap finishes at once with that one photo; in multiple mode
 * taps toggle photos in a remembered list, drawn with a white border, and a Done button, disabled
 * while the list is empty, finishes with them. Either way the result is RESULT_OK with the photos
 * as a Parcelable ArrayList.
 */
package com.norsatia.unsplashsdk.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.norsatia.R
import com.norsatia.unsplashsdk.data.UnsplashPhoto
import com.norsatia.utils.compose.collectAsStateLifecycleAware
import dagger.hilt.android.AndroidEntryPoint

/**
 * Lets the user search the photo server and pick a photo. The result carries the picked photos
 * as a list under [EXTRA_PHOTOS].
 */
@AndroidEntryPoint
class UnsplashPickerActivity : Hilt_UnsplashPickerActivity() {

    override val screenName: Nothing? = null

    private val viewModel: UnsplashPickerViewModel by viewModels()

    @OptIn(ExperimentalGlideComposeApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once in onCreate; a caller that never sets the extra gets single selection.
        val isMultipleSelection = intent.getBooleanExtra(EXTRA_IS_MULTIPLE, false)
        setContent {
            val searchText = viewModel.searchText.collectAsStateLifecycleAware("")
            val photos = viewModel.photosFlow.collectAsLazyPagingItems()
            // Held with remember, so the selection survives recomposition but not recreation of
            // the activity.
            val selected = remember { mutableStateListOf<UnsplashPhoto>() }
            Column(modifier = Modifier.fillMaxSize()) {
                OutlinedTextField(
                    value = searchText.value,
                    onValueChange = viewModel::onSearchTextChange,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp),
                    placeholder = { Text(stringResource(R.string.Search_placeholder)) },
                    singleLine = true,
                )
                if (isMultipleSelection) {
                    TextButton(
                        onClick = { finishWithPhotos(selected.toList()) },
                        enabled = selected.isNotEmpty(),
                    ) { Text(stringResource(R.string.Button_title_done)) }
                }
                LazyVerticalGrid(columns = GridCells.Fixed(2)) {
                    // Reading photos[index] lets Paging know how far the grid has scrolled so it
                    // loads further pages; a null item draws nothing until its page arrives.
                    items(photos.itemCount) { index ->
                        val photo = photos[index] ?: return@items
                        // Prefers the small size and falls back to thumb; when both are missing
                        // the model is null.
                        GlideImage(
                            model = photo.urls.small ?: photo.urls.thumb,
                            contentDescription = photo.description,
                            contentScale = ContentScale.Crop,
                            modifier = Modifier
                                .padding(2.dp)
                                .aspectRatio(1f)
                                .border(if (photo in selected) 3.dp else 0.dp, Color.White)
                                .clickable {
                                    // Membership uses data class equality, so two photo values
                                    // with equal fields count as the same selection.
                                    when {
                                        !isMultipleSelection -> finishWithPhotos(listOf(photo))
                                        photo in selected -> selected.remove(photo)
                                        else -> selected.add(photo)
                                    }
                                },
                        )
                    }
                }
            }
        }
    }

    private fun finishWithPhotos(photos: List<UnsplashPhoto>) {
        // The list is copied into an ArrayList because that extra takes one; callers read it back
        // under EXTRA_PHOTOS as UnsplashPhoto values.
        setResult(Activity.RESULT_OK, Intent().putParcelableArrayListExtra(EXTRA_PHOTOS, ArrayList(photos)))
        finish()
    }

    companion object {
        /**
         * Public so callers can read the result; the mode key stays private and is set only
         * through getStartingIntent.
         */
        const val EXTRA_PHOTOS = "EXTRA_PHOTOS"
        private const val EXTRA_IS_MULTIPLE = "EXTRA_IS_MULTIPLE"

        fun getStartingIntent(context: Context, isMultipleSelection: Boolean): Intent =
            Intent(context, UnsplashPickerActivity::class.java)
                .putExtra(EXTRA_IS_MULTIPLE, isMultipleSelection)
    }
}
