// Stand-in for the places library's place (a server-backed picker, not rebuilt).
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;

/**
 * Serializable here, where the real Place is Parcelable.
 */
public final class Place implements Serializable {
    private final String name;
    private final double latitude;
    private final double longitude;

    public Place(String name, LatLng latLng) {
        this.name = name;
        latitude = latLng.latitude;
        longitude = latLng.longitude;
    }

    public String getName() {
        return name;
    }

    public LatLng getLatLng() {
        return new LatLng(latitude, longitude);
    }
}
