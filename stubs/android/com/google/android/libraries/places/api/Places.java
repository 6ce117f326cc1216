// Stand-in for com.google.android.libraries.places.api.Places (Google Places SDK, served by no
// registry): a client over the small place list in net/places.json; no API key is involved.
package com.google.android.libraries.places.api;

import android.content.Context;
import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {

    private Places() {
    }

    public static PlacesClient createClient(Context context) {
        return new PlacesClient();
    }
}
