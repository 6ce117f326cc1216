/*
 * Tests the partners list. With a server running, it must show three named partners with a loaded
 * logo and no empty message. With nothing listening, it must show the network-error panel, and its
 * retry loads the list once a server starts. The backend is nullable and is started inside each
 * test because the second test begins without one. stop also clears the URL property that the
 * second test sets.
 */
package co.ke.eazybooks.customer.activities

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import co.ke.eazybooks.customer.Host
import co.ke.eazybooks.customer.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The supply partners, as the account page opens them (no extras). */
@RunWith(RobolectricTestRunner::class)
class PartnersActivityTest {

    private var backend: BackendServer? = null

    @After
    fun stop() {
        backend?.stop()
        System.clearProperty(BackendServer.URL_PROPERTY)
    }

    /**
     * Collects every text of every laid-out row, in row order, so the names can be compared as one
     * list.
     */
    private fun names(list: RecyclerView) =
        (0 until list.childCount).map { list.getChildAt(it) }.flatMap { Host.texts(it) }

    @Test
    fun thePartnersAreListedWithTheirLogos() {
        backend = BackendServer.start()
        val screen = Robolectric.buildActivity(PartnersActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)

        // Three laid-out children means all partners are on screen.
        assertTrue(Host.runUntil { list.childCount == 3 })
        assertEquals(listOf("Acacia Publishers", "Baobab Press", "Savanna Learning"), names(list))
        val logo = list.getChildAt(0).findViewById<ImageView>(R.id.imageView)
        // The logo arrives after the row is bound, so the test waits until it is both visible and
        // holding a drawable.
        assertTrue(Host.runUntil { logo.visibility == View.VISIBLE && logo.drawable != null })
        assertEquals(View.GONE, screen.findViewById<View>(R.id.tvEmpty).visibility)
    }

    @Test
    fun withNoConnectionRetryLoadsTheListOnceTheServerAnswers() {
        // Nothing listens on port 1, so the call fails as with no network.
        System.setProperty(BackendServer.URL_PROPERTY, "http://127.0.0.1:1/api/")
        val screen = Robolectric.buildActivity(PartnersActivity::class.java).setup().get()
        val error = screen.findViewById<View>(R.id.networkErrorContainer)
        assertTrue(Host.runUntil { error.visibility == View.VISIBLE })

        backend = BackendServer.start()
        // Retry is pressed only after the server is up, so the reload can succeed.
        screen.findViewById<View>(R.id.btnRetry).performClick()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(Host.runUntil { list.childCount == 3 })
        // A successful retry must hide the error panel again.
        assertEquals(View.GONE, error.visibility)
    }
}
