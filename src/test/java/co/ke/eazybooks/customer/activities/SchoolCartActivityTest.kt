/*
 * Tests the cart screens with items put straight into the local cart store. SchoolCartActivity
 * must show each row and the running total, and let a row's quantity be raised in its edit dialog
 * or the row be deleted. Its checkout must lead to sign-in until a customer is signed in, then to
 * checkout with the total and the counts. CartActivity must list the schools in the cart and open
 * a school's cart.
 */
package co.ke.eazybooks.customer.activities

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.ke.eazybooks.customer.Host
import co.ke.eazybooks.customer.R
import co.ke.eazybooks.customer.activities.startup.SignInActivity
import co.ke.eazybooks.customer.data.entities.CartSchool
import co.ke.eazybooks.customer.repos.CartRepo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The cart screens: SchoolCartActivity as the overview's cart button opens it, and CartActivity. */
@RunWith(RobolectricTestRunner::class)
class SchoolCartActivityTest {

    /**
     * Waits until some laid-out row has a text starting with the given name, then returns that
     * row. found is set only inside the check, so it is read only after the wait succeeds.
     */
    private fun RecyclerView.row(name: String): View {
        lateinit var found: View
        assertTrue(Host.runUntil {
            (0 until childCount).map { getChildAt(it) }
                .firstOrNull { Host.texts(it).any { text -> text.startsWith(name) } }?.also { found = it } != null
        })
        return found
    }

    @Test
    fun theCartShowsItsRowsAndTotalLetsThemBeEditedOrRemovedAndLeadsToCheckout() {
        CartSteps.put(CartSteps.book(), CartSteps.stationery())
        val intent = Intent(RuntimeEnvironment.getApplication(), SchoolCartActivity::class.java).putExtra("locationId", 1)
        val screen = Robolectric.buildActivity(SchoolCartActivity::class.java, intent).setup().get()
        val rows = screen.findViewById<RecyclerView>(R.id.recyclerView)
        val total = screen.findViewById<TextView>(R.id.tvTotal)

        // Two copies at 520 make the row's KES 1,040.
        assertEquals(listOf("Qty 2", "English Made Easy 1 (Grade 1)", "KES 1,040"), Host.texts(rows.row("English Made Easy 1")))
        // The total adds the stationery's 80 to the book's 1,040, giving 1,120.
        assertTrue(Host.runUntil { total.text.toString() == "KES 1,120" })

        // The edit dialog: one more copy of the book.
        rows.row("English Made Easy 1").findViewById<View>(R.id.overlay).performClick()
        val dialog = CartSteps.dialog()
        // One more copy raises the dialog's price to 3 × 520 = 1,560 before anything is saved.
        dialog.findViewById<View>(R.id.ivAdd).performClick()
        assertEquals("KES 1,560", dialog.findViewById<TextView>(R.id.tvPrice).text.toString())
        dialog.findViewById<View>(R.id.tvUpdate).performClick()
        // Updating saves the new quantity, so the total becomes 1,560 + 80 = 1,640.
        assertTrue(Host.runUntil { total.text.toString() == "KES 1,640" })

        // Removing the stationery.
        rows.row("Exercise book").findViewById<View>(R.id.icDelete).performClick()
        // Deleting the stationery row leaves only the book's 1,560.
        assertTrue(Host.runUntil { total.text.toString() == "KES 1,560" })
        // The stored check waits until one item remains, which must be item 2 with quantity 3.
        assertEquals(listOf(2 to 3), CartSteps.stored { it.size == 1 }.map { it.id to it.quantity })

        // Checkout needs a signed-in customer.
        screen.findViewById<View>(R.id.btnCheckout).performClick()
        // With no signed-in customer, checkout opens sign-in instead.
        assertEquals(SignInActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        CartSteps.signIn()
        screen.findViewById<View>(R.id.btnCheckout).performClick()
        val checkout = shadowOf(screen).nextStartedActivity
        assertEquals(CheckoutActivity::class.java.name, checkout.component!!.className)
        // Checkout receives total 1560, location 1 and one book item.
        assertEquals(listOf(1560, 1, 1), listOf("total", "locationId", "bookItems").map { checkout.getIntExtra(it, 0) })
    }

    @Test
    fun cartActivityListsTheSchoolsInTheCartAndOpensOne() {
        CartRepo().addSchool(CartSchool(1, "Hillcrest Primary School", 2, 1))
        val screen = Robolectric.buildActivity(CartActivity::class.java).setup().get()
        val rows = screen.findViewById<RecyclerView>(R.id.recyclerView)

        // The school's row shows its name and the figure "2".
        assertEquals(listOf("Hillcrest Primary School", "2"), Host.texts(rows.row("Hillcrest")))
        rows.row("Hillcrest").performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(SchoolCartActivity::class.java.name, next.component!!.className)
        // The opened cart receives the school's id and the location id, both 1.
        assertEquals(listOf(1, 1), listOf("schoolId", "locationId").map { next.getIntExtra(it, 0) })
    }
}
