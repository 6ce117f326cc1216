/*
 * Drives CategoriesActivity for school 2 under Robolectric, with a BackendServer started and
 * stopped around each test. The tests cover the grades list, a tap that opens ProductsActivity for
 * that grade, the cart icon, and a request that fails after the screen is gone. open() returns the
 * controller after setup(), so a test can either take the activity or drive its lifecycle further.
 */
package co.ke.eazybooks.customer.activities

import android.content.Intent
import android.view.View
import android.widget.TextView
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
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.net.ServerSocket

/**
 * A school's grades, opened as the schools screen opens them; a grade opens that grade's lists.
 */
@RunWith(RobolectricTestRunner::class)
class CategoriesActivityTest {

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
     * The extras the schools screen sends; a blank categoryName and a null logoUrl are passed as
     * they come.
     */
    private fun open() = Robolectric.buildActivity(CategoriesActivity::class.java, Intent(RuntimeEnvironment.getApplication(), CategoriesActivity::class.java)
        .putExtra("schoolId", 2)
        .putExtra("schoolName", "Riverside Academy")
        .putExtra("categoryName", "")
        .putExtra("logoUrl", null as String?)
        .putExtra("locationId", 1)).setup()

    @Test
    fun listsTheSchoolsGradesAndAGradeOpensItsLists() {
        val grades = open().get()
        assertTrue(Host.runUntil { grades.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount == 3 })
        assertEquals("Riverside Academy", grades.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertTrue(Host.runUntil { Host.texts(grades).containsAll(listOf("Grade 1", "Grade 2", "Grade 3")) })

        assertTrue(Host.tap(grades, "Grade 3"))
        val lists = Host.next(grades)!!
        assertTrue(lists is ProductsActivity)
        // The tapped grade's id is passed as categoryId; Grade 3 has id 3 in the backend's data.
        assertEquals(3, lists.intent.getIntExtra("categoryId", 0))
        assertTrue(Host.runUntil { Host.texts(lists).contains("Mathematics Activities 3 (Grade 3)") })
    }

    @Test
    fun theCartIconOpensThisSchoolsCart() {
        val grades = open().get()
        grades.findViewById<View>(R.id.ivCart).performClick()
        val cart = shadowOf(grades).nextStartedActivity
        assertEquals(SchoolCartActivity::class.java.name, cart.component!!.className)
        // The cart opened is limited to the school on screen, passed as schoolId 2.
        assertEquals(2, cart.getIntExtra("schoolId", 0))
    }

    @Test
    fun aRequestThatFailsAfterLeavingShowsNoDialog() {
        // Takes the connection and never answers; closing it fails the request.
        val silent = ServerSocket(0, 1, InetAddress.getLoopbackAddress())
        // With a backlog of 1, the system accepts the connection while nothing reads it, so the
        // request hangs until the socket closes.
        System.setProperty(BackendServer.URL_PROPERTY, "http://127.0.0.1:${silent.localPort}/api/")
        val controller = open()
        // The screen is destroyed while its request is still waiting, and only then is the socket
        // closed, so the failure arrives after the screen is gone.
        controller.pause().stop().destroy()
        silent.close()
        // Gives the failure time to reach the screen before the test checks that its dialog stayed
        // hidden.
        Host.runUntil(2) { false }
        assertFalse(controller.get().alertDialog.isShowing)
    }
}
