/*
 * Tests the location picker against a local BackendServer that is started before each test and
 * stopped after it. Picking a location and continuing must open the overview with the location's
 * id and name and finish the picker. Continuing with nothing chosen must toast a warning and start
 * nothing. A failed first load must show a retry dialog that loads the list once a server is
 * running again.
 */
package co.ke.eazybooks.customer.activities

import android.view.View
import android.widget.TextView
import backend.BackendServer
import co.ke.eazybooks.customer.Host
import co.ke.eazybooks.customer.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The location picker, as the splash and the slides open it. */
@RunWith(RobolectricTestRunner::class)
class LocationActivityTest {

    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer.start()
    }

    @After
    fun stop() {
        backend.stop()
    }

    @Test
    fun aChosenLocationOpensTheOverviewWithItsIdAndName() {
        val picker = Robolectric.buildActivity(LocationActivity::class.java).setup().get()
        // The rows come from the backend, so the tap is retried until a "Mombasa" row exists to
        // take it; the larger bound gives the first load more time.
        assertTrue(Host.runUntil(20) { Host.tap(picker, "Mombasa") })
        Host.tap(picker, "Continue")

        val overview = Host.next(picker) as OverviewActivity
        // Mombasa is id 2 in the backend's data, and the overview must receive that id unchanged.
        assertEquals(2, overview.intent.getIntExtra("locationId", 0))
        assertEquals("Mombasa", overview.intent.getStringExtra("location"))
        assertEquals("Mombasa", overview.findViewById<TextView>(R.id.tvLocation).text.toString())
        assertTrue(picker.isFinishing)
    }

    @Test
    fun goingOnWithNoChoiceWarns() {
        val picker = Robolectric.buildActivity(LocationActivity::class.java).setup().get()
        // Waiting for the spinner to hide means the list has loaded. The warning then comes from
        // having made no choice, not from an empty list.
        Host.runUntil { picker.findViewById<View>(R.id.progress).visibility == View.GONE }
        Host.tap(picker, "Continue")

        assertTrue("Please select a location" in Host.texts(ShadowToast.getLatestToast().view!!))
        assertNull(shadowOf(picker).nextStartedActivity)
    }

    @Test
    fun aNetworkFailureOffersRetryWhichLoadsTheLocations() {
        backend.stop()
        // Pointing the client at the stopped server's address makes the first load fail as it
        // would with no network.
        System.setProperty(BackendServer.URL_PROPERTY, backend.url)
        val picker = Robolectric.buildActivity(LocationActivity::class.java).setup().get()
        assertTrue(Host.runUntil { ShadowDialog.getLatestDialog()?.isShowing == true })

        backend = BackendServer.start()
        // Retry is pressed only after a new server has started, so the reload it triggers can
        // succeed.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvRetry).performClick()
        assertTrue(Host.runUntil { Host.tap(picker, "Kisumu") })
    }
}
