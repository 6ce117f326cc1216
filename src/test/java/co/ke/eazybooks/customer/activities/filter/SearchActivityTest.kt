/*
 * Drives SearchActivity for location 1 against a fresh BackendServer by typing into etSearch and
 * waiting for the backend's answers. The tests cover a query too short to search, matches by
 * school name and by book publisher, and an answer that arrives after the field has been emptied.
 * Tapping a school starts CategoriesActivity and tapping a book starts AddToCartActivity, and each
 * is checked through the started intent.
 */
package co.ke.eazybooks.customer.activities.filter

import android.content.Intent
import android.view.View
import android.widget.EditText
import backend.BackendServer
import co.ke.eazybooks.customer.Host
import co.ke.eazybooks.customer.R
import co.ke.eazybooks.customer.activities.AddToCartActivity
import co.ke.eazybooks.customer.activities.CategoriesActivity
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

/**
 * The combined search over books and schools, opened as the overview opens it.
 */
@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {

    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = BackendServer.start()
    }

    @After
    fun stopBackend() {
        backend.stop()
    }

    private fun open(): SearchActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), SearchActivity::class.java).putExtra("locationId", 1)
        return Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
    }

    @Test
    fun findsSchoolsAsTypedAndASchoolOpensItsGrades() {
        val search = open()
        val box = search.findViewById<EditText>(R.id.etSearch)
        box.setText("Hi")
        // A condition that is never true, so this only lets pending work run. Two letters are not
        // enough to search, and the results container stays hidden.
        Host.runUntil(1) { false }
        assertFalse(search.findViewById<View>(R.id.container).isShown)

        // Four letters are enough to search, and the school is found.
        box.setText("Hill")
        assertTrue(Host.runUntil { Host.texts(search).contains("Hillcrest Primary School") })
        assertTrue(Host.runUntil { Host.tap(search, "Hillcrest Primary School") })
        val started = shadowOf(search).nextStartedActivity
        assertEquals(CategoriesActivity::class.java.name, started.component!!.className)
        assertEquals(1, started.getIntExtra("schoolId", 0))
        assertEquals(1, started.getIntExtra("locationId", 0))
        // Opening a school also finishes the search screen.
        assertTrue(search.isFinishing)
    }

    @Test
    fun booksFoundByTheirPublisherShowTheirNamesAndABookOpensToBeAdded() {
        val search = open()
        // Acacia matches books by publisher, not by title. Each name is shown with its grade in
        // brackets.
        search.findViewById<EditText>(R.id.etSearch).setText("Acacia")
        assertTrue(Host.runUntil { Host.texts(search).contains("Kiswahili Kwa Furaha 1 (Grade 1)") })
        assertTrue(Host.texts(search).containsAll(listOf("Hadithi Za Kale (Grade 2)", "KES 660")))

        assertTrue(Host.tap(search, "Kiswahili Kwa Furaha 1 (Grade 1)"))
        val started = shadowOf(search).nextStartedActivity
        assertEquals(AddToCartActivity::class.java.name, started.component!!.className)
        assertEquals(3, started.getIntExtra("id", 0))
        // The started intent carries the book's id 3, with fromSearch set to true.
        assertTrue(started.getBooleanExtra("fromSearch", false))
    }

    @Test
    fun anAnswerThatComesAfterTheFieldIsClearedIsNotShown() {
        val search = open()
        val box = search.findViewById<EditText>(R.id.etSearch)
        // The backend answers one request at a time, so holding it keeps the search on its way.
        synchronized(backend) {
            box.setText("Hill")
            // Lets the search be sent while the backend is held, then empties the field before any
            // answer can come.
            Host.runUntil(1) { false }
            box.setText("")
        }
        // The answer arrives once the lock is released. The container must never show during the
        // wait of 3, so runUntil returns false.
        assertFalse(Host.runUntil(3) { search.findViewById<View>(R.id.container).isShown })
    }
}
