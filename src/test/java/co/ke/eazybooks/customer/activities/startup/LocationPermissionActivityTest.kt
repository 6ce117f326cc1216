/*
 * Checks the location permission screen end to end. With permission already granted, it goes
 * straight to MapActivity at the device's last fix. Otherwise an explanation dialog appears, and
 * its buttons lead either through Dexter's permission request or straight to the map. The helpers
 * hold the shared setup: locationOn turns GPS on with a known fix, open builds the screen without
 * its spinner, dialogButton taps the dialog, and answer plays Android's reply to Dexter. A map
 * given no position is expected to centre on the fixed coordinates checked in
 * aRefusalOpensTheMapWithNoPosition.
 */
package co.ke.eazybooks.customer.activities.startup

import android.Manifest
import android.content.pm.PackageManager
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import co.ke.eazybooks.customer.Host
import co.ke.eazybooks.customer.R
import co.ke.eazybooks.customer.activities.CartSteps
import co.ke.eazybooks.customer.activities.map.MapActivity
import co.ke.eazybooks.customer.activities.map.assertAt
import co.ke.eazybooks.customer.activities.map.cameraTarget
import co.ke.eazybooks.customer.activities.map.fix
import com.karumi.dexter.DexterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The location permission screen (registered, started by nothing in the app) and the map it opens. */
@RunWith(RobolectricTestRunner::class)
class LocationPermissionActivityTest {

    /**
     * Grants and denials made through this application's shadow apply to every permission check
     * the code under test makes.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Fine and coarse location are asked for together; answer checks that Dexter requested exactly
     * this set, in any order.
     */
    private val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    /** Location is on and the device last knew itself in Mombasa. */
    private fun locationOn() {
        val locationManager = shadowOf(app.getSystemService(LocationManager::class.java))
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locationManager.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(-4.0435, 39.6682))
    }

    private fun open(): LocationPermissionActivity {
        val controller = Robolectric.buildActivity(LocationPermissionActivity::class.java).create()
        // The spinner (CircularProgressView) starts over each time its animation ends, which never
        // lets Robolectric's main looper go idle; it is taken out before the screen is shown.
        val spinner = controller.get().findViewById<View>(R.id.progress_view)
        (spinner.parent as ViewGroup).removeView(spinner)
        // The lifecycle is stepped one call at a time after create(), so postCreate has to be
        // called by hand before resume.
        return controller.start().postCreate(null).resume().visible().get()
    }

    /** Taps a button of the explanation dialog. */
    private fun dialogButton(id: Int) {
        val dialog = CartSteps.dialog()
        assertTrue(dialog.isShowing)
        // The text check makes sure the dialog found is the location explanation and not some
        // other dialog.
        assertTrue(Host.texts(dialog.window!!.decorView).contains("Allow location access"))
        dialog.findViewById<View>(id).performClick()
    }

    /** Dexter's screen asks Android for the permissions; the user answers with [granted]. */
    private fun answer(screen: LocationPermissionActivity, granted: Boolean) {
        // Dexter runs the request from its own activity, which the permission screen starts after
        // the Ok button.
        val dexter = Host.next(screen) as DexterActivity
        val request = shadowOf(dexter).lastRequestedPermission
        assertEquals(permissions.toSet(), request.requestedPermissions.toSet())
        // The shadow's grant state has to match the reply passed below; otherwise a later
        // permission check by the code would disagree with the callback it was given.
        if (granted) shadowOf(app).grantPermissions(*permissions) else shadowOf(app).denyPermissions(*permissions)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // Each requested permission gets the same result, in an array sized to what Dexter
        // actually asked for.
        dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result })
    }

    /**
     * A position counts only when the lat extra is present and not 0.0; 0.0 is also what
     * getDoubleExtra returns when the extra is missing.
     */
    private fun hasPosition(map: MapActivity) = map.intent.hasExtra("lat") && map.intent.getDoubleExtra("lat", 0.0) != 0.0

    @Test
    fun withPermissionAndLocationOnTheLastPositionOpensTheMapThere() {
        shadowOf(app).grantPermissions(*permissions)
        locationOn()
        val screen = open()

        // No dialog is tapped here. With permission granted and a fix present, the screen opens
        // the map itself and closes.
        val map = Host.next(screen) as MapActivity
        assertTrue(screen.isFinishing)
        assertAt(-4.0435, 39.6682, cameraTarget(map))
    }

    @Test
    fun allowingAsksThroughDexterAndAGrantOpensTheMapAtThePosition() {
        locationOn()
        val screen = open()
        dialogButton(R.id.btnOk)
        answer(screen, granted = true)

        val map = Host.next(screen) as MapActivity
        assertTrue(hasPosition(map))
        assertAt(-4.0435, 39.6682, cameraTarget(map))
    }

    @Test
    fun aRefusalOpensTheMapWithNoPosition() {
        locationOn()
        val screen = open()
        dialogButton(R.id.btnOk)
        answer(screen, granted = false)

        val map = Host.next(screen) as MapActivity
        assertFalse(hasPosition(map))
        // With no position, the map centres on these fixed coordinates and not on the fix that
        // locationOn set.
        assertAt(-1.28881, 36.823208, cameraTarget(map))
    }

    @Test
    fun notNowOpensTheMapWithNoPosition() {
        locationOn()
        val screen = open()
        // Declining the explanation never starts Dexter; the next screen is the map, which gets no
        // position.
        dialogButton(R.id.btnCancel)
        assertFalse(hasPosition(Host.next(screen) as MapActivity))
    }
}
