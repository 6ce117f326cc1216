// Stand-in for com.google.android.gms.location.LocationServices (Google Play services location,
// play-services-location, which needs the Play services app): clients that work on Android's own
// LocationManager.
package com.google.android.gms.location;

import android.content.Context;

public class LocationServices {

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient(context);
    }
}
