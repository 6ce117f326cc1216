/*
 * Drives StationeryActivity for location 1 against a fresh BackendServer, keeping the
 * ActivityController so tests can move the screen through pause, stop, restart and resume. The
 * filter and search screens are started from stationery and acted on. Their results are then
 * handed back with Host.returnResult, which delivers them to stationery. The catalogue loads in
 * pages of 10, so the first wait is for 10 rows, and scrolling to the bottom asks for the
 * remaining 6.
 */
package co.ke.eazybooks.customer.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/**
 * The stationery catalogue as the overview opens it (16 items, pages of 10), with its category
 * filter and text search screens.
 */
@RunWith(RobolectricTestRunner::class)
class StationeryActivityTest {

    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = BackendServer.start()
    }

    @After
    fun stopBackend() {
        backend.stop()
    }

    /**
     * Set by open(), so a test must call open() before it uses any controller step.
     */
    private lateinit var controller: ActivityController<StationeryActivity>

    private fun open(): StationeryActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), StationeryActivity::class.java).putExtra("locationId", 1)
        controller = Robolectric.buildActivity(StationeryActivity::class.java, intent).setup()
        return controller.get()
    }

    /**
     * The adapter's item count, which grows as further pages arrive.
     */
    private fun rows(activity: Activity) = activity.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount

    /** Picks the category [name] in the filter screen and applies it; the result is handed back by the caller. */
    private fun pickCategory(stationery: Activity, name: String): Activity {
        // Host.next then gives the filter screen that this click started.
        stationery.findViewById<View>(R.id.clFilter).performClick()
        val filter = Host.next(stationery)!!
        // Retried until the category row is laid out.
        assertTrue(Host.runUntil { Host.tap(filter, name) })
        filter.findViewById<View>(R.id.btnApply).performClick()
        return filter
    }

    @Test
    fun listsFiltersAndSearchesStationeryAndOpensAnItem() {
        val stationery = open()
        // Only the first page has arrived at this point: 10 of the 16 items.
        assertTrue(Host.runUntil { rows(stationery) == 10 })
        assertTrue(Host.runUntil { Host.texts(stationery).containsAll(listOf("Exercise book 48 pages", "KES 45")) })

        // Picking Art narrows the list to 4 items.
        Host.returnResult(stationery, pickCategory(stationery, "Art"))
        assertTrue(Host.runUntil { rows(stationery) == 4 })
        assertTrue(Host.runUntil { Host.texts(stationery).contains("Water colours") })

        stationery.findViewById<View>(R.id.searchView).performClick()
        val search = Host.next(stationery)!!
        // Stationery goes to the background while search is in front, as it would on a device.
        controller.pause().stop()
        search.findViewById<EditText>(R.id.etSearch).setText("book")
        // A condition that is never true, so the call only lets the typed text and pending work
        // settle before Search is tapped.
        Host.runUntil(1) { false }
        assertTrue(Host.tap(search, "Search"))
        // Back as Android brings it back, which also undoes its exit transition.
        controller.restart()
        Host.returnResult(stationery, search)
        controller.resume()
        // Searching for "book" matches 5 items.
        assertTrue(Host.runUntil { rows(stationery) == 5 })

        assertTrue(Host.runUntil { Host.tap(stationery, "Drawing book") })
        val started = shadowOf(stationery).nextStartedActivity
        assertEquals(AddToCartActivity::class.java.name, started.component!!.className)
        // Drawing book opens the add-to-cart screen with id 113 and isBook false.
        assertEquals(113, started.getIntExtra("id", 0))
        assertFalse(started.getBooleanExtra("isBook", true))
    }

    @Test
    fun aFailedFilterOffersToRetryFromTheMainThreadAndTheRetryAsksForTheFilterAgain() {
        val stationery = open()
        assertTrue(Host.runUntil { rows(stationery) == 10 })
        // The category is picked while the backend still answers. The address is broken only
        // before the result reaches stationery, so only the filtered load fails.
        val filter = pickCategory(stationery, "Writing")

        System.setProperty(BackendServer.URL_PROPERTY, "http://127.0.0.1:1/api/")
        Host.returnResult(stationery, filter)
        // The request fails on a background thread; what it shows waits for the main thread.
        Thread.sleep(2000)
        // Right after the sleep the dialog is still hidden, which shows that the failure is posted
        // to the main looper. Only running the looper shows the dialog.
        assertFalse(stationery.alertDialog.isShowing)
        assertTrue(Host.runUntil { stationery.alertDialog.isShowing })
        assertFalse(stationery.findViewById<View>(R.id.shimmer).isShown)

        System.setProperty(BackendServer.URL_PROPERTY, backend.url)
        // Retry must ask for the Writing filter again rather than the unfiltered list, which gives
        // 4 rows including Blue ball pen.
        stationery.alertDialog.findViewById<View>(R.id.tvRetry)!!.performClick()
        assertTrue(Host.runUntil { rows(stationery) == 4 && Host.texts(stationery).contains("Blue ball pen") })
    }

    @Test
    fun aRefusedPageIsAskedForAgainOnTheNextScroll() {
        val stationery = open()
        val scroll = stationery.findViewById<NestedScrollView>(R.id.nestedScrollView)
        val more = stationery.findViewById<View>(R.id.loadMoreProgress)
        assertTrue(Host.runUntil { rows(stationery) == 10 })
        // Lets the first page settle before the address changes.
        Host.runUntil(1) { false }
        // A path under /none/ in place of /api/ makes the backend refuse the request for the
        // second page.
        System.setProperty(BackendServer.URL_PROPERTY, backend.url.replace("/api/", "/none/"))
        scroll.scrollTo(0, scroll.getChildAt(0).measuredHeight - scroll.measuredHeight)
        // Restored right after the scroll, so only the page asked for by that scroll fails and a
        // later request succeeds.
        System.setProperty(BackendServer.URL_PROPERTY, backend.url)
        // The load-more spinner hides once the refused page has failed.
        assertTrue(Host.runUntil { !more.isShown })
        // Scrolling up and back to the bottom is a new scroll, which asks for the page again. 16
        // rows means the last 6 items arrived.
        scroll.scrollTo(0, 0)
        scroll.scrollTo(0, scroll.getChildAt(0).measuredHeight - scroll.measuredHeight)
        assertTrue(Host.runUntil { rows(stationery) == 16 })
    }
}
