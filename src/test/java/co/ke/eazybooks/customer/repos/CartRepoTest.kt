/*
 * Checks CartRepo's counts, queries, updates and deletes, and the log-out clear, against the app's
 * local database under Robolectric. It also checks how CartViewModel turns an empty count into
 * zero. Every test writes through the repo and reads back through LiveData, using awaitValue to
 * wait for the state it expects. A write is only known to have finished once a later read shows
 * it, which is why several tests wait for their setup rows before changing them.
 */
package co.ke.eazybooks.customer.repos

import android.app.Application
import android.os.Looper.getMainLooper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import co.ke.eazybooks.customer.data.entities.Cart
import co.ke.eazybooks.customer.data.entities.CartSchool
import co.ke.eazybooks.customer.viewmodel_factories.CartViewModelFactory
import co.ke.eazybooks.customer.viewmodels.CartViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The local cart store as the screens reach it: CartRepo over the DAOs, set up by the app's own
 * Application class. Writes run on background threads, so each check waits for the LiveData to
 * show the expected state.
 */
@RunWith(RobolectricTestRunner::class)
class CartRepoTest {

    /**
     * JUnit builds a new test instance for each test, so each test gets its own repo.
     */
    private val repo = CartRepo()

    /**
     * Only id, quantity, school and allowDelivery vary between items; the name comes from the id
     * and every other value is fixed.
     */
    private fun cart(id: Int, quantity: Int, school: Int = 0, allowDelivery: Boolean? = null) =
        Cart(id, "Item $id", null, allowDelivery, 100, quantity, 100, null, school, 1, null)

    /** Observes this LiveData until it emits a value that passes check, then returns that value. */
    private fun <T> LiveData<T>.awaitValue(check: (T?) -> Boolean = { true }): T? {
        // emitted tells "nothing emitted yet" apart from an emitted null, which several tests
        // expect as a real result.
        var emitted = false
        var latest: T? = null
        val observer = Observer<T> {
            emitted = true
            latest = it
        }
        // observeForever keeps the LiveData active without a lifecycle owner; the finally block
        // removes the observer so none outlives the call.
        observeForever(observer)
        try {
            // A five-second wall-clock limit, because the writes finish on other threads that
            // idling the main looper does not drive.
            val deadline = System.currentTimeMillis() + 5000
            while (System.currentTimeMillis() < deadline) {
                // Idling the main looper delivers any LiveData updates posted to it to the
                // observer.
                shadowOf(getMainLooper()).idle()
                if (emitted && check(latest)) return latest
                Thread.sleep(10)
            }
            fail("no matching value; last was $latest")
            // fail throws, so this return is never reached.
            return null
        } finally {
            removeObserver(observer)
        }
    }

    @Test
    fun countsAreNullForAnEmptyStoreAndZeroForTheScreens() {
        val viewModel = CartViewModelFactory(Application()).create(CartViewModel::class.java)

        assertNull(repo.itemsCount().awaitValue())
        assertNull(repo.schoolsCount().awaitValue())
        // The repo reports null when there are no rows, but the view model turns that into 0, the
        // number the screens show.
        assertEquals(0, viewModel.itemsCount().awaitValue())

        repo.addItem(cart(1, 2))
        repo.addItem(cart(2, 3))

        // Counts sum quantities, not rows: the two items give 2 + 3 = 5.
        assertEquals(5, repo.itemsCount().awaitValue { it == 5 })
        assertEquals(5, viewModel.itemsCount().awaitValue { it == 5 })
    }

    @Test
    fun schoolItemsAreThoseOfTheSchoolThatAllowDelivery() {
        repo.addItem(cart(1, 2, school = 7, allowDelivery = true))
        repo.addItem(cart(2, 1, school = 7, allowDelivery = false))
        repo.addItem(cart(3, 4, school = 7, allowDelivery = null))
        repo.addItem(cart(4, 3, school = 8, allowDelivery = true))
        // Waiting for all four rows makes sure the queries below see every insert.
        repo.getAllItems().awaitValue { it?.size == 4 }

        // Item 1 is the only school-7 row with allowDelivery true; items 2 and 3 are excluded and
        // item 4 belongs to school 8.
        assertEquals(listOf(1), repo.getSchoolItems(7).awaitValue()!!.map { it.id })
        // The count sums quantity, so item 1 alone gives 2, not 1.
        assertEquals(2, repo.schoolItemsCount(7).awaitValue())
        // allow_delivery 0 and NULL both count as the school's book items.
        assertEquals(5, repo.schoolBookItemsCount(7).awaitValue())
        // A school with no rows counts as null, not 0.
        assertNull(repo.schoolItemsCount(9).awaitValue())
    }

    @Test
    fun updateRewritesTheExistingRows() {
        repo.addItem(cart(1, 1))
        repo.addSchool(CartSchool(5, "Hill School", 2))
        // The inserts are awaited first, so the updates below cannot race them.
        repo.getItem(1).awaitValue { it != null }
        repo.getSchool(5).awaitValue { it != null }

        repo.updateItem(cart(1, 3))
        repo.updateSchool(CartSchool(5, "Hill School", 1))

        assertEquals(3, repo.getItem(1).awaitValue { it?.quantity == 3 }!!.quantity)
        // The update rewrote row 1 in place: there is still one item, not two.
        assertEquals(1, repo.getAllItems().awaitValue()!!.size)
        assertEquals(1, repo.getSchool(5).awaitValue { it?.itemCount == 1 }!!.itemCount)
        assertEquals(1, repo.schoolsCount().awaitValue())
    }

    @Test
    fun deleteRemovesOnlyTheGivenRow() {
        repo.addItem(cart(1, 1))
        repo.addItem(cart(2, 1))
        repo.addSchool(CartSchool(5, "Hill School", 1))
        repo.addSchool(CartSchool(6, "Lake School", 1))
        repo.getAllItems().awaitValue { it?.size == 2 }
        repo.getSchools().awaitValue { it?.size == 2 }

        repo.deleteItem(cart(1, 1))
        // A CartSchool built from its id alone is enough to delete school 5, so the delete matches
        // by id and not by the other fields.
        repo.deleteSchool(CartSchool(5))

        assertEquals(listOf(2), repo.getAllItems().awaitValue { it?.size == 1 }!!.map { it.id })
        assertEquals(listOf(6), repo.getSchools().awaitValue { it?.size == 1 }!!.map { it.id })
        // A deleted item reads back as null.
        assertNull(repo.getItem(1).awaitValue())
    }

    @Test
    fun clearingTheDatabaseAtLogOutEmptiesTheCart() {
        repo.addItem(cart(1, 2))
        repo.addSchool(CartSchool(5, "Hill School", 1))
        repo.itemsCount().awaitValue { it == 2 }
        repo.schoolsCount().awaitValue { it == 1 }

        // clearDb belongs to MainRepo, not CartRepo, yet it empties the cart's items and schools
        // too.
        MainRepo().clearDb()

        // After the clear, the item count goes back to null, as for a store that was never filled.
        assertNull(repo.itemsCount().awaitValue { it == null })
        assertEquals(0, repo.getSchools().awaitValue { it?.isEmpty() == true }!!.size)
    }
}
