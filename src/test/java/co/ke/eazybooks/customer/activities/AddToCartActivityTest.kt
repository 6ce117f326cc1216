/*
 * Opens the item screen directly, with the extras that the catalogue and search send, against the
 * backend replacement. The tests check the price options, the running total on the button and the
 * row stored in the cart. A new item is stored as one row and the screen closes. An item already
 * in the cart turns the button into an update, and when opened from search, saving starts the
 * books catalogue for the same location.
 */
package co.ke.eazybooks.customer.activities

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import backend.BackendServer
import co.ke.eazybooks.customer.Host
import co.ke.eazybooks.customer.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The item screen, opened as the overview and the search open it. */
@RunWith(RobolectricTestRunner::class)
class AddToCartActivityTest {

    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer.start()
    }

    @After
    fun stop() = backend.stop()

    /** The extras OverviewActivity.viewBook sends for a book of the catalogue. */
    private fun bookIntent(id: Int, name: String, price: Int) =
        Intent(RuntimeEnvironment.getApplication(), AddToCartActivity::class.java).apply {
            putExtra("price", price)
            putExtra("id", id)
            putExtra("name", name)
            putExtra("quantity", 1)
            putExtra("isBook", true)
            putExtra("description", "A book")
            putExtra("usage", "2")
            putExtra("publisher", "Longhorn")
            putExtra("grade", "Grade 1")
        }

    private fun open(intent: Intent) = Robolectric.buildActivity(AddToCartActivity::class.java, intent).setup().get()

    private fun AddToCartActivity.button() = findViewById<TextView>(R.id.btnAddToCart).text.toString()

    @Test
    fun anItemIsShownWithItsPriceOptionsAndAddedToTheCart() {
        val screen = open(bookIntent(1, "Mathematics Activities 1", 510))
        val options = screen.findViewById<LinearLayout>(R.id.priceLayout)
        // Waits up to ten seconds for both price option rows to be laid out before reading them.
        assertTrue(Host.runUntil { options.childCount == 2 })
        assertEquals("Mathematics Activities 1", screen.findViewById<TextView>(R.id.tvName).text.toString())
        assertEquals(listOf("Paperback", "Hardcover"), options.children.map { it.findViewById<TextView>(R.id.tvVariationName).text.toString() }.toList())
        assertEquals("Add to cart (KES 510)", screen.button())

        // One more unit doubles 510 to 1,020; choosing the second option, Hardcover, makes each
        // unit 780, so 2 × 780 = 1,560.
        screen.findViewById<View>(R.id.ivAdd).performClick()
        assertEquals("Add to cart (KES 1,020)", screen.button())
        options.getChildAt(1).findViewById<View>(R.id.overlay).performClick()
        assertEquals("Add to cart (KES 1,560)", screen.button())
        screen.findViewById<View>(R.id.btnAddToCart).performClick()

        val row = CartSteps.stored { it.isNotEmpty() }.single()
        // The stored row keeps item 1, two units, the chosen option's unit price 780 and that
        // option's id 2.
        assertEquals(listOf(1, 2, 780, 2), listOf(row.id, row.quantity, row.pricePerUnit, row.priceOptionId))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun anItemAlreadyInTheCartIsUpdatedNotAddedTwiceAndSearchLeadsBackToTheCatalogue() {
        // One unit of the book is stored first, so item 2 opens as an update priced for that one
        // unit.
        CartSteps.put(CartSteps.book().copy(quantity = 1))
        // The extras SearchActivity sends.
        val screen = open(bookIntent(2, "English Made Easy 1", 520).putExtra("fromSearch", true).putExtra("locationId", 1))
        // The wait ends only once the button reads Update cart at 520 and the shimmer placeholder
        // is gone.
        assertTrue(Host.runUntil { screen.button() == "Update cart (KES 520)" && screen.findViewById<View>(R.id.shimmer).visibility == View.GONE })

        screen.findViewById<View>(R.id.ivAdd).performClick()
        // Adding a unit gives 2 × 520 = 1,040.
        assertEquals("Update cart (KES 1,040)", screen.button())
        screen.findViewById<View>(R.id.btnAddToCart).performClick()

        // single() fails on two rows, so this shows that the existing row's quantity became 2 and
        // no second row was added.
        assertEquals(2, CartSteps.stored { it.single().quantity == 2 }.single().quantity)
        // From search, saving starts BooksActivity and passes on location id 1 from the intent.
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(BooksActivity::class.java.name, next.component!!.className)
        assertEquals(1, next.getIntExtra("locationId", 0))
    }
}
