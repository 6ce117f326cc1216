/*
 * Drives SchoolsActivity under Robolectric against a local BackendServer that is started before
 * each test and stopped after it. Each test opens the screen through open(), which puts the
 * location id into the starting intent, and for the pick flow the fromCheckout flag as well. It
 * then waits with Host.runUntil for the asynchronous load to fill the RecyclerView before it taps
 * rows, types filters or drives the subscribe dialog. Some tests point BackendServer.URL_PROPERTY
 * at an address that cannot be reached and then back at backend.url, relying on the screen to use
 * the new address on its next request, so the order of setting the property and acting matters.
 */
package co.ke.eazybooks.customer.activities

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import backend.BackendServer
import co.ke.eazybooks.customer.Host
import co.ke.eazybooks.customer.R
import co.ke.eazybooks.customer.adapters.SchoolsAdapter
import co.ke.eazybooks.customer.serializers.SchoolSerializer
import com.google.android.material.textfield.TextInputLayout
import java.net.InetAddress
import java.net.ServerSocket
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The schools of a location, opened as the overview opens them (browse) or as checkout does (pick).
 * Nairobi (1) has Hillcrest Primary School, Riverside Academy and Green Valley School; location 9
 * has none.
 */
@RunWith(RobolectricTestRunner::class)
class SchoolsActivityTest {

    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        // Started anew in each test and stopped in stopBackend, so no test sees another test's
        // server.
        backend = BackendServer.start()
    }

    @After
    fun stopBackend() {
        backend.stop()
    }

    /**
     * Builds the screen through create, start and resume with setup(). fromCheckout is put only
     * when it is true, so a browse open carries no such extra at all. For example, open(locationId
     * = 9) opens the location that has no schools.
     */
    private fun open(locationId: Int = 1, fromCheckout: Boolean = false): SchoolsActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), SchoolsActivity::class.java).putExtra("locationId", locationId)
        if (fromCheckout) intent.putExtra("fromCheckout", true)
        return Robolectric.buildActivity(SchoolsActivity::class.java, intent).setup().get()
    }

    private fun list(schools: Activity) = schools.findViewById<RecyclerView>(R.id.recyclerView)

    /**
     * Counts what the adapter holds right now, which after a filter is the filtered count, not the
     * loaded one. The !! fails the test if no adapter has been set yet.
     */
    private fun rows(schools: Activity) = list(schools).adapter!!.itemCount

    /**
     * Gives the texts of the latest toast's view, or an empty list when there is no toast or it
     * has no view, so contains() checks never throw.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.let { Host.texts(it) } ?: emptyList()

    @Test
    fun listsTheLocationsSchoolsAndATapOpensItsGrades() {
        val schools = open()
        // The tap is retried inside the wait until the row is laid out and the tap lands.
        assertTrue(Host.runUntil { rows(schools) == 3 })
        assertTrue(Host.runUntil { Host.tap(schools, "Riverside Academy") })

        // The started intent carries schoolId 2 and the name for Riverside Academy, and passes
        // location 1 on to the grades screen.
        val started = shadowOf(schools).nextStartedActivity
        assertEquals(CategoriesActivity::class.java.name, started.component!!.className)
        assertEquals(2, started.getIntExtra("schoolId", 0))
        assertEquals("Riverside Academy", started.getStringExtra("schoolName"))
        assertEquals(1, started.getIntExtra("locationId", 0))
    }

    @Test
    fun theNameFilterHighlightsTheMatchOrSaysNoneMatch() {
        val schools = open()
        assertTrue(Host.runUntil { rows(schools) == 3 })

        // Upper-case VALLEY still matches Green Valley School, so the filter ignores case. The
        // span must still cover the school's own "Valley" text, not the text that was typed.
        schools.findViewById<EditText>(R.id.etSearch).setText("VALLEY")
        var name: Spanned? = null
        assertTrue(Host.runUntil {
            // Read inside the wait because the view holder at position 0 exists only after the
            // list lays out again.
            name = list(schools).findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tvName)?.text as? Spanned
            rows(schools) == 1 && name != null
        })
        val span = name!!.getSpans(0, name!!.length, ClickableSpan::class.java).single()
        assertEquals("Green Valley School", name.toString())
        assertEquals("Valley", name!!.subSequence(name!!.getSpanStart(span), name!!.getSpanEnd(span)).toString())
        // Applying the span's draw state to a blank paint exposes its highlight colour without
        // drawing anything.
        val paint = TextPaint()
        span.updateDrawState(paint)
        assertEquals(ContextCompat.getColor(schools, R.color.colorPrimary), paint.color)

        // Text that matches nothing empties the list and shows tvEmpty, which quotes the query.
        schools.findViewById<EditText>(R.id.etSearch).setText("zzz")
        val empty = schools.findViewById<TextView>(R.id.tvEmpty)
        assertTrue(Host.runUntil { rows(schools) == 0 && empty.isShown })
        assertEquals("No schools found for \"zzz\"", empty.text.toString())
    }

    @Test
    fun fromCheckoutTheTappedSchoolGoesBack() {
        val schools = open(fromCheckout = true)
        assertTrue(Host.runUntil { rows(schools) == 3 })
        // In the pick flow the tap hands the school back with RESULT_OK and finishes instead of
        // starting the grades screen, so nextStartedActivity stays null.
        assertTrue(Host.runUntil { Host.tap(schools, "Hillcrest Primary School") })

        assertEquals(Activity.RESULT_OK, shadowOf(schools).resultCode)
        assertEquals(1, shadowOf(schools).resultIntent.getIntExtra("schoolId", 0))
        assertEquals("Hillcrest Primary School", shadowOf(schools).resultIntent.getStringExtra("schoolName"))
        assertTrue(schools.isFinishing)
        assertEquals(null, shadowOf(schools).nextStartedActivity)
    }

    @Test
    fun withNoSchoolsTheSubscribeDialogChecksTheFieldsAndPostsTheSubscriber() {
        // Location 9 has no schools, so the empty container with its Notify me offer appears.
        val schools = open(locationId = 9)
        assertTrue(Host.runUntil { schools.findViewById<View>(R.id.emptyContainer).isShown })
        assertTrue(Host.tap(schools, "Notify me"))
        val dialog = ShadowDialog.getLatestDialog()

        dialog.findViewById<EditText>(R.id.etName).setText("Jane")
        // An address with nothing after @ sets the invalid_email error on its layout and keeps the
        // dialog open.
        dialog.findViewById<EditText>(R.id.etEmail).setText("jane@")
        dialog.findViewById<View>(R.id.tvSubmit).performClick()
        assertEquals(schools.getString(R.string.invalid_email), dialog.findViewById<TextInputLayout>(R.id.inputLayoutEmail).error.toString())
        assertTrue(dialog.isShowing)

        // With a valid address, submit closes the dialog at once, and the success toast follows
        // when the post returns.
        dialog.findViewById<EditText>(R.id.etEmail).setText("jane@example.com")
        dialog.findViewById<View>(R.id.tvSubmit).performClick()
        assertFalse(dialog.isShowing)
        assertTrue(Host.runUntil { toast().contains(schools.getString(R.string.details_submit_success)) })
    }

    @Test
    fun aFailedLoadOffersRetryAndAFailedRefreshKeepsTheList() {
        // Loopback port 1 refuses the connection, so the first load fails and shows the network
        // error.
        System.setProperty(BackendServer.URL_PROPERTY, "http://127.0.0.1:1/api/")
        val schools = open()
        val error = schools.findViewById<View>(R.id.networkErrorContainer)
        assertTrue(Host.runUntil { error.isShown })

        // Pointing back at the running backend lets Retry load the three schools and hide the
        // error.
        System.setProperty(BackendServer.URL_PROPERTY, backend.url)
        assertTrue(Host.tap(schools, "Retry"))
        assertTrue(Host.runUntil { rows(schools) == 3 && list(schools).isShown })
        assertFalse(error.isShown)

        // A pull to refresh that fails keeps the list and says the network failed.
        System.setProperty(BackendServer.URL_PROPERTY, "http://127.0.0.1:1/api/")
        val refresh = schools.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        // No swipe gesture is made. isRefreshing is set by hand, and the listener the screen
        // registered is read from SwipeRefreshLayout's private mListener field and called, as a
        // pull would call it.
        refresh.isRefreshing = true
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The failed refresh must both stop the spinner and show the toast, while the three rows
        // already loaded stay.
        assertTrue(Host.runUntil { !refresh.isRefreshing && toast().contains("No internet connection") })
        assertTrue(list(schools).isShown)
        assertFalse(error.isShown)
        assertEquals(3, rows(schools))
    }

    @Test
    fun aLoadThatCannotBeReadOffersRetry() {
        // Answers every request with an object where a list of schools belongs.
        val odd = CartSteps.answerAll(200, "{}")
        val schools = open()
        // A body that is not a list cannot be read as schools, so the screen ends on the retry
        // view with the shimmer hidden.
        assertTrue(Host.runUntil { schools.findViewById<View>(R.id.networkErrorContainer).isShown })
        assertFalse(schools.findViewById<View>(R.id.shimmer).isShown)
        odd.stop(0)
    }

    @Test
    fun aSubscriptionThatFailsAfterLeavingShowsNothing() {
        // Built here rather than through open() so the controller is kept, because the test later
        // takes the screen through pause, stop and destroy.
        val controller = Robolectric.buildActivity(SchoolsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SchoolsActivity::class.java).putExtra("locationId", 9)).setup()
        val schools = controller.get()
        assertTrue(Host.runUntil { schools.findViewById<View>(R.id.emptyContainer).isShown })
        assertTrue(Host.tap(schools, "Notify me"))
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.etName).setText("Jane")
        dialog.findViewById<EditText>(R.id.etEmail).setText("jane@example.com")
        // Takes the connection and never answers; closing it fails the request.
        val silent = ServerSocket(0, 1, InetAddress.getLoopbackAddress())
        System.setProperty(BackendServer.URL_PROPERTY, "http://127.0.0.1:${silent.localPort}/api/")
        dialog.findViewById<View>(R.id.tvSubmit).performClick()
        // Lets the submit reach the silent socket before the screen is destroyed.
        Host.runUntil(1) { false }
        controller.pause().stop().destroy()
        // Closing the socket only now makes the request fail after the screen is gone. The empty
        // toast list below shows that this failure is not reported.
        silent.close()
        Host.runUntil(2) { false }
        assertEquals(emptyList<String>(), toast())
    }

    @Test
    fun aSchoolWithoutANameIsLeftOutOfTheNameFilter() {
        val schools = open()
        assertTrue(Host.runUntil { rows(schools) == 3 })
        (list(schools).adapter as SchoolsAdapter).swapData(listOf(SchoolSerializer(4, null, null), SchoolSerializer(1, "Hillcrest Primary School", null)))

        // Filtering by "hill" must pass over the nameless school rather than fail on it, which
        // leaves one row.
        schools.findViewById<EditText>(R.id.etSearch).setText("hill")
        assertTrue(Host.runUntil { rows(schools) == 1 })
    }
}
