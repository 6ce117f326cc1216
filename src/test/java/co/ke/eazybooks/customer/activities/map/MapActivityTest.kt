/*
 * Tests MapActivity, where a fixed pin sits over a Google map and the camera target is the chosen
 * point, and SearchLocationActivity, which lists places for the typed text. cameraTarget waits for
 * getMapAsync to deliver the map and reads its camera, assertAt compares a target within 1e-6
 * degrees, and fix builds a GPS Location. Location is driven through Robolectric shadows:
 * permissions are granted on the application, providers are turned on or off, and fixes are
 * simulated, before or after the screen is built as each test needs. Confirming starts
 * HomeActivity with the point, or returns the point as the result when the map was opened with
 * fromHome.
 */
package co.ke.eazybooks.customer.activities.map

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import co.ke.eazybooks.customer.Host
import co.ke.eazybooks.customer.R
import co.ke.eazybooks.customer.activities.HomeActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Where the map's camera points, once the map is ready. */
internal fun cameraTarget(screen: MapActivity): LatLng {
    // Filled by the callback, which runs on the main looper, so runUntil must run the looper
    // before the map can be read.
    var map: GoogleMap? = null
    (screen.supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
    assertTrue(Host.runUntil { map != null })
    return map!!.cameraPosition.target
}

internal fun assertAt(latitude: Double, longitude: Double, target: LatLng) {
    assertEquals(latitude, target.latitude, 1e-6)
    assertEquals(longitude, target.longitude, 1e-6)
}

/** A fix of the device at [latitude], [longitude], as the GPS reports it. */
internal fun fix(latitude: Double, longitude: Double) = Location(LocationManager.GPS_PROVIDER).apply {
    this.latitude = latitude
    this.longitude = longitude
    // Both the wall-clock time and the elapsed-realtime stamp are set to now. The accuracy is
    // given in metres.
    time = System.currentTimeMillis()
    elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    accuracy = 5f
}

/** The map pin (MapActivity), opened as LocationPermissionActivity opens it, and the place search. */
@RunWith(RobolectricTestRunner::class)
class MapActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun open(intent: Intent = Intent()): MapActivity =
        Robolectric.buildActivity(MapActivity::class.java, intent.setClass(app, MapActivity::class.java)).setup().get()

    private fun marker(screen: MapActivity, color: Int) =
        PorterDuffColorFilter(ContextCompat.getColor(screen, color), PorterDuff.Mode.SRC_IN)

    private fun touch(view: View, action: Int, x: Float, y: Float) =
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0))

    @Test
    fun confirmOpensHomeAtTheGivenPosition() {
        // The lat and lng extras give the start point, so the camera opens there.
        val screen = open(Intent().putExtra("lat", -4.0435).putExtra("lng", 39.6682))
        assertAt(-4.0435, 39.6682, cameraTarget(screen))

        screen.findViewById<View>(R.id.btnConfirm).performClick()
        // Without fromHome, confirm starts HomeActivity with the point in its extras and finishes
        // the map.
        val home = Host.next(screen) as HomeActivity
        assertEquals(-4.0435, home.intent.getDoubleExtra("lat", 0.0), 1e-9)
        assertEquals(39.6682, home.intent.getDoubleExtra("lng", 0.0), 1e-9)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun withNoPositionTheCameraStartsAtTheFallbackAndFromHomeReturnsThePoint() {
        // With no lat or lng extras the camera starts at the fallback point. With fromHome,
        // confirm returns that point with RESULT_OK.
        val screen = open(Intent().putExtra("fromHome", true))
        assertAt(-1.28881, 36.823208, cameraTarget(screen))
        // Without the location permission there is no GPS button.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.icGps).visibility)

        screen.findViewById<View>(R.id.btnConfirm).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val result = shadowOf(screen).resultIntent
        assertEquals(-1.28881, result.getDoubleExtra("lat", 0.0), 1e-9)
        assertEquals(36.823208, result.getDoubleExtra("lng", 0.0), 1e-9)
    }

    @Test
    fun theMarkerTurnsGreenWhileDraggedAndYellowWhenIdleAndGpsBringsTheCameraBack() {
        // Granted before the screen is built, so the screen finds the permission when it starts
        // and shows the GPS button.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locationManager = app.getSystemService(LocationManager::class.java)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val screen = open()
        // Called only to wait until the map is ready.
        cameraTarget(screen)
        val gps = screen.findViewById<View>(R.id.icGps)
        assertEquals(View.VISIBLE, gps.visibility)

        // Live fixes move the camera until the user drags the map.
        shadowOf(locationManager).simulateLocation(fix(-1.2921, 36.8219))
        // Exact equality holds because the camera moves to the fix's own latitude.
        assertTrue(Host.runUntil { cameraTarget(screen).latitude == -1.2921 })

        val mapView = screen.supportFragmentManager.findFragmentById(R.id.map)!!.requireView()
        val marker = screen.findViewById<ImageView>(R.id.ivMarker)
        // Down and move make a drag, during which the marker must carry colorSuccess. On up it
        // turns to colorWarning, and the camera rests away from the fix.
        touch(mapView, MotionEvent.ACTION_DOWN, 100f, 100f)
        touch(mapView, MotionEvent.ACTION_MOVE, 300f, 250f)
        assertEquals(marker(screen, R.color.colorSuccess), marker.colorFilter)
        touch(mapView, MotionEvent.ACTION_UP, 300f, 250f)
        assertEquals(marker(screen, R.color.colorWarning), marker.colorFilter)
        val dragged = cameraTarget(screen)
        assertTrue(dragged.latitude != -1.2921)

        // After the drag, a new fix must leave the camera where the drag left it.
        Host.runUntil(2) { false }
        shadowOf(locationManager).simulateLocation(fix(-1.2930, 36.8230))
        Host.runUntil(1) { false }
        assertEquals(dragged.latitude, cameraTarget(screen).latitude, 0.0)
        // The GPS button brings the camera back to the latest fix.
        gps.performClick()
        assertAt(-1.2930, 36.8230, cameraTarget(screen))
    }

    @Test
    fun locationTurnedOnFromTheSettingsIsFollowedOnReturn() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locationManager = app.getSystemService(LocationManager::class.java)
        // Location is off, so the screen offers the location settings.
        listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER).forEach { shadowOf(locationManager).setProviderEnabled(it, false) }
        // With permission granted but both providers off, the screen asks to turn location on
        // through an IntentSender request.
        val controller = Robolectric.buildActivity(MapActivity::class.java, Intent(app, MapActivity::class.java)).setup()
        assertTrue(Host.runUntil { shadowOf(controller.get()).lastIntentSenderRequest != null })

        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // To the screen, a return from the settings looks like a pause followed by a resume. After
        // it, the now enabled GPS provider is followed.
        controller.pause().resume()
        Host.runUntil(1) { false }
        shadowOf(locationManager).simulateLocation(fix(-1.2921, 36.8219))
        assertTrue(Host.runUntil { cameraTarget(controller.get()).latitude == -1.2921 })
    }

    @Test
    fun aSearchedPlaceMovesTheCamera() {
        val screen = open()
        screen.findViewById<View>(R.id.ivSearch).performClick()
        // The map starts the place search for a result.
        val search = Host.next(screen) as SearchLocationActivity

        search.findViewById<EditText>(R.id.etSearch).setText("uhuru")
        val list = search.findViewById<RecyclerView>(R.id.recyclerView)
        // "uhuru" matches a single place.
        assertTrue(Host.runUntil { list.childCount == 1 })
        list.getChildAt(0).performClick()
        assertTrue(search.isFinishing)
        // The tapped place is returned by its id, and the search screen finishes.
        assertEquals("nbo-uhuru-park", shadowOf(search).resultIntent.getStringExtra("placeId"))

        // Android hands the result back to the map, which asked for it.
        shadowOf(screen).receiveResult(search.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        // The map looks up the returned id and moves the camera there. The test waits for that
        // move before it compares both coordinates.
        assertTrue(Host.runUntil { cameraTarget(screen).latitude == -1.2894 })
        assertAt(-1.2894, 36.8173, cameraTarget(screen))
    }

    @Test
    fun theSearchListsThePlacesMatchingTheTextAndClearsAndGoesBack() {
        // Built on its own, with no intent extras.
        val search = Robolectric.buildActivity(SearchLocationActivity::class.java).setup().get()
        val field = search.findViewById<EditText>(R.id.etSearch)
        val list = search.findViewById<RecyclerView>(R.id.recyclerView)

        field.setText("kenyatta")
        // "kenyatta" gives three rows, and the first row shows the place name followed by its
        // address.
        assertTrue(Host.runUntil { list.childCount == 3 })
        assertEquals(listOf("Kenyatta International Convention Centre", "City Hall Way, Nairobi"), Host.texts(list.getChildAt(0)))

        // Clear empties the field, and the list empties with it.
        search.findViewById<View>(R.id.ivClear).performClick()
        assertEquals("", field.text.toString())
        assertTrue(Host.runUntil { list.childCount == 0 })

        // Back finishes with RESULT_CANCELED, so no place is returned.
        search.findViewById<View>(R.id.ivBack).performClick()
        assertTrue(search.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(search).resultCode)
    }
}
