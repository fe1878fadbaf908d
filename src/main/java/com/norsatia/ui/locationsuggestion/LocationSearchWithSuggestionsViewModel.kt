/*
 * Turns typed text into address suggestions from the Places autocomplete service, and turns a
 * chosen suggestion into an Address. Queries enter through onSearchUpdate into a state flow.
 * searchResultFlow debounces, trims and searches each query, then appends an entry that keeps the
 * raw text. onSuggestionClick either builds an Address from that text or fetches place details. It
 * then emits to selectedAddressFlow, or shows an alert when the fetch yields nothing. One session
 * token serves every autocomplete request of this instance, and the client is built on first use.
 */
package com.norsatia.ui.locationsuggestion

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.norsatia.R
import com.norsatia.models.Address
import com.norsatia.ui.base.TextValue
import com.norsatia.viewmodels.AbsViewModel
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

@OptIn(kotlinx.coroutines.FlowPreview::class)
class LocationSearchWithSuggestionsViewModel @Inject constructor(
    @ApplicationContext context: Context
) : AbsViewModel() {

    /**
     * Created once per view model and reused for every autocomplete request; fetchPlace below is
     * not given it.
     */
    private val token = AutocompleteSessionToken.newInstance()

    /**
     * Places is initialized inside lazy, so setup happens only when the first search or place
     * fetch reads this property.
     */
    private val client: PlacesClient by lazy {
        Places.initializeWithNewPlacesApiEnabled(context, context.getString(R.string.google_maps_key))
        Places.createClient(context)
    }

    /**
     * Starts empty; a blank trimmed query maps to an empty list, so collectors see no suggestions
     * until text is typed.
     */
    private val _searchQueryFlow = MutableStateFlow("")

    /**
     * debounce forwards a query only after 300 ms without a newer one, so typing "main" quickly
     * searches just "main" rather than each prefix.
     */
    val searchResultFlow = _searchQueryFlow
        .debounce(DEBOUNCE_DURATION_MILLS)
        .map { it.trim() }
        .map { searchTerm ->
            if (searchTerm.isBlank()) return@map emptyList()
            // Suspends until the Places task finishes; failure or cancellation yields an empty
            // list, so the custom entry below still appears.
            val searchResults = makeSearch(searchTerm)
            // Extra entry that lets the user keep the typed text as the address
            val custom = LocationSuggestion(
                locationId = null,
                title = TextValue(
                    R.string.Address_search_custom, searchTerm
                ),
                fullTextTitle = searchTerm,
                description = TextValue(R.string.places_autocomplete_label),
                isCustomLocation = true,
            )
            // The custom entry is always last, after at most five service results, so a nonblank
            // query yields between one and six items.
            searchResults + custom
        }
        .flowOn(Dispatchers.IO)


    /**
     * Has no replay, so an address emitted while nothing collects is not delivered later.
     */
    private val _selectedAddressFlow = MutableSharedFlow<Address>()

    val selectedAddressFlow: Flow<Address> = _selectedAddressFlow

    fun onSearchUpdate(newQuery: String) {
        viewModelScope.launch { _searchQueryFlow.emit(newQuery) }
    }

    fun onSuggestionClick(suggestion: LocationSuggestion) {
        viewModelScope.launch {
            // A null locationId marks the custom entry; its Address holds the typed text with no
            // coordinates, and no network call is made.
            val result = if (suggestion.locationId == null) {
                Address(
                    address = suggestion.fullTextTitle,
                    latitude = null,
                    longitude = null,
                )
            } else {
                val request = FetchPlaceRequest.newInstance(
                    suggestion.locationId,
                    listOf(Place.Field.ID, Place.Field.DISPLAY_NAME, Place.Field.LOCATION, Place.Field.FORMATTED_ADDRESS)
                )
                // Bridges the Places task to the coroutine: success resumes with an Address, while
                // failure or cancellation resume with null, which becomes an alert below.
                suspendCoroutine<Address?> { continuation ->
                    client.fetchPlace(request)
                        .addOnSuccessListener {
                            // location may be null, leaving latitude and longitude null; a missing
                            // formatted address falls back to the suggestion's full text.
                            val latLng = it.place.location
                            continuation.resume(
                                Address(
                                    address = it.place.formattedAddress ?: suggestion.fullTextTitle,
                                    latitude = latLng?.latitude,
                                    longitude = latLng?.longitude,
                                )
                            )
                        }
                        .addOnFailureListener { continuation.resume(null) }
                        .addOnCanceledListener { continuation.resume(null) }
                }
            }

            if (result == null) {
                showAlert(TextValue(com.google.android.libraries.places.R.string.places_search_error))
            } else {
                _selectedAddressFlow.emit(result)
            }
        }
    }

    /**
     * Autocomplete results are restricted to the lowercased ADDRESS type name and resumed through
     * the task listeners like the place fetch above.
     */
    private suspend fun makeSearch(term: String) =
        suspendCoroutine<List<LocationSuggestion>> { continuation ->
            val request = FindAutocompletePredictionsRequest.builder()
                .setSessionToken(token)
                .setTypesFilter(listOf(TypeFilter.ADDRESS.name.lowercase()))
                .setQuery(term)
                .build()

            client.findAutocompletePredictions(request)
                .addOnSuccessListener {
                    // Predictions beyond MAX_SUGGESTIONS_COUNT are dropped; passing null to the
                    // text getters asks for their text without any highlight style.
                    val results = it.autocompletePredictions.take(MAX_SUGGESTIONS_COUNT)
                        .map { item ->
                            LocationSuggestion(
                                locationId = item.placeId,
                                title = TextValue(item.getPrimaryText(null).toString()),
                                fullTextTitle = item.getFullText(null).toString(),
                                description = TextValue(item.getSecondaryText(null).toString()),
                                isCustomLocation = false,
                            )
                        }
                    continuation.resume(results)
                }
                .addOnCanceledListener { continuation.resume(emptyList()) }
                .addOnFailureListener { continuation.resume(emptyList()) }
        }

    companion object {
        /**
         * Quiet time, in milliseconds, required after the last query change before a search runs.
         */
        private const val DEBOUNCE_DURATION_MILLS = 300L
        private const val MAX_SUGGESTIONS_COUNT = 5
    }
}
