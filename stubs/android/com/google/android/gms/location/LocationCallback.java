// Stand-in for com.google.android.gms.location.LocationCallback (Google Play services location):
// receives the fixes that FusedLocationProviderClient.requestLocationUpdates asked for.
package com.google.android.gms.location;

public abstract class LocationCallback {

    public void onLocationResult(LocationResult result) {
    }
}
