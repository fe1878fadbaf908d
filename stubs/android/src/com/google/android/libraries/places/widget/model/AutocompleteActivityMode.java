// Stand-in for the Places SDK's AutocompleteActivityMode (com.google.android.libraries.places:places),
// because the served Places 6.x has no autocomplete widget. How the search screen is shown.
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode {
    OVERLAY
}
