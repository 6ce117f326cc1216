/*
 * Opens DeliveryZonesActivity as checkout does, for location 1, against a BackendServer started
 * and stopped around each test. The first test checks the zone list, the location spinner, search
 * filtering and the result a tapped zone returns. The second answers every request with a 502 and
 * a non-JSON body to reach the network error view.
 */
package co.ke.eazybooks.customer.activities

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import co.ke.eazybooks.customer.Host
import co.ke.eazybooks.customer.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeliveryZonesActivityTest {

    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer.start()
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun theZonesAreListedFilteredBySearchAndTheTappedOneIsReturned() {
        // The intent checkout sends.
        val intent = Intent(RuntimeEnvironment.getApplication(), DeliveryZonesActivity::class.java).putExtra("locationId", 1)
        // Only create() runs at first, so the zones request can be answered before the screen is
        // started.
        val controller = Robolectric.buildActivity(DeliveryZonesActivity::class.java, intent).create()
        // A fast reply: the zones are in before the screen's first frame and its spinner's first selection.
        repeat(200) { if (shadowOf(Looper.getMainLooper()).isIdle) Thread.sleep(25) }
        val screen = controller.start().postCreate(null).resume().visible().get()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        // Zone rows show a name and a KES charge; dropping the charges leaves only the names.
        fun names() = Host.texts(list).filterNot { it.startsWith("KES") }
        assertTrue(Host.runUntil { list.adapter!!.itemCount == 6 })
        assertEquals(listOf("Westlands", "KES 200", "Karen", "KES 300"), Host.texts(list).take(4))
        // The locations are listed, and checkout's location is chosen after the hint.
        val spinner = screen.findViewById<Spinner>(R.id.spinner)
        assertTrue(Host.runUntil { spinner.selectedItemPosition == 1 })
        val locations = (0 until spinner.adapter.count).map { spinner.adapter.getItem(it).toString() }
        assertEquals(listOf("Nairobi", "Mombasa", "Kisumu"), locations)
        assertEquals("Nairobi", spinner.selectedItem.toString())
        // The location selection neither reloaded nor cleared the list: it still holds 6 zones.
        assertEquals(6, list.adapter!!.itemCount)

        val search = screen.findViewById<EditText>(R.id.etSearch)
        // A search matching nothing empties the list and quotes the search text in the empty
        // message.
        search.setText("zz")
        assertTrue(Host.runUntil { names().isEmpty() })
        assertEquals("No delivery zones found for \"zz\"", screen.findViewById<TextView>(R.id.tvEmpty).text.toString())
        // Matching ignores case, so "KA" finds only Karen.
        search.setText("KA")
        assertTrue(Host.runUntil { names() == listOf("Karen") })

        Host.tap(screen, "Karen")
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val result = shadowOf(screen).resultIntent
        // Karen comes back as id 2 with its 300 charge and location 1, along with its name.
        assertEquals(listOf(2, 300, 1), listOf("id", "charges", "locationId").map { result.getIntExtra(it, 0) })
        assertEquals("Karen", result.getStringExtra("name"))
    }

    @Test
    fun aFailureWhoseReplyIsNotJsonShowsTheNetworkError() {
        val server = CartSteps.answerAll(502, "Bad Gateway")
        // Built without extras, the screen still requests its data from the server that answerAll
        // set up.
        val screen = Robolectric.buildActivity(DeliveryZonesActivity::class.java).setup().get()
        assertTrue(Host.runUntil { screen.findViewById<View>(R.id.networkErrorContainer).visibility == View.VISIBLE })
        server.stop(0)
    }
}
