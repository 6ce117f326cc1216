// Stand-in for com.google.android.libraries.places.api.model.Place (Google Places SDK): a fetched
// place, holding only the fields the request asked for.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public final class Place {

    private final LatLng latLng;

    public Place(LatLng latLng) {
        this.latLng = latLng;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public enum Field {
        LAT_LNG,
        NAME
    }
}
