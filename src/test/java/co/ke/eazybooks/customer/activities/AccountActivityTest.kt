/*
 * Opens the account screen through the overview's account view with a signed-in customer, against
 * the backend replacement. One test checks the shown profile and what each row starts, opens or
 * shows. The other checks that logging out resets the stored session and empties the cart.
 */
package co.ke.eazybooks.customer.activities

import android.content.Intent
import android.view.View
import backend.BackendServer
import co.ke.eazybooks.customer.Host
import co.ke.eazybooks.customer.R
import co.ke.eazybooks.customer.app.AppPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The account page, as the overview's account button opens it for a signed-in customer. */
@RunWith(RobolectricTestRunner::class)
class AccountActivityTest {

    private lateinit var backend: BackendServer

    /**
     * Each test gets a fresh backend, stopped again in stop, and a sign-in before any screen is
     * built.
     */
    @Before
    fun start() {
        backend = BackendServer.start()
        CartSteps.signIn()
    }

    @After
    fun stop() {
        backend.stop()
    }

    /**
     * The overview gets a location id and name as extras. The cast fails the test if accountView
     * starts another screen, or if Host.next returns null because nothing started.
     */
    private fun open(): AccountActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), OverviewActivity::class.java)
            .putExtra("locationId", 1).putExtra("location", "Nairobi")
        val overview = Robolectric.buildActivity(OverviewActivity::class.java, intent).setup().get()
        overview.findViewById<View>(R.id.accountView).performClick()
        return Host.next(overview) as AccountActivity
    }

    /**
     * Taps the row by its text and returns the intent it started. nextStartedActivity removes that
     * intent from the queue, so each call sees only its own tap.
     */
    private fun opened(screen: AccountActivity, row: String): Intent {
        assertTrue(Host.tap(screen, row))
        return shadowOf(screen).nextStartedActivity
    }

    @Test
    fun theAccountShowsTheCustomerAndOpensItsPagesAndDialogs() {
        // Mixed case is stored so the assertion below shows the name title-cased and the email
        // lowercased.
        AppPreferences.fullName = "JANE wanjiru"
        AppPreferences.email = "Jane@Example.com"
        val screen = open()
        assertTrue(Host.texts(screen).containsAll(listOf("Jane Wanjiru", "jane@example.com", "0712345678")))

        assertEquals(OrdersActivity::class.java.name, opened(screen, "My orders").component!!.className)
        assertEquals(SchoolCartActivity::class.java.name, opened(screen, "My cart").component!!.className)
        assertEquals(PartnersActivity::class.java.name, opened(screen, "Supply partners").component!!.className)
        val privacy = opened(screen, "Privacy policy")
        assertEquals(Intent.ACTION_VIEW, privacy.action)
        // Only the file name at the end of the link is checked, not its host.
        assertTrue(privacy.dataString!!.endsWith("/privacy.pdf"))

        assertTrue(Host.tap(screen, "Return policy"))
        assertTrue(Host.texts(CartSteps.dialog().window!!.decorView).contains("Return policy"))

        assertTrue(Host.tap(screen, "Contact us"))
        val contact = CartSteps.dialog()
        contact.findViewById<View>(R.id.clPhone).performClick()
        // Tapping the phone row starts a dial intent for the support number and closes the dialog,
        // as the next two assertions check.
        val dial = shadowOf(screen).nextStartedActivity
        assertEquals(listOf(Intent.ACTION_DIAL, "tel", "+254700000000"), listOf(dial.action, dial.data!!.scheme, dial.data!!.schemeSpecificPart))
        assertFalse(contact.isShowing)
        // No app here opens WhatsApp's link, so the screen says so.
        contact.findViewById<View>(R.id.clWhatsApp).performClick()
        assertTrue(CartSteps.toast().contains("No app found to open this link"))
    }

    @Test
    fun loggingOutClearsTheSessionAndTheCart() {
        // A book stored beforehand gives the logout a cart to clear.
        CartSteps.put(CartSteps.book())
        val screen = open()

        assertTrue(Host.tap(screen, "Log out"))
        // Log out first shows a confirmation dialog; tvOk confirms it.
        CartSteps.dialog().findViewById<View>(R.id.tvOk).performClick()

        // Confirming finishes the screen, resets loggedIn, userId, email and phone, and leaves no
        // stored cart rows.
        assertTrue(screen.isFinishing)
        assertEquals(listOf(false, 0), listOf(AppPreferences.loggedIn, AppPreferences.userId))
        assertNull(AppPreferences.email)
        assertNull(AppPreferences.phoneNo)
        assertTrue(CartSteps.stored { it.isEmpty() }.isEmpty())
    }
}
