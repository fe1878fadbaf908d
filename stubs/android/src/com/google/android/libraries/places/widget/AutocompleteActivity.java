// Stand-in for the Places SDK's AutocompleteActivity (com.google.android.libraries.places:places),
// because the served Places 6.x has no autocomplete widget. A text field and a button: the first
// place of a small list shipped here whose name or address contains the text is returned as a
// Place built with the real Place.builder(); leaving the screen returns a CANCELED Status.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.Place;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Select returns, under EXTRA_PLACE with RESULT_OK, the first of six fixed places whose name or
 * formatted address contains the trimmed, lower-cased text. For example, "new york" gives
 * Manhattan, through its address. Unlike the Places widget, nothing is fetched from Google and no
 * suggestion list is shown. onCreate sets RESULT_CANCELED with a CANCELED Status first, so leaving
 * any other way returns that. Empty text or no match keeps the screen open with an error on the
 * field.
 */
public class AutocompleteActivity extends Activity {
    public static final int RESULT_ERROR = 2;

    // id, name, formatted address, latitude, longitude, UTC offset in minutes, then address
    // components as name|short name|type,type...
    private static final String[][] PLACES = {
            {"stub-brooklyn", "Brooklyn", "Brooklyn, NY, USA", "40.6782", "-73.9442", "-300",
                    "Brooklyn|Brooklyn|sublocality_level_1,sublocality,political",
                    "New York|New York|locality,political",
                    "New York|NY|administrative_area_level_1,political",
                    "United States|US|country,political"},
            {"stub-manhattan", "Manhattan", "Manhattan, New York, NY, USA", "40.7831", "-73.9712", "-300",
                    "Manhattan|Manhattan|sublocality_level_1,sublocality,political",
                    "New York|New York|locality,political",
                    "New York|NY|administrative_area_level_1,political",
                    "United States|US|country,political"},
            {"stub-austin", "Austin", "Austin, TX, USA", "30.2672", "-97.7431", "-360",
                    "Austin|Austin|locality,political",
                    "Texas|TX|administrative_area_level_1,political",
                    "United States|US|country,political"},
            {"stub-chicago", "Chicago", "Chicago, IL, USA", "41.8781", "-87.6298", "-360",
                    "Chicago|Chicago|locality,political",
                    "Illinois|IL|administrative_area_level_1,political",
                    "United States|US|country,political"},
            {"stub-san-francisco", "San Francisco", "San Francisco, CA, USA", "37.7749", "-122.4194", "-480",
                    "San Francisco|SF|locality,political",
                    "California|CA|administrative_area_level_1,political",
                    "United States|US|country,political"},
            {"stub-london", "London", "London, UK", "51.5074", "-0.1278", "0",
                    "London|London|locality,political",
                    "England|England|administrative_area_level_1,political",
                    "United Kingdom|GB|country,political"},
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED, new Intent().putExtra(Autocomplete.EXTRA_STATUS,
                new Status(CommonStatusCodes.CANCELED, "Place search canceled")));

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);

        EditText query = new EditText(this);
        query.setHint("Search for a place");
        layout.addView(query);

        Button search = new Button(this);
        search.setText("Select");
        search.setOnClickListener(v -> {
            Place place = find(query.getText().toString());
            if (place == null) {
                query.setError("No place matches");
                return;
            }
            setResult(RESULT_OK, new Intent().putExtra(Autocomplete.EXTRA_PLACE, place));
            finish();
        });
        layout.addView(search);
        setContentView(layout);
    }

    private static Place find(String text) {
        String needle = text.trim().toLowerCase(Locale.ROOT);
        if (needle.isEmpty()) return null;
        for (String[] entry : PLACES) {
            if (entry[1].toLowerCase(Locale.ROOT).contains(needle)
                    || entry[2].toLowerCase(Locale.ROOT).contains(needle)) {
                return toPlace(entry);
            }
        }
        return null;
    }

    private static Place toPlace(String[] entry) {
        List<AddressComponent> components = new ArrayList<>();
        for (int i = 6; i < entry.length; i++) {
            String[] parts = entry[i].split("\\|");
            components.add(AddressComponent.builder(parts[0], Arrays.asList(parts[2].split(",")))
                    .setShortName(parts[1])
                    .build());
        }
        return Place.builder()
                .setId(entry[0])
                .setDisplayName(entry[1])
                .setFormattedAddress(entry[2])
                .setLocation(new LatLng(Double.parseDouble(entry[3]), Double.parseDouble(entry[4])))
                .setUtcOffsetMinutes(Integer.parseInt(entry[5]))
                .setAddressComponents(AddressComponents.newInstance(components))
                .setPlaceTypes(components.get(0).getTypes())
                .build();
    }
}
