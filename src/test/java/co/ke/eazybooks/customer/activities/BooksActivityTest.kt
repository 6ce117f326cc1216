/*
 * Drives BooksActivity under Robolectric against a BackendServer that is started before each test
 * and stopped after it. The tests check paging, the grade filter, search, the empty view and the
 * row tap that starts AddToCartActivity. Each test must call open() first, because it sets
 * controller, and search() uses that controller to move the list through pause, stop, restart and
 * resume around the search screen. Filter and search results are handed back with
 * Host.returnResult. Several tests change BackendServer.URL_PROPERTY so that one request fails,
 * then set it back so later requests reach the server again.
 */
package co.ke.eazybooks.customer.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import co.ke.eazybooks.customer.Host
import co.ke.eazybooks.customer.R
import co.ke.eazybooks.customer.data.entities.Cart
import co.ke.eazybooks.customer.repos.CartRepo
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
import org.robolectric.shadows.ShadowDialog

/**
 * The book catalogue as the overview opens it: pages of 10 from the backend replacement (24 books),
 * the filter and search screens it starts, and the add-to-cart screen a row opens.
 */
@RunWith(RobolectricTestRunner::class)
class BooksActivityTest {

    /**
     * Started anew for each test; its url is the value the tests restore after pointing requests
     * elsewhere.
     */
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
     * Set only by open(); search() reads it, so calling search() before open() fails on an
     * uninitialized lateinit.
     */
    private lateinit var controller: ActivityController<BooksActivity>

    private fun open(): BooksActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), BooksActivity::class.java).putExtra("locationId", 1)
        // setup() runs create, start, postCreate and resume and makes the screen visible, so it is
        // live before the tests wait for rows.
        controller = Robolectric.buildActivity(BooksActivity::class.java, intent).setup()
        return controller.get()
    }

    /**
     * Counts adapter items, not the views on screen; the !! fails at once if the list has no
     * adapter yet.
     */
    private fun rows(books: Activity) = books.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount

    /**
     * Searches [text] through the search screen's button, as the user does. The list is stopped
     * meanwhile and comes back as Android brings it back, which also undoes its exit transition.
     */
    private fun search(books: Activity, text: String) {
        books.findViewById<View>(R.id.searchView).performClick()
        // The screen started by the click, that is, the search screen.
        val search = Host.next(books)!!
        controller.pause().stop()
        search.findViewById<EditText>(R.id.etSearch).setText(text)
        // The condition never holds, so this just waits out the timeout before the Search tap.
        Host.runUntil(1) { false }
        assertTrue(Host.tap(search, "Search"))
        // onRestart and onStart run first, and the result arrives before resume, which is the
        // order in which Android delivers onActivityResult.
        controller.restart()
        Host.returnResult(books, search)
        controller.resume()
    }

    /** Picks [grade] in the filter screen and applies it; the result is handed back by the caller. */
    private fun pickGrade(books: Activity, grade: String): Activity {
        books.findViewById<View>(R.id.clFilter).performClick()
        val filter = Host.next(books)!!
        // The tap is repeated inside runUntil because the grade's text may not be on screen yet
        // when the filter screen opens.
        assertTrue(Host.runUntil { Host.tap(filter, grade) })
        filter.findViewById<View>(R.id.btnApply).performClick()
        return filter
    }

    /**
     * Scrolls to the largest offset, the content's measured height less the viewport's; for
     * example 3000 − 1200 = 1800 puts the content's last pixel at the viewport's bottom.
     */
    private fun scrollToEnd(scroll: NestedScrollView) = scroll.scrollTo(0, scroll.getChildAt(0).measuredHeight - scroll.measuredHeight)

    @Test
    fun listsFiltersAndSearchesTheCatalogueWithTheCartBadgeAndOpensABook() {
        // One row of two copies is stored before the screen opens, so the badge should read 2 once
        // the screen loads.
        CartRepo().addItem(Cart(3, "Kiswahili Kwa Furaha 1", null, null, 530, 2, 530, null, 0, 1, null))
        val books = open()
        // A page holds 10, so the first load shows 10 of the 24 books.
        assertTrue(Host.runUntil { rows(books) == 10 })
        assertTrue(Host.runUntil { Host.texts(books).containsAll(listOf("Mathematics Activities 1 (Grade 1)", "Used in 3 schools", "KES 510")) })
        assertTrue(Host.runUntil { books.findViewById<TextView>(R.id.tvCartCount).run { isShown && text.toString() == "2" } })

        // Grade 2 narrows the list to 6 books, fewer than one page.
        Host.returnResult(books, pickGrade(books, "Grade 2"))
        assertTrue(Host.runUntil { rows(books) == 6 })
        assertTrue(Host.runUntil { Host.texts(books).contains("Science Lab Notebook (Grade 2)") })

        // The search runs after the grade pick, yet the Grade 1 book tapped below is among its 5
        // results, so the results are not limited to Grade 2.
        search(books, "Science")
        assertTrue(Host.runUntil { rows(books) == 5 })

        assertTrue(Host.runUntil { Host.tap(books, "Science Explorer 1 (Grade 1)") })
        val started = shadowOf(books).nextStartedActivity
        assertEquals(AddToCartActivity::class.java.name, started.component!!.className)
        // The row's id 4 and price 540 travel as extras, with isBook true for a catalogue row.
        assertEquals(4, started.getIntExtra("id", 0))
        assertEquals(540, started.getIntExtra("price", 0))
        assertTrue(started.getBooleanExtra("isBook", false))
    }

    @Test
    fun aSearchThatFindsNothingSaysSo() {
        val books = open()
        assertTrue(Host.runUntil { rows(books) == 10 })
        assertFalse(books.findViewById<View>(R.id.tvEmpty).isShown)

        // A search that finds nothing shows tvEmpty with 0 rows, and a later match hides it again,
        // so the empty view follows each search.
        search(books, "zzz")
        assertTrue(Host.runUntil { books.findViewById<View>(R.id.tvEmpty).isShown })
        assertEquals(0, rows(books))

        search(books, "english")
        assertTrue(Host.runUntil { rows(books) == 4 })
        assertFalse(books.findViewById<View>(R.id.tvEmpty).isShown)
    }

    @Test
    fun theScrollEndLoadsTheNextPageUntilTheLast() {
        val books = open()
        val scroll = books.findViewById<NestedScrollView>(R.id.nestedScrollView)
        val more = books.findViewById<View>(R.id.loadMoreProgress)
        assertTrue(Host.runUntil { rows(books) == 10 })
        // Each end scroll shows the load spinner at once and adds a page: 10 becomes 20, then the
        // last 4 make 24.
        for (expected in listOf(20, 24)) {
            // Lets the rows of the previous page settle before the end offset is taken.
            Host.runUntil(1) { false }
            scrollToEnd(scroll)
            assertTrue(more.isShown)
            assertTrue(Host.runUntil { rows(books) == expected })
        }
        Host.runUntil(1) { false }
        // At 24 rows there is no next page: the end scroll shows no spinner and, after a wait, the
        // count is still 24.
        scrollToEnd(scroll)
        assertFalse(more.isShown)
        Host.runUntil(1) { false }
        assertEquals(24, rows(books))
    }

    @Test
    fun aRefusedPageIsAskedForAgainOnTheNextScroll() {
        val books = open()
        val scroll = books.findViewById<NestedScrollView>(R.id.nestedScrollView)
        val more = books.findViewById<View>(R.id.loadMoreProgress)
        assertTrue(Host.runUntil { rows(books) == 10 })
        Host.runUntil(1) { false }
        // The URL is set back right after the scroll, so only the request started by that scroll
        // goes to the altered path and is refused.
        System.setProperty(BackendServer.URL_PROPERTY, backend.url.replace("/api/", "/none/"))
        scrollToEnd(scroll)
        System.setProperty(BackendServer.URL_PROPERTY, backend.url)
        assertTrue(Host.runUntil { !more.isShown })
        // Scrolling to the top first makes the second end scroll a real position change;
        // View.scrollTo to the current offset reports no scroll, so no page would be requested.
        scroll.scrollTo(0, 0)
        scrollToEnd(scroll)
        assertTrue(Host.runUntil { rows(books) == 20 })
    }

    @Test
    fun aRetryAfterAFailedFilterAsksForTheFilterAgain() {
        val books = open()
        assertTrue(Host.runUntil { rows(books) == 10 })
        val filter = pickGrade(books, "Grade 2")
        // The port-1 URL is set after the pick but before the result is handed back, so the
        // filtered request is the one that fails and opens the error dialog.
        System.setProperty(BackendServer.URL_PROPERTY, "http://127.0.0.1:1/api/")
        Host.returnResult(books, filter)
        assertTrue(Host.runUntil { ShadowDialog.getLatestDialog()?.isShowing == true })

        System.setProperty(BackendServer.URL_PROPERTY, backend.url)
        // With the server reachable again, Retry must repeat the Grade 2 request: the list should
        // show 6 rows including the Grade 2 notebook, not the 10 of the plain first page.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvRetry).performClick()
        assertTrue(Host.runUntil { rows(books) == 6 && Host.texts(books).contains("Science Lab Notebook (Grade 2)") })
    }
}
