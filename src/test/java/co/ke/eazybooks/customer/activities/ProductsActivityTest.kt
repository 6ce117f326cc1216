/*
 * Tests the products screen for one school and grade. open builds the screen with the extras the
 * grades screen passes, and the books and stationery fragments are found in its fragment manager.
 * The tests cover the tab titles and row counts, and sharing each list as text. They also cover
 * opening the school cart, the filter screen's results, searching with highlighting, and the offer
 * to add a grade's whole book list to an empty cart. Finally, they check that the fragment's
 * observer count stays steady through searches and that a list arriving after the screen closes is
 * dropped. A BackendServer runs for each test.
 */
package co.ke.eazybooks.customer.activities

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import backend.BackendServer
import co.ke.eazybooks.customer.Host
import co.ke.eazybooks.customer.R
import co.ke.eazybooks.customer.data.entities.Cart
import co.ke.eazybooks.customer.fragments.BooksFragment
import co.ke.eazybooks.customer.fragments.StationeryFragment
import co.ke.eazybooks.customer.repos.CartRepo
import com.google.android.material.tabs.TabLayout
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
 * A school's book and stationery lists for one grade, opened as the grades screen opens them:
 * Hillcrest Primary School (1), Grade 1 has 5 books (KES 2,920 together) and 8 stationery items.
 */
@RunWith(RobolectricTestRunner::class)
class ProductsActivityTest {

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
     * gradeId is used both as categoryId and in the category name, so open(gradeId = 2) opens
     * "Grade 2" with category 2.
     */
    private fun open(gradeId: Int = 1): ProductsActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ProductsActivity::class.java)
            .putExtra("schoolId", 1)
            .putExtra("schoolName", "Hillcrest Primary School")
            .putExtra("categoryName", "Grade $gradeId")
            .putExtra("locationId", 1)
            .putExtra("categoryId", gradeId)
        return Robolectric.buildActivity(ProductsActivity::class.java, intent).setup().get()
    }

    /**
     * Returns null until the first row's view holder is bound, so callers poll on it rather than
     * reading it once.
     */
    private fun firstName(fragment: Fragment) = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        .findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tvName)?.text

    /**
     * single() fails the test if the fragment is missing or attached more than once.
     */
    private fun books(lists: ProductsActivity) = lists.supportFragmentManager.fragments.filterIsInstance<BooksFragment>().single()

    private fun stationery(lists: ProductsActivity) = lists.supportFragmentManager.fragments.filterIsInstance<StationeryFragment>().single()

    /**
     * Counts the adapter's items, not the laid-out children, so rows off screen are counted too.
     */
    private fun rows(fragment: Fragment) = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount

    /**
     * Sharing goes through a chooser, so the shared text is read from the intent wrapped in its
     * EXTRA_INTENT.
     */
    private fun sharedText(lists: ProductsActivity): String {
        lists.findViewById<View>(R.id.icShare).performClick()
        val chooser = shadowOf(lists).nextStartedActivity
        return chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
    }

    /** The ids in the cart, kept up to date while the test runs. */
    private fun watchCart(): () -> List<Int> {
        // observeForever keeps the observer active without a lifecycle owner. The returned lambda
        // reads the list the observer last wrote, sorted so that comparisons ignore order.
        var ids = emptyList<Int>()
        CartRepo().getAllItems().observeForever { items -> ids = items.map { it.id }.sorted() }
        return { ids }
    }

    @Test
    fun showsBothListsWithTheTotalSharesThemAndOpensTheSchoolsCart() {
        val lists = open()
        val tabs = lists.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("BOOKS", "STATIONERY"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Both lists load from the backend: grade 1 has 5 books and 8 stationery items.
        assertTrue(Host.runUntil { rows(books(lists)) == 5 && rows(stationery(lists)) == 8 })
        // KES 2,920 is the prices of all five books added together.
        assertEquals("KES 2,920", books(lists).requireView().findViewById<TextView>(R.id.tvTotal).text.toString())
        assertTrue(Host.runUntil { lists.findViewById<View>(R.id.icShare).isShown })

        val bookList = sharedText(lists)
        // The shared book list opens with a title line for the school, then numbers each book with
        // its grade in brackets. The text is passed as the assertion message so it prints in full
        // on failure.
        assertTrue(bookList, bookList.startsWith("Hillcrest Primary School Book List\n1. Mathematics Activities 1 (Grade 1).\n2. English Made Easy 1 (Grade 1)."))
        // The fifth book closes the numbered list, and the app's download line closes the message.
        assertTrue(bookList, bookList.contains("\n5. Number Fun Workbook (Grade 1).") && bookList.endsWith(lists.getString(R.string.download_app)))
        // Moving to the second page makes the share button send the stationery list instead.
        lists.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        // A plain wait lets the page change take effect before sharing.
        Host.runUntil(1) { false }
        assertTrue(sharedText(lists).startsWith("Hillcrest Primary School Stationery List\n1. Exercise book 48 pages.\n2. Exercise book 96 pages."))

        // Both btnCart and ivCart must open the school's cart for school 1.
        lists.findViewById<View>(R.id.btnCart).performClick()
        val cart = shadowOf(lists).nextStartedActivity
        assertEquals(SchoolCartActivity::class.java.name, cart.component!!.className)
        assertEquals(1, cart.getIntExtra("schoolId", 0))
        assertEquals(1, cart.getIntExtra("locationId", 0))
        lists.findViewById<View>(R.id.ivCart).performClick()
        assertEquals(1, shadowOf(lists).nextStartedActivity.getIntExtra("schoolId", 0))
    }

    @Test
    fun theFiltersNarrowTheListsAndClearingBringsBackTheWholeList() {
        val lists = open()
        assertTrue(Host.runUntil { rows(books(lists)) == 5 && rows(stationery(lists)) == 8 })
        val booksView = books(lists).requireView()

        booksView.findViewById<View>(R.id.clFilter).performClick()
        // Host.next yields the filter screen that the products screen opened.
        var filter = Host.next(lists)!!
        // Choosing Subjects loads the subject list, so the tap on Mathematics is retried until
        // that row exists.
        assertTrue(Host.tap(filter, "Subjects"))
        assertTrue(Host.runUntil { Host.tap(filter, "Mathematics") })
        filter.findViewById<View>(R.id.btnApply).performClick()
        // The products screen sees the filter's choice only once the result is returned to it
        // here.
        Host.returnResult(lists, filter)
        // Only 2 of the grade's 5 books are Mathematics, together costing KES 1,230.
        assertTrue(Host.runUntil { rows(books(lists)) == 2 })
        assertEquals("KES 1,230", booksView.findViewById<TextView>(R.id.tvTotal).text.toString())

        booksView.findViewById<View>(R.id.clFilter).performClick()
        filter = Host.next(lists)!!
        // Clearing and then applying must give 18 book rows, more than the 5 the grade opened
        // with.
        filter.findViewById<View>(R.id.btnClear).performClick()
        filter.findViewById<View>(R.id.btnApply).performClick()
        Host.returnResult(lists, filter)
        assertTrue(Host.runUntil { rows(books(lists)) == 18 })

        stationery(lists).requireView().findViewById<View>(R.id.clFilter).performClick()
        filter = Host.next(lists)!!
        val header = filter.findViewById<TextView>(R.id.tvHeader)
        // The header follows the chosen tab, showing Grades and then Categories.
        filter.findViewById<View>(R.id.tvGrade).performClick()
        assertEquals("Grades", header.text.toString())
        filter.findViewById<View>(R.id.tvCategories).performClick()
        assertEquals("Categories", header.text.toString())
        assertTrue(Host.runUntil { Host.tap(filter, "Art") })
        filter.findViewById<View>(R.id.btnApply).performClick()
        Host.returnResult(lists, filter)
        // The Art category narrows the stationery from 8 items to 3.
        assertTrue(Host.runUntil { rows(stationery(lists)) == 3 })
    }

    @Test
    fun theSearchBoxesNarrowEachListOrSayNothingMatches() {
        val lists = open()
        assertTrue(Host.runUntil { rows(books(lists)) == 5 && rows(stationery(lists)) == 8 })

        // The lowercase query matches "English Made Easy 1", so matching ignores case.
        books(lists).requireView().findViewById<EditText>(R.id.etSearch).setText("english")
        assertTrue(Host.runUntil { rows(books(lists)) == 1 })

        val stationeryView = stationery(lists).requireView()
        stationeryView.findViewById<EditText>(R.id.etSearch).setText("pen")
        // "pen" matches two of the eight stationery items.
        assertTrue(Host.runUntil { rows(stationery(lists)) == 2 })
        stationeryView.findViewById<EditText>(R.id.etSearch).setText("zzz")
        val empty = stationeryView.findViewById<TextView>(R.id.tvEmpty)
        // A query with no match empties the list and shows a message that quotes the query back.
        assertTrue(Host.runUntil { rows(stationery(lists)) == 0 && empty.visibility == View.VISIBLE })
        assertEquals("No stationery found for \"zzz\"", empty.text.toString())
    }

    @Test
    fun theWholeBookListGoesIntoTheCartOnlyWhenItIsEmpty() {
        // The watcher starts before the screen opens so it sees the cart's first change.
        val cart = watchCart()
        val first = books(open())
        // With the cart empty, opening the books asks whether to add the grade's whole list.
        assertTrue(Host.runUntil { first.confirmationDialog.isShowing })
        assertEquals("Add the whole Grade 1 book list to your cart?",
            first.confirmationDialog.findViewById<TextView>(R.id.tvConfirmMessage)!!.text.toString())
        first.confirmationDialog.findViewById<View>(R.id.tvConfirmOk)!!.performClick()
        // Confirming adds all five grade 1 books, ids 1, 2, 3, 17 and 21.
        assertTrue(Host.runUntil { cart() == listOf(1, 2, 3, 17, 21) })

        val second = books(open(gradeId = 2))
        // Grade 2 lists 4 books, and the fragment already counts the 5 items in the cart.
        assertTrue(Host.runUntil { rows(second) == 4 && second.cartItemCount == 5 })
        // Whether or not the prompt appears, the cart must stay as it was, as the check below
        // requires.
        if (second.confirmationDialog.isShowing) {
            second.confirmationDialog.findViewById<View>(R.id.tvConfirmOk)!!.performClick()
        }
        // A plain wait lets any cart write land before the comparison.
        Host.runUntil(1) { false }
        assertEquals(listOf(1, 2, 3, 17, 21), cart())
    }

    @Test
    fun aBookSearchHighlightsTheMatchInTheNameWithItsGrade() {
        val lists = open()
        assertTrue(Host.runUntil { rows(books(lists)) == 5 })
        books(lists).requireView().findViewById<EditText>(R.id.etSearch).setText("made")
        // The name becomes a Spanned once the highlight is applied, so the test waits for that as
        // well as for the single row.
        assertTrue(Host.runUntil { rows(books(lists)) == 1 && firstName(books(lists)) is Spanned })

        val name = firstName(books(lists)) as Spanned
        val span = name.getSpans(0, name.length, ClickableSpan::class.java).single()
        assertEquals("English Made Easy 1 (Grade 1)", name.toString())
        // The span covers the match in the name's own case, "Made", although the query was "made".
        assertEquals("Made", name.subSequence(name.getSpanStart(span), name.getSpanEnd(span)).toString())
    }

    @Test
    fun theBookRowsKeepOneCartWatcherEachThroughSearches() {
        val fragment = books(open())
        assertTrue(Host.runUntil { rows(fragment) == 5 })
        // A plain wait lets late observer registrations finish before the count is taken.
        Host.runUntil(1) { false }
        val search = fragment.requireView().findViewById<EditText>(R.id.etSearch)
        // After three search-and-clear rounds, the lifecycle's observer count must equal this
        // count, so rebinding rows leaves no extra cart watchers behind.
        val watchers = (fragment.lifecycle as LifecycleRegistry).observerCount
        repeat(3) {
            search.setText("english")
            assertTrue(Host.runUntil { rows(fragment) == 1 })
            search.setText("")
            assertTrue(Host.runUntil { rows(fragment) == 5 })
        }
        Host.runUntil(1) { false }
        assertEquals(watchers, (fragment.lifecycle as LifecycleRegistry).observerCount)
    }

    @Test
    fun aListThatArrivesAfterTheScreenClosesIsDropped() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ProductsActivity::class.java)
            .putExtra("schoolId", 1).putExtra("schoolName", "Hillcrest Primary School").putExtra("categoryId", 1)
        val screen = Robolectric.buildActivity(ProductsActivity::class.java, intent)
        val fragment: StationeryFragment
        // The backend answers one request at a time, so holding it keeps the lists on their way.
        synchronized(backend) {
            // While this thread holds the backend's lock, no request is answered, so setup leaves
            // both lists on their way.
            fragment = stationery(screen.setup().get())
            Host.runUntil(1) { false }
            // The screen is torn down before the lock is released.
            screen.pause().stop().destroy()
        }
        // Once the lock is released the list arrives late. runUntil must give up with false
        // because the adapter stays empty.
        assertFalse(Host.runUntil(3) { fragment.stationeryAdapter.itemCount > 0 })
    }
}
