/*
 * Drives the home screen through Robolectric with a signed-in customer, one cart row and a map
 * position in its launch extras. It then checks the greeting, the location label and the cart
 * badge, and where each of the three entries leads.
 */
package co.ke.eazybooks.customer.activities

import android.content.Intent
import android.widget.TextView
import co.ke.eazybooks.customer.Host
import co.ke.eazybooks.customer.R
import co.ke.eazybooks.customer.app.AppPreferences
import co.ke.eazybooks.customer.data.entities.Cart
import co.ke.eazybooks.customer.repos.CartRepo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The alternate home, opened as the map's confirm button opens it. */
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    @Test
    fun greetsTheCustomerCountsTheCartAndOpensItsThreeEntries() {
        // The greeting comes from the stored full name, and the expected "Hello Jane" shows that
        // only its first word is used.
        AppPreferences.loggedIn = true
        AppPreferences.fullName = "Jane Wanjiru"
        CartRepo().addItem(Cart(2, "English Made Easy 1", null, null, 520, 3, 520, null, 0, 1, "Grade 1"))
        val intent = Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java)
            .putExtra("lat", -1.28881).putExtra("lng", 36.823208).putExtra("location", "Westlands")
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()

        assertTrue(Host.texts(home).containsAll(listOf("Hello Jane", "Westlands")))
        // The badge fills in after setup, from the cart store, so the test polls for it instead of
        // reading it once.
        assertTrue(Host.runUntil { home.findViewById<TextView>(R.id.tvCartCount).text.toString() == "3" })
        for ((entry, screen) in listOf("School books" to SchoolsActivity::class, "Books" to BooksActivity::class,
                "Stationery" to StationeryActivity::class)) {
            Host.tap(home, entry)
            // Each tap must start exactly its paired screen. nextStartedActivity takes the
            // recorded intent off the queue, so each pass of the loop sees only its own tap.
            assertEquals(screen.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        }
    }
}
