// Stand-in for the Places SDK's Autocomplete (com.google.android.libraries.places:places), because
// the served Places 6.x has no autocomplete widget. Builds the intent for the stand-in search screen
// (AutocompleteActivity) and reads the chosen Place, or the Status, back from its result.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.List;

public final class Autocomplete {
    static final String EXTRA_PLACE = "com.google.android.libraries.places.widget.place";
    static final String EXTRA_STATUS = "com.google.android.libraries.places.widget.status";

    private Autocomplete() {
    }

    public static Place getPlaceFromIntent(Intent intent) {
        return intent.getParcelableExtra(EXTRA_PLACE);
    }

    public static Status getStatusFromIntent(Intent intent) {
        return intent.getParcelableExtra(EXTRA_STATUS);
    }

    /** The place returned carries every attribute the stand-in knows, whatever fields are asked. */
    public static class IntentBuilder {
        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> placeFields) {
        }

        public Intent build(Context context) {
            return new Intent(context, AutocompleteActivity.class);
        }
    }
}
