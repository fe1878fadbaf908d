/*
 * Keeps the picker's search text in a state flow and turns it into a paged photo stream.
 * photosFlow emits only after 500 ms with no new text, ignores repeated text, and switches to the
 * repository's latest-photos or search source, cancelling the previous one. cachedIn shares the
 * loaded pages across collectors for as long as viewModelScope lives.
 */
package com.norsatia.unsplashsdk.presentation

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.norsatia.unsplashsdk.data.UnsplashPhoto
import com.norsatia.unsplashsdk.domain.UnsplashImagesRepository
import com.norsatia.viewmodels.AbsViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest

/**
 * Photos for the picker: the latest photos while the search text is blank, else the photos that
 * match it.
 */
@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
@HiltViewModel
class UnsplashPickerViewModel @Inject constructor(
    private val repository: UnsplashImagesRepository
) : AbsViewModel() {

    /**
     * Starts empty, so the first emission after the debounce loads the latest photos.
     */
    private val _searchText = MutableStateFlow("")
    val searchText: StateFlow<String> = _searchText

    /**
     * Typing "pa" and then "park" within 500 ms searches only "park"; " park" differs from "park"
     * and passes distinctUntilChanged, but it is trimmed to the same query.
     */
    val photosFlow: Flow<PagingData<UnsplashPhoto>> = _searchText
        .debounce(SEARCH_DELAY_MS)
        .distinctUntilChanged()
        .flatMapLatest { text ->
            if (text.isBlank()) repository.loadPhotos(PAGE_SIZE)
            else repository.searchPhotos(text.trim(), PAGE_SIZE)
        }
        .cachedIn(viewModelScope)

    fun onSearchTextChange(text: String) {
        _searchText.value = text
    }

    companion object {
        const val PAGE_SIZE = 20
        private const val SEARCH_DELAY_MS = 500L
    }
}
