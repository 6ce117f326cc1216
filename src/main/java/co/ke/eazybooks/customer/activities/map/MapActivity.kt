/*
 * Lets the user pick a spot on a map by panning it under a fixed centre marker, then hands the
 * camera's centre coordinates back to the caller or on to HomeActivity. onCreate wires the buttons
 * and the location callback, and onMapReady places the camera from the intent extras. Each
 * onResume checks permissions, then location settings, then starts fused location updates, and
 * onPause stops them again. The shared shouldMove flag lets incoming device fixes recentre the
 * camera only until the user drags the map, a searched place is applied, or the screen was opened
 * with fromHome. Search runs through SearchLocationActivity under request code 1002, and the place
 * id it returns is resolved to coordinates with the Places client.
 */
package co.ke.eazybooks.customer.activities.map

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import co.ke.eazybooks.customer.R
import co.ke.eazybooks.customer.activities.HomeActivity
import co.ke.eazybooks.customer.utils.makeGone
import co.ke.eazybooks.customer.utils.makeVisible
import co.ke.eazybooks.customer.utils.showNetworkError
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnCameraIdleListener
import com.google.android.gms.maps.GoogleMap.OnCameraMoveStartedListener
import com.google.android.gms.maps.GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.PlacesClient
import kotlinx.android.synthetic.main.activity_map.*

class MapActivity : AppCompatActivity(), OnMapReadyCallback, OnCameraIdleListener, OnCameraMoveStartedListener {

    // Stays null until onMapReady, and every use goes through ?. so taps before the map loads do
    // nothing.
    private var mMap: GoogleMap? = null
    // Starting position from the intent; 0.0 is the default when no extra was passed.
    private var lat = 0.0
    private var lng = 0.0
    // Last device fix, left at 0.0 until the first location result arrives; the GPS button
    // animates to this pair.
    private var currentLng: Double = 0.0
    private var currentLat: Double = 0.0
    // Request code for the settings-resolution dialog; onActivityResult matches it to start
    // updates once the user accepts.
    private val requestCheckSettings = 1001
    private lateinit var task: Task<LocationSettingsResponse>
    // While true, each device fix recentres the camera. It only ever changes from true to false,
    // so following never resumes within one instance.
    private var shouldMove: Boolean = true
    private lateinit var placesClient: PlacesClient
    private lateinit var token: AutocompleteSessionToken
    private var searched = false
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var locationCallback: LocationCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_map)
        // Animates to the last known fix, or to 0.0, 0.0 if none has arrived yet.
        icGps.setOnClickListener {
            mMap?.animateCamera(
                CameraUpdateFactory.newLatLng(
                    LatLng(
                        currentLat, currentLng
                    )
                )
            )
        }
        val supportMapFragment = supportFragmentManager
            .findFragmentById(R.id.map) as SupportMapFragment
        supportMapFragment.getMapAsync(this)

        // A caller that sets fromHome gets the result back through setResult, and the camera does
        // not follow the device.
        val fromHome = intent.getBooleanExtra("fromHome", false)
        if (fromHome) {
            shouldMove = false
        }

        placesClient = Places.createClient(this)
        token = AutocompleteSessionToken.newInstance()


        lat = intent.getDoubleExtra("lat", 0.0)
        lng = intent.getDoubleExtra("lng", 0.0)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)


        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // If the result has no last location, the callback returns early and leaves both
                // stored coordinates unchanged.
                currentLat = locationResult.lastLocation?.latitude ?: return
                currentLng = locationResult.lastLocation?.longitude ?: return

                if (shouldMove) {
                    mMap?.animateCamera(
                        CameraUpdateFactory.newLatLng(
                            LatLng(
                                currentLat, currentLng
                            )
                        )
                    )
                }
            }
        }

        ivBack.setOnClickListener {
            finish()
        }
        // The code 1002 must match the check in onActivityResult.
        ivSearch.setOnClickListener {
            startActivityForResult(
                Intent(
                    this,
                    SearchLocationActivity::class.java
                ), 1002
            )

        }
        btnConfirm.setOnClickListener {
            // The confirmed point is the camera target, not the device fix, so it is whatever
            // currently sits under the centre marker.
            if (fromHome) {
                val intent = Intent()
                intent.putExtra("lat", mMap?.cameraPosition?.target?.latitude)
                intent.putExtra("lng", mMap?.cameraPosition?.target?.longitude)
                setResult(RESULT_OK, intent)
                finish()
            } else {
                // Finishes this screen and opens HomeActivity with the target as separate doubles
                // plus a text form; a target of 1.5, 2.5 gives "1.5, 2.5".
                finish()
                val intent = Intent(this, HomeActivity::class.java)
                intent.putExtra("lat", mMap?.cameraPosition?.target?.latitude)
                intent.putExtra("lng", mMap?.cameraPosition?.target?.longitude)
                intent.putExtra("location", "${mMap?.cameraPosition?.target?.latitude}, ${mMap?.cameraPosition?.target?.longitude}")
                startActivity(intent)
            }

        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume, which requests updates again, so updates run only while this
        // screen is in the foreground.
        removeUpdates()
    }

    override fun onResume() {
        super.onResume()
        checkPermissions()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        mMap?.setOnCameraIdleListener(this)
        mMap?.setOnCameraMoveStartedListener(this)

        // Only the latitude is tested, so a passed position with latitude exactly 0.0 falls
        // through to the fixed default. Both branches use zoom 16.
        if (lat != 0.0) {
            val latLng = LatLng(lat, lng)
            mMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))
        } else {
            // Fixed default position used when no starting latitude was passed.
            val latLng = LatLng(-1.28881, 36.823208)
            mMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))
        }
    }

    override fun onCameraIdle() {
        // Recolours the centre marker once the camera stops, undoing the colour set when a gesture
        // starts.
        ivMarker.setColorFilter(
            ContextCompat.getColor(
                this,
                R.color.colorWarning
            ), PorterDuff.Mode.SRC_IN
        )
    }

    override fun onCameraMoveStarted(reason: Int) {
        // Only user gestures count, so camera moves made by the code, such as the follow
        // animation, neither recolour the marker nor stop following.
        if (reason == REASON_GESTURE) {
            ivMarker.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.colorSuccess
                ), PorterDuff.Mode.SRC_IN
            )
            shouldMove = false
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result from SearchLocationActivity carries a placeId extra that is fetched with only
        // its coordinates and name.
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            val placeId = data?.getStringExtra("placeId")

            val placeFields = listOf(Place.Field.LAT_LNG, Place.Field.NAME)

            val request = FetchPlaceRequest.builder(placeId!!, placeFields).build()
            placesClient.fetchPlace(request).addOnSuccessListener { response ->
                val latLng = response.place.latLng
                // The camera jumps without animating, and following is switched off so the next
                // device fix does not pull it away from the searched place.
                mMap?.moveCamera(CameraUpdateFactory.newLatLng(latLng))
                shouldMove = false
            }.addOnFailureListener { exception ->
                showNetworkError()
                if (exception is ApiException) {
                    val statusCode = exception.statusCode
                }
            }
        } else if (requestCode == requestCheckSettings && resultCode == Activity.RESULT_OK) {
            // The user accepted the settings change in the resolution dialog, so updates can start
            // without checking the settings again.
            requestLocationUpdates()
        }
    }


    private fun checkPermissions() {
        // Both fine and coarse permission must be granted. Otherwise the GPS button is hidden and
        // no settings check or updates happen.
        if (ActivityCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            checkSettings()
            icGps.makeVisible()
        } else {
            icGps.makeGone()
        }
    }

    private fun createLocationRequest(): LocationRequest {
        val locationRequest = LocationRequest.create()
        // Updates are asked for every 1000 ms at high accuracy, and fastestInterval caps delivery
        // at that same rate.
        locationRequest.interval = 1000
        locationRequest.fastestInterval = 1000
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        return locationRequest
    }

    private fun checkSettings() {
        // The settings check uses the same request that is later passed to the fused client, so a
        // success means that exact request can be served.
        val builder = LocationSettingsRequest.Builder().addLocationRequest(createLocationRequest())
        val client = LocationServices.getSettingsClient(this)
        // Each resume checks the settings afresh, so location turned on in the meantime counts
        // and each resume requests updates again.
        task = client.checkLocationSettings(builder.build())
        task.addOnSuccessListener {
            requestLocationUpdates()
        }.addOnFailureListener { exception ->
            if (exception is ResolvableApiException) {
                try {
                    exception.startResolutionForResult(this, requestCheckSettings)
                } catch (e: IntentSender.SendIntentException) {
                    // Ignore the error.
                }
            }
        }
    }

    // Permission is confirmed before this runs: from checkSettings via checkPermissions, or after
    // the settings dialog that checkSettings started.
    @SuppressLint("MissingPermission")
    private fun requestLocationUpdates() {
        val locationRequest = createLocationRequest()
        // Registers the single locationCallback instance, the same one removeUpdates later
        // removes.
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null)
    }

    private fun removeUpdates() {
        // The same two permission checks as checkPermissions, so removal is attempted only when
        // updates could have been requested.
        if (ActivityCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            fusedLocationClient.removeLocationUpdates(locationCallback)
        }
    }
}
