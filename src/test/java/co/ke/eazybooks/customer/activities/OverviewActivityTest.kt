/*
 * Tests the overview screen, opened with a location id and name as the picker opens it. build
 * returns the Robolectric controller so a test can drive the lifecycle itself; open returns only
 * the activity. For location 1 the screen must show that location's schools and the first four
 * books and stationery items. It must also run a two-banner slider that advances by itself, send a
 * signed-in customer's device token and open a school's grades. The other tests check that a
 * settled drag restarts paused sliding and that retry after a failed load fills the screen.
 */
package co.ke.eazybooks.customer.activities

import android.content.Intent
import android.view.View
import androidx.viewpager.widget.ViewPager
import backend.BackendServer
import co.ke.eazybooks.customer.Host
import co.ke.eazybooks.customer.R
import co.ke.eazybooks.customer.app.AppPreferences
import kotlin.jvm.internal.Ref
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
import org.robolectric.shadows.ShadowDialog

/** The overview, opened as the location picker opens it. */
@RunWith(RobolectricTestRunner::class)
class OverviewActivityTest {

    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer.start()
    }

    @After
    fun stop() {
        backend.stop()
    }

    private fun open(locationId: Int, location: String) = build(locationId, location).get()

    private fun build(locationId: Int, location: String): ActivityController<OverviewActivity> {
        val intent = Intent(RuntimeEnvironment.getApplication(), OverviewActivity::class.java)
            .putExtra("locationId", locationId).putExtra("location", location)
        return Robolectric.buildActivity(OverviewActivity::class.java, intent).setup()
    }

    @Test
    fun showsTheLocationsSchoolsAndTheFirstBooksAndStationeryAndOpensASchoolsGrades() {
        // These preferences make the customer signed in with a device token. The screen sends that
        // token, and firstTimeTokenSent later shows that it did.
        AppPreferences.loggedIn = true
        AppPreferences.userId = 1
        AppPreferences.deviceToken = "device-token-1"
        val overview = open(1, "Nairobi")
        // The schools and the stationery come from separate loads, so the wait covers both before
        // any text is checked.
        assertTrue(Host.runUntil(20) { "Exercise book 48 pages" in Host.texts(overview) && "Hillcrest Primary School" in Host.texts(overview) })

        val texts = Host.texts(overview)
        assertTrue(texts.containsAll(listOf("Nairobi", "Hillcrest Primary School", "Riverside Academy", "Green Valley School",
            "Mathematics Activities 1", "English Made Easy 1", "Kiswahili Kwa Furaha 1", "Science Explorer 1",
            "Exercise book 48 pages", "Exercise book 96 pages", "Exercise book 200 pages", "Graph book")))
        // Another location's school, and the fifth book and stationery item, are left out.
        assertFalse(texts.any { it in listOf("Coast Junior School", "Mathematics Activities 2", "Manila paper") })
        // The two active banners, advancing on their own; and the signed-in customer's token is sent.
        val slider = overview.findViewById<ViewPager>(R.id.viewPager)
        assertTrue(Host.runUntil { slider.adapter!!.count == 2 })
        // The slider leaves its first page without any input, which shows its timer is running.
        assertTrue(Host.runUntil(20) { slider.currentItem == 1 })
        assertTrue(Host.runUntil { AppPreferences.firstTimeTokenSent })

        Host.tap(overview, "Hillcrest Primary School")
        val grades = Host.next(overview) as CategoriesActivity
        // The grades screen must receive the school's id and name, plus the location id passed on
        // from the overview.
        assertEquals(1, grades.intent.getIntExtra("schoolId", 0))
        assertEquals("Hillcrest Primary School", grades.intent.getStringExtra("schoolName"))
        assertEquals(1, grades.intent.getIntExtra("locationId", 0))
    }

    @Test
    fun aDragThatSettlesRestartsTheSlideTimer() {
        val controller = build(1, "Nairobi")
        val overview = controller.get()
        val slider = overview.findViewById<ViewPager>(R.id.viewPager)
        assertTrue(Host.runUntil { slider.adapter!!.count == 2 })
        // Pausing stops the slide loop; only the drag can start it again.
        controller.pause()
        val shown = slider.currentItem
        // A new listener on the overview receives a drag followed by settling, the sequence that
        // restarts the slide timer.
        val listener = SliderPageChangeListener(Ref.IntRef(), overview)
        listener.onPageScrollStateChanged(ViewPager.SCROLL_STATE_DRAGGING)
        listener.onPageScrollStateChanged(ViewPager.SCROLL_STATE_SETTLING)
        // The slider was paused, so a page change here can only come from the timer the drag
        // restarted.
        assertTrue(Host.runUntil(10) { slider.currentItem != shown })
    }

    @Test
    fun retryAfterAFailedLoadLoadsTheOverview() {
        backend.stop()
        // The client is pointed at the stopped server's address, so the first load fails and the
        // retry dialog appears.
        System.setProperty(BackendServer.URL_PROPERTY, backend.url)
        val overview = open(1, "Nairobi")
        assertTrue(Host.runUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        assertFalse("Hillcrest Primary School" in Host.texts(overview))

        backend = BackendServer.start()
        val dialog = ShadowDialog.getLatestDialog()
        // Retry is pressed only once a new server is running.
        dialog.findViewById<View>(R.id.tvRetry).performClick()
        assertTrue(Host.runUntil(20) { Host.texts(overview).containsAll(listOf("Hillcrest Primary School", "Mathematics Activities 1", "Graph book")) })
        // The retry dialog must close once the reload succeeds.
        assertFalse(dialog.isShowing)
    }
}
