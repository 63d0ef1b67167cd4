// Stand-in for the places library's autocomplete picker (a server-backed picker, not rebuilt):
// reads the place that a picker's result intent carries.
package com.google.android.libraries.places.widget;

import android.content.Intent;

import com.google.android.libraries.places.api.model.Place;

public final class Autocomplete {
    public static final String EXTRA_PLACE = "place";

    public static Place getPlaceFromIntent(Intent intent) {
        // Read as a serializable extra, unlike the real parcelable one.
        return (Place) intent.getSerializableExtra(EXTRA_PLACE);
    }
}
