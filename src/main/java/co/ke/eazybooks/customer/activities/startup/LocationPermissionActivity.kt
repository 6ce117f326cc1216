/*
 * Decides how the map screen is opened: with the device's last known coordinates when location
 * permission, Play services and location settings all allow it, or without coordinates otherwise.
 * onCreate prepares a non-cancelable explanation dialog and starts the settings check at once.
 * checkPermissions then either shows the dialog or, when both permissions are already held, checks
 * Play services after a two-second pause. Permission grants, the settings task and the result of
 * the settings resolution dialog all converge on updateLocation, and each refusal or failure of
 * permissions or settings leads to goToMaps.
 */
package co.ke.eazybooks.customer.activities.startup

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import co.ke.eazybooks.customer.R
import co.ke.eazybooks.customer.activities.map.MapActivity
import co.ke.eazybooks.customer.utils.showWarning
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import com.google.android.material.button.MaterialButton
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class LocationPermissionActivity : AppCompatActivity() {
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var alertDialogBuilder: AlertDialog.Builder
    private var latitude = 0.0
    private var longitude = 0.0
    private lateinit var alertDialog: AlertDialog
    private lateinit var task: Task<LocationSettingsResponse>
    /**
     * Request code that ties the settings resolution started in checkSettings to the branch in
     * onActivityResult.
     */
    private val requestCheckSettings = 1001

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_location_permission)
        supportActionBar?.hide()
        this.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        alertDialogBuilder = AlertDialog.Builder(this)
        // With cancel disabled, the dialog closes only through its two buttons, so each path
        // continues either to the map or to the permission request.
        alertDialogBuilder.setCancelable(false)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.location_permission_dialog, null)

        // A single enabled state mapped to gray, used to tint the Cancel button.
        val colorStateList: ColorStateList = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_enabled)),
            intArrayOf(ContextCompat.getColor(this, R.color.colorGray))
        )

        dialogView.findViewById<MaterialButton>(R.id.btnCancel).backgroundTintList =
            colorStateList
        alertDialogBuilder.setView(dialogView)
        alertDialog = alertDialogBuilder.create()
        alertDialog.dismiss()

        dialogView.findViewById<MaterialButton>(R.id.btnCancel).setOnClickListener {
            alertDialog.dismiss()
            goToMaps()
        }

        dialogView.findViewById<MaterialButton>(R.id.btnOk).setOnClickListener {
            alertDialog.dismiss()
            requestPermissions()
        }

        val builder = LocationSettingsRequest.Builder().addLocationRequest(createLocationRequest())

        val client: SettingsClient = LocationServices.getSettingsClient(this)

        // The settings check starts here, before any permission is asked; checkSettings only
        // attaches listeners, and a Task that has already completed still delivers its result to
        // listeners added later.
        task = client.checkLocationSettings(builder.build())
        checkPermissions()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == requestCheckSettings) {
            // RESULT_OK means the user accepted the change in the resolution dialog; any other
            // result, such as declining, opens the map without coordinates.
            if (resultCode == Activity.RESULT_OK) {
                updateLocation()
            } else {
                goToMaps()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun requestPermissions() {
        // Below Android 6.0 location permissions are granted at install, so the request is
        // skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Dexter.withActivity(this)
                .withPermissions(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
                .withListener(object : MultiplePermissionsListener {
                    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                        // Both fine and coarse location must be granted; a null report counts as a
                        // refusal.
                        if (report?.areAllPermissionsGranted() == true) {
                            checkSettings()
                        } else {
                            goToMaps()
                        }
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        permissions: MutableList<PermissionRequest>?,
                        token: PermissionToken?
                    ) {
                        // Repeats the system request without showing a separate rationale.
                        token?.continuePermissionRequest()
                    }

                }).check()
        } else {
            checkSettings()
        }
    }

    private fun goToMaps() {
        // Opens the map with no lat or lng extras.
        finish()
        startActivity(Intent(this, MapActivity::class.java))
    }

    private fun checkPermissions() {
        // Either missing permission is enough to show the explanation dialog rather than ask
        // straight away.
        if ((ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED) ||
            (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED)
        ) {
            alertDialog.show()
        } else {
            Handler().postDelayed({
                // A false result means Play services is unavailable; checkPlayServices has already
                // shown a dialog or a warning, and nothing further runs here.
                if (checkPlayServices()) {
                    checkSettings()
                }
            }, 2000)
        }
    }

    private fun updateLocation() {
        fusedLocationClient.lastLocation.addOnSuccessListener { location ->
            // Got last known location. In some rare situations this can be null.
            val intent = Intent(this, MapActivity::class.java)
            // When the last location is null, both extras are put as null rather than left out.
            intent.putExtra("lat", location?.latitude)
            intent.putExtra("lng", location?.longitude)
            startActivity(intent)
            finish()

        }.addOnFailureListener {
            goToMaps()
        }
    }

    private fun checkSettings() {
        // Success means the device settings already satisfy the request built by
        // createLocationRequest.
        task.addOnSuccessListener {
            // All location settings are satisfied. The client can initialize
            // location requests here.
            updateLocation()
        }

        task.addOnFailureListener { exception ->
            if (exception is ResolvableApiException) {
                // Location settings are not satisfied, but this can be fixed
                // by showing the user a dialog.
                try {
                    // Show the dialog by calling startResolutionForResult(),
                    // and check the result in onActivityResult().
                    exception.startResolutionForResult(this@LocationPermissionActivity, requestCheckSettings)
                } catch (sendEx: IntentSender.SendIntentException) {
                    goToMaps()
                }
            } else {
                // A failure that no dialog can fix also opens the map without coordinates.
                goToMaps()
            }
        }
    }

    private fun checkPlayServices(): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val resultCode = googleApiAvailability.isGooglePlayServicesAvailable(this)
        // Any result other than SUCCESS returns false: a fixable problem shows Google's error
        // dialog and leaves this screen open, while an unfixable one shows a warning and closes
        // it.
        if (resultCode != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(resultCode)) {
                val dialog = googleApiAvailability.getErrorDialog(
                    this, resultCode,
                    GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE
                )
                dialog?.show()
            } else {
                val message = getString(R.string.device_not_supported)
                showWarning(this, message)
                finish()
            }

            return false
        }
        return true
    }

    private fun createLocationRequest(): LocationRequest {
        // Used only to build the settings check, so its 10-second interval, 5-second fastest
        // interval and high-accuracy priority define what the device settings must support; no
        // updates are requested with it.
        val locationRequest = LocationRequest.create()
        locationRequest.interval = 10000
        locationRequest.fastestInterval = 5000
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        return locationRequest
    }
}
