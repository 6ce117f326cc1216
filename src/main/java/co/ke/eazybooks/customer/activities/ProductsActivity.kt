/*
 * Shows a school's products in a two-page tabbed pager, keeps a cart badge in step with the cart
 * item count, and lets the user share the list on the visible page. It reads the school, location
 * and category ids and names from the launching intent and hands them to the pager adapter and to
 * SchoolCartActivity. The book and stationery lists are not fetched here; they arrive as EventBus
 * events on the main thread, which replace the local copies and decide whether the share icon
 * shows. The subscription is registered in onStart and removed only in onDestroy, so events still
 * arrive while the activity is stopped.
 */
package co.ke.eazybooks.customer.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import co.ke.eazybooks.customer.R
import co.ke.eazybooks.customer.adapters.ProductsPagerAdapter
import co.ke.eazybooks.customer.anim.DepthViewPagerPageTransformer
import co.ke.eazybooks.customer.data.BookListChangedEvent
import co.ke.eazybooks.customer.data.StationeryListChangedEvent
import co.ke.eazybooks.customer.serializers.BookSerializer
import co.ke.eazybooks.customer.utils.makeGone
import co.ke.eazybooks.customer.utils.makeVisible
import co.ke.eazybooks.customer.viewmodel_factories.CartViewModelFactory
import co.ke.eazybooks.customer.viewmodels.CartViewModel
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProductsActivity : AppCompatActivity() {

    private lateinit var productsPagerAdapter: ProductsPagerAdapter
    private lateinit var cartViewModel: CartViewModel

    private var categoryId = 0
    private var locationId = 0
    private var schoolId = 0
    var selectedFragment = 0
    private var total = 0

    private var schoolName = ""
    private var categoryName = ""

    /**
     * Copy of the last book list received by onBookListChanged; the share action and the
     * page-change listener read it for page 0, and stationeryList plays the same role for the
     * other page.
     */
    private val bookList: ArrayList<BookSerializer> = arrayListOf()
    private val stationeryList: ArrayList<BookSerializer> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_products)
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
           finish()
        }

        // Missing extras fall back to 0 for ids and an empty string for names, and these defaults
        // are still passed on to the adapter and the cart screen.
        schoolId = intent.getIntExtra("schoolId", 0)
        locationId = intent.getIntExtra("locationId", 0)
        categoryId = intent.getIntExtra("categoryId", 0)
        schoolName = intent.getStringExtra("schoolName") ?: ""
        categoryName = intent.getStringExtra("categoryName") ?: ""

        // The factory supplies the application to CartViewModel, and the provider scopes the
        // instance to this activity so it outlives configuration changes.
        cartViewModel = ViewModelProvider(this, CartViewModelFactory(application)).get(CartViewModel::class.java)


        findViewById<TextView>(R.id.tvSchool).text = schoolName

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        // A z of 30 lifts the toolbar container above sibling views with lower elevation.
        findViewById<ConstraintLayout>(R.id.toolbarContainer).z = 30F

        productsPagerAdapter = ProductsPagerAdapter(supportFragmentManager, schoolId, schoolName, locationId, categoryId, categoryName)
        findViewById<ViewPager>(R.id.viewPager).adapter = productsPagerAdapter
        // Tabs are built from the adapter's pages, so tapping a tab and swiping stay in step.
        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(findViewById(R.id.viewPager))
        findViewById<ViewPager>(R.id.viewPager).setPageTransformer(true, DepthViewPagerPageTransformer())

        // A count above zero shows the badge with the number, for example 3 shows "3"; zero or
        // less hides it.
        cartViewModel.itemsCount().observe(this) { total ->
            if (total > 0){
                makeVisible(findViewById(R.id.tvCartCount))
                findViewById<TextView>(R.id.tvCartCount).text = total.toString()
            }else{
                makeGone(findViewById(R.id.tvCartCount))
            }
        }

        // This replaces the earlier back listener, so back uses finishAfterTransition and plays
        // any return transition instead of finishing at once.
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finishAfterTransition()
        }

        // The cart icon and the cart button open SchoolCartActivity with the same extras; the
        // school name goes under the key "name", not "schoolName".
        findViewById<ImageView>(R.id.ivCart).setOnClickListener {
            Log.e("TAG", "product location id: $locationId")
            val intent = Intent(this, SchoolCartActivity::class.java)
            intent.putExtra("schoolId", schoolId)
            intent.putExtra("name", schoolName)
            intent.putExtra("locationId", locationId)

            startActivity(intent)
        }

        findViewById<MaterialButton>(R.id.btnCart).setOnClickListener {

            Log.e("TAG", "product location id: $locationId")

            val intent = Intent(this, SchoolCartActivity::class.java)
            intent.putExtra("schoolId", schoolId)
            intent.putExtra("name", schoolName)
            intent.putExtra("locationId", locationId)

            startActivity(intent)
        }

        // Shares the numbered list of the currently shown page as plain text
        findViewById<ImageView>(R.id.icShare).setOnClickListener {
            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                val page = findViewById<ViewPager>(R.id.viewPager).currentItem
                var text = ""

                // Index 0 is books and any other index is stationery; a book named Maths with
                // grade 4 in first place becomes the line "1. Maths (4).", while stationery lines
                // carry only the name.
                when(page){
                    0 -> {
                        val books = bookList.map { "${it.name} (${it.grade})" }.withIndex()
                            .map { (index, book) -> "${index + 1}. $book." }

                        text = "$schoolName Book List"
                        books.forEach { text += "\n$it" }
                    }
                    else -> {
                        val items = stationeryList.map { it.name }.withIndex()
                            .map { (index, item) -> "${index + 1}. $item." }

                        text = "$schoolName Stationery List"
                        items.forEach { text += "\n$it" }
                    }
                }
                // The download_app string is joined straight onto the last list line with no
                // separator added here.
                putExtra(Intent.EXTRA_TEXT, text + getString(R.string.download_app))
                type = "text/plain"
            }
            
            // A null title leaves the chooser heading to the system default.
            startActivity(Intent.createChooser(shareIntent, null))
        }

        findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {}

            // Share icon visibility is worked out again on each page selection from that page's
            // list, so an empty list hides the icon.
            override fun onPageSelected(position: Int) {
                when(position){
                    0 -> {
                        if (bookList.isEmpty())
                            makeGone(findViewById(R.id.icShare))
                        else
                            makeVisible(findViewById(R.id.icShare))
                    }
                    else -> {
                        if (stationeryList.isEmpty())
                            makeGone(findViewById(R.id.icShare))
                        else
                            makeVisible(findViewById(R.id.icShare))
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // onStart runs again after every stop, and EventBus throws if the same subscriber
        // registers twice, hence the check.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Unregistering here rather than in onStop keeps both lists current while the activity is
        // in the background.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBookListChanged(event: BookListChangedEvent) {
        // Clearing before adding makes the list mirror the latest event exactly, with no
        // duplicates from earlier events.
        bookList.clear()
        bookList.addAll(event.items)

        // The icon is touched only while the book page is shown; otherwise onPageSelected applies
        // the new state when that page is selected.
        if (findViewById<ViewPager>(R.id.viewPager).currentItem == 0){
            if (bookList.isEmpty())
                makeGone(findViewById(R.id.icShare))
            else
                makeVisible(findViewById(R.id.icShare))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStationeryListChanged(event: StationeryListChangedEvent) {
        stationeryList.clear()
        stationeryList.addAll(event.items)

        // Index 1 is the stationery page, so the icon changes only when that page is the one
        // shown.
        if (findViewById<ViewPager>(R.id.viewPager).currentItem == 1){
            if (stationeryList.isEmpty())
                makeGone(findViewById(R.id.icShare))
            else
                makeVisible(findViewById(R.id.icShare))
        }
    }
}
