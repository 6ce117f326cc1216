/*
 * Tests the location list in filter mode. It is opened with the exact intent the overview's
 * toolbar recorded as a request for a result. Choosing a location must finish the list with
 * RESULT_OK and the location's id and name, and the overview then uses them to reload its schools.
 * A second test checks the network-error panel and its retry. Each test gets its own
 * BackendServer.
 */
package co.ke.eazybooks.customer.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import backend.BackendServer
import co.ke.eazybooks.customer.Host
import co.ke.eazybooks.customer.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The location list, in filter mode as the overview's toolbar opens it. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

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
    fun theTappedLocationGoesBackToTheOverviewWhichReloadsItsSchools() {
        val intent = Intent(RuntimeEnvironment.getApplication(), OverviewActivity::class.java)
            .putExtra("locationId", 1).putExtra("location", "Nairobi")
        val overview = Robolectric.buildActivity(OverviewActivity::class.java, intent).setup().get()
        // Nairobi, id 1, must first show its own school, so the later check that this school is
        // gone proves a reload happened.
        assertTrue(Host.runUntil(20) { "Hillcrest Primary School" in Host.texts(overview) })
        overview.findViewById<View>(R.id.clToolbar).performClick()
        // The recorded request is kept because its intent both launches the list and is handed
        // back with the result below.
        val request = shadowOf(overview).nextStartedActivityForResult
        val list = Robolectric.buildActivity(MainActivity::class.java, request.intent).setup().get()

        assertTrue(Host.runUntil { Host.tap(list, "Mombasa") })
        assertTrue(list.isFinishing)
        val result = shadowOf(list).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(list).resultCode)
        assertEquals(2, result.getIntExtra("locationId", 0))
        assertEquals("Mombasa", result.getStringExtra("location"))

        // The two activities are built separately, so the list's result is delivered to the
        // overview by hand, paired with the original request intent.
        shadowOf(overview).receiveResult(request.intent, Activity.RESULT_OK, result)
        assertTrue(Host.runUntil { "Coast Junior School" in Host.texts(overview) })
        assertEquals("Mombasa", overview.findViewById<TextView>(R.id.tvLocation).text.toString())
        assertFalse("Hillcrest Primary School" in Host.texts(overview))
    }

    @Test
    fun aNetworkFailureShowsRetryWhichLoadsTheList() {
        backend.stop()
        System.setProperty(BackendServer.URL_PROPERTY, backend.url)
        // The filter extra set to true puts the list in the same mode the overview's toolbar
        // opens.
        val list = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("filter", true)).setup().get()
        assertTrue(Host.runUntil { list.findViewById<View>(R.id.networkErrorContainer).visibility == View.VISIBLE })

        backend = BackendServer.start()
        Host.tap(list, "Retry")
        assertTrue(Host.runUntil { Host.texts(list).containsAll(listOf("Nairobi", "Mombasa", "Kisumu")) })
        // A successful retry must also hide the error panel again, not just fill the list.
        assertEquals(View.GONE, list.findViewById<View>(R.id.networkErrorContainer).visibility)
    }
}
