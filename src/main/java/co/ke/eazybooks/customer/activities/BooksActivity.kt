/*
 * Shows a paged list of books that grows as the user scrolls, fetched in one of three modes: the
 * plain list, a grade/subject/approval filter, or a text search. All three fetchers share one item
 * list, the page counters and a loading flag: each asks for page currentPage + 1, appends the
 * items, and takes currentPage and lastPage from the response. A non-blank query selects search,
 * zero grade and subject with approved "all" selects the plain list, and anything else selects
 * filter. New filter or search values come back as activity results, which empty the list and
 * reset the page to 0 before fetching again.
 */
package co.ke.eazybooks.customer.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import co.ke.eazybooks.customer.R
import co.ke.eazybooks.customer.activities.filter.GeneralBookFilterActivity
import co.ke.eazybooks.customer.activities.filter.SearchActivity
import co.ke.eazybooks.customer.adapters.BooksAdapter
import co.ke.eazybooks.customer.callbacks.BookItemClickCallback
import co.ke.eazybooks.customer.retrofit.RetrofitFactory
import co.ke.eazybooks.customer.serializers.BookSerializer
import co.ke.eazybooks.customer.utils.makeGone
import co.ke.eazybooks.customer.utils.makeVisible
import co.ke.eazybooks.customer.utils.showWarning
import co.ke.eazybooks.customer.viewmodel_factories.CartViewModelFactory
import co.ke.eazybooks.customer.viewmodels.CartViewModel
import java.io.IOException
import kotlinx.android.synthetic.main.activity_books.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Screen listing books, receiving item taps from the adapter through BookItemClickCallback and
 * opening the cart, filter and search screens.
 */
class BooksActivity : AppCompatActivity(), BookItemClickCallback {
    private lateinit var alertDialog: AlertDialog
    private lateinit var alertDialogBuilder: AlertDialog.Builder
    private lateinit var booksAdapter: BooksAdapter
    private var cartViewModel: CartViewModel? = null
    /**
     * Page number of the last successful fetch, taken from the server's pagination; 0 means
     * nothing has been loaded yet, which also switches the fetchers to the full-screen shimmer
     * instead of the load-more spinner.
     */
    private var currentPage = 0
    /**
     * Last page the server reports; scrolling stops requesting more once currentPage reaches it,
     * e.g. 5 of 5.
     */
    private var lastPage = 0
    /**
     * Guard that keeps the scroll listener from starting a second fetch while one is running or
     * its items have not been laid out yet.
     */
    private var loading = false
    private var locationId = 0
    private var selectedGrade = 0
    private var selectedSubject = 0
    /**
     * Request code matched in onActivityResult to tell filter results from search results, which
     * use 2001.
     */
    private val filterRequestCode = 1003
    /**
     * Together with zero grade and subject, the value "all" selects the unfiltered list rather
     * than the filter endpoint.
     */
    private var approved = "all"
    /**
     * Backing list handed to the adapter at creation; every change here is followed by a matching
     * notify call so the RecyclerView stays in step.
     */
    private val data = ArrayList<BookSerializer>()
    /**
     * A non-blank value makes scrolling and retry use search; the list and filter fetchers reset
     * it to empty.
     */
    private var query = ""

    /**
     * The dialog view is inflated without a parent because the AlertDialog supplies its own
     * container, hence the suppressed lint warning.
     */
    @SuppressLint("InflateParams")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_books)
        ivBack.setOnClickListener {
            finish()
        }

        booksAdapter = BooksAdapter(
            callback = this,
            lifecycleOwner = this,
            data = data
        )
        // Defaults to 0 when the caller passes nothing; it is only forwarded to SearchActivity.
        locationId = intent.getIntExtra("locationId", 0)

        val linearLayoutManager = LinearLayoutManager(this)
        recyclerView.run {
            adapter = booksAdapter
            layoutManager = linearLayoutManager
        }

        // The view model is not kept; only its live item count is observed, for the lifetime of
        // this activity.
        ViewModelProvider(this, CartViewModelFactory(application)).get(CartViewModel::class.java)
            .itemsCount().observe(this) {
                // The cart badge appears only for a positive count, so zero hides it instead of
                // showing "0".
                if (it > 0) {
                    tvCartCount.makeVisible()
                    tvCartCount.text = "$it"
                } else {
                    tvCartCount.makeGone()
                }
            }

        ivCart.setOnClickListener {
            startActivity(Intent(this, SchoolCartActivity::class.java))
        }

        alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setCancelable(true)
        val dialogLayout = layoutInflater.inflate(
            R.layout.network_error_dialog,
            null
        )
        alertDialogBuilder.setView(dialogLayout)
        // Built once and reused by all three fetchers whenever a request fails with an
        // IOException.
        alertDialog = alertDialogBuilder.create()
        // Dismisses first, then re-requests page `currentPage + 1` in the mode that failed, picked
        // as the scroll listener picks it.
        dialogLayout.findViewById<TextView>(R.id.tvRetry).setOnClickListener {
            alertDialog.dismiss()
            when {
                query.isNotBlank() -> searchBooks()
                (selectedGrade == 0 && selectedSubject == 0) && approved == "all" -> getBookList()
                else -> filterBookList()
            }
        }

        // Initial load: page 1 of the unfiltered list, since currentPage starts at 0.
        getBookList()

        nestedScrollView.setOnScrollChangeListener { v: NestedScrollView, _, scrollY, _, _ ->
            when {
                // True only when the scroll position is exactly at the bottom: child content
                // height minus the viewport height, e.g. 3000 - 1800 = 1200 when scrollY is 1200.
                scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight -> {
                    // More pages must exist and no fetch may be pending; without the loading check
                    // a fast scroll at the bottom could request the same page twice.
                    if (currentPage < lastPage && !loading) {
                        when {
                            query.isNotBlank() -> {
                                searchBooks()
                            }
                            (selectedGrade == 0 && selectedSubject == 0) && approved == "all" -> {
                                getBookList()
                            }
                            else -> {
                                filterBookList()
                            }
                        }
                    }
                }
            }
        }

        // Passes the current selections so the filter screen opens with them; the answer comes
        // back in onActivityResult under filterRequestCode.
        clFilter.setOnClickListener {
            val intent = Intent(this, GeneralBookFilterActivity::class.java)
            intent.putExtra("subjectId", selectedSubject)
            intent.putExtra("gradeId", selectedGrade)
            intent.putExtra("approved", approved)
            startActivityForResult(intent, filterRequestCode)
        }

        searchView.setOnClickListener {
            val intent = Intent(this, SearchActivity::class.java)
            intent.putExtra("isBook", true)
            intent.putExtra("locationId", locationId)
            val options =
                ActivityOptions.makeSceneTransitionAnimation(this, clSearch, "search")
            // 2001 is the request code onActivityResult checks for a returned search query; the
            // shared-element name "search" pairs clSearch with the matching view on the search
            // screen.
            startActivityForResult(intent, 2001, options.toBundle())
        }
    }


    /**
     * Copies the tapped book's fields into extras for AddToCartActivity, with the price converted
     * to Int, and animates the tapped view as the shared element "image".
     */
    override fun onItemClick(item: BookSerializer, quantity: Int, view: View) {
        val intent = Intent(this, AddToCartActivity::class.java)
        intent.putExtra("price", item.price.toInt())
        intent.putExtra("id", item.id)
        intent.putExtra("name", item.name)
        intent.putExtra("quantity", quantity)
        intent.putExtra("imageUri", item.imgUrl)
        intent.putExtra("isBook", true)
        intent.putExtra("description", item.description)
        intent.putExtra("approved", item.approvedByKICD)
        intent.putExtra("usage", item.usage)
        intent.putExtra("publisher", item.publisher)
        intent.putExtra("priority", item.priority)
        intent.putExtra("grade", item.grade)
        val options = ActivityOptions.makeSceneTransitionAnimation(this, view, "image")
        startActivity(intent, options.toBundle())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            resultCode == Activity.RESULT_OK && requestCode == filterRequestCode -> {
                val gradeIdResult = data?.getIntExtra("gradeId", 0)
                val subjectIdResult = data?.getIntExtra("subjectId", 0)
                val approvedResult = data?.getStringExtra("approved")

                // Reloads only if at least one of grade, subject or approval changed; returning
                // the same selections keeps the loaded pages and scroll position.
                if ((gradeIdResult != selectedGrade) || (subjectIdResult != selectedSubject) || (approvedResult != approved)) {
                    selectedGrade = gradeIdResult!!
                    selectedSubject = subjectIdResult!!
                    approved = approvedResult!!

                    // The size is read before clearing so notifyItemRangeRemoved gets the real
                    // count; reading it afterwards would report 0 removed rows.
                    val currentSize = this.data.size
                    this.data.clear()
                    booksAdapter.notifyItemRangeRemoved(0, currentSize)

                    if ((selectedGrade == 0 && selectedSubject == 0) && approved == "all") {
                        // Resetting to 0 makes the next fetch ask for page 1 and show the
                        // full-screen shimmer; both branches reset it, only the endpoint differs.
                        currentPage = 0
                        getBookList()
                    } else {
                        currentPage = 0
                        filterBookList()
                    }
                }
            }
            resultCode == Activity.RESULT_OK && requestCode == 2001 -> {
                val queryResult = data?.getStringExtra("query")
                // A query equal to the current one changes nothing; a different one empties the
                // list and starts the search from page 1.
                if (queryResult != query) {
                    query = queryResult!!
                    val currentSize = this.data.size
                    this.data.clear()
                    booksAdapter.notifyItemRangeRemoved(0, currentSize)
                    currentPage = 0
                    searchBooks()
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun getBookList() {
        Log.e("TAG", "currentPage: $currentPage")

        // Clearing the query keeps later scroll and retry events in list mode instead of switching
        // back to search.
        query = ""
        loading = true
        clTotal.makeGone()

        if (currentPage == 0) {
            showProgress()
        } else {
            showLoadMoreProgress()
        }

        val service = RetrofitFactory.makeRetrofitService()
        GlobalScope.launch(Dispatchers.Main) {
            // Always asks for the page after the last loaded one, e.g. currentPage 2 requests page
            // 3.
            val request = service.getBooksAsync(currentPage + 1)
            try {
                val response = request.await()
                val result = response.body()
                val code = response.code()
                val error = response.errorBody()
                when (code) {
                    200 -> {
                        if (currentPage == 0) {
                            hideProgress()
                        } else {
                            hideLoadMoreProgress()
                        }
                        val currentSize = data.size
                        if (result != null) {
                            data.addAll(result.data)
                            val newSize = data.size

                            // Refreshed on every page so the scroll listener knows when to stop.
                            lastPage = result.pagination?.lastPage!!

                            // Only the first page decides the empty message; later pages with no
                            // items leave it as it is.
                            when (currentPage) {
                                0 -> {
                                    if (result.data.isNotEmpty()) {
                                        tvEmpty.makeGone()
                                    } else {
                                        // show empty message
                                        tvEmpty.makeVisible()
                                    }
                                }
                            }
                            // The page counter comes from the server's pagination rather than
                            // being incremented locally.
                            currentPage = result.pagination?.currentPage!!


                            // Only the newly appended rows are announced, e.g. 20 existing and 20
                            // new insert at position 20 with count 20.
                            booksAdapter.notifyItemRangeInserted(
                                currentSize,
                                newSize - currentSize
                            )
                            // One-shot listener: loading is cleared only after the new rows are
                            // laid out, so the scroll position measured in the listener reflects
                            // the longer content; it removes itself so later layouts do not touch
                            // the flag.
                            recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object :
                                ViewTreeObserver.OnGlobalLayoutListener {
                                override fun onGlobalLayout() {
                                    loading = false
                                    recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                }
                            })
                        } else {
                            // With no body, the empty message is shown only when the counter is 1.
                            if (currentPage == 1) {
                                // show empty message
                                tvEmpty.makeVisible()
                            }
                            loading = false
                        }
                    }
                    else -> {
                        loading = false
                        hideProgress()
                        hideLoadMoreProgress()
                        error?.let {
                            // The error body is parsed as JSON with a "message" field; a body that
                            // is not JSON or lacks the field throws JSONException, which lands in
                            // the catch below.
                            val jsonObject = JSONObject(it.string())
                            val message = jsonObject.getString("message")
                            showWarning(this@BooksActivity, message)
                        }
                    }
                }
            } catch (t: Throwable) {
                loading = false
                hideProgress()
                hideLoadMoreProgress()
                Log.e("TAG", "error: ${t.localizedMessage}")
                // Only IOException, such as a lost connection or timeout, opens the retry dialog;
                // other failures are only logged after the progress views are hidden.
                if (t is IOException) {
                    alertDialog.show()
                }

            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun filterBookList() {
        Log.e("TAG", "currentPage: $currentPage")
        // Clearing the query keeps scroll and retry in filter mode.
        query = ""
        loading = true
        clTotal.makeGone()

        if (currentPage == 0) {
            showProgress()
        } else {
            showLoadMoreProgress()
        }

        val service = RetrofitFactory.makeRetrofitService()
        GlobalScope.launch(Dispatchers.IO) {
            // Sends the current grade, subject and approval selections with the next page number;
            // zero values are passed through unchanged.
            val request = service.filterGeneralBooksAsync(
                gradeId = selectedGrade,
                subjectId = selectedSubject,
                approved,
                currentPage + 1
            )
            try {
                val response = request.await()
                val result = response.body()
                val code = response.code()
                val error = response.errorBody()
                when (code) {
                    200 -> {
                        // The coroutine runs on IO, so list changes, adapter notifications and
                        // view updates are moved to the main thread here.
                        GlobalScope.launch(Dispatchers.Main) {
                            if (currentPage == 0) {
                                hideProgress()
                            } else {
                                hideLoadMoreProgress()
                            }
                            val currentSize = data.size
                            if (result != null) {
                                data.addAll(result.data)
                                val newSize = data.size

                                lastPage = result.pagination?.lastPage!!

                                when (currentPage) {
                                    0 -> {
                                        if (result.data.isNotEmpty()) {
                                            tvEmpty.makeGone()
                                        } else {
                                            // show empty message
                                            tvEmpty.makeVisible()
                                        }
                                    }
                                }
                                currentPage = result.pagination?.currentPage!!

                                booksAdapter.notifyItemRangeInserted(
                                    currentSize,
                                    newSize - currentSize
                                )
                                recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object :
                                    ViewTreeObserver.OnGlobalLayoutListener {
                                    override fun onGlobalLayout() {
                                        loading = false
                                        recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(
                                            this
                                        )
                                    }
                                })
                            } else {
                                if (currentPage == 1) {
                                    // show empty message
                                    tvEmpty.makeVisible()
                                }
                                loading = false
                            }

                        }
                    }
                    else -> {
                        loading = false
                        // Progress views must be hidden on the UI thread because this branch still
                        // runs on IO.
                        runOnUiThread {
                            hideProgress()
                            hideLoadMoreProgress()
                        }
                        error?.let {
                            val jsonObject = JSONObject(it.string())
                            val message = jsonObject.getString("message")
                            showWarning(this@BooksActivity, message)
                        }
                    }
                }
            } catch (t: Throwable) {
                loading = false
                runOnUiThread {
                    hideProgress()
                    hideLoadMoreProgress()
                }
                Log.e("TAG", "error: ${t.localizedMessage}")
                if (t is IOException) {
                    // The retry dialog is also shown on the UI thread; its retry button repeats
                    // the failed page in filter mode.
                    runOnUiThread {
                        alertDialog.show()
                    }
                }

            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun searchBooks() {
        Log.e("TAG", "currentPage: $currentPage")
        loading = true
        clTotal.makeGone()

        if (currentPage == 0) {
            showProgress()
        } else {
            showLoadMoreProgress()
        }

        val service = RetrofitFactory.makeRetrofitService()
        GlobalScope.launch(Dispatchers.IO) {
            // Sends the query with the next page number, e.g. page 1 right after a new query reset
            // the counter.
            val request = service.searchGeneralBooksAsync(
                query,
                currentPage + 1
            )
            try {
                val response = request.await()
                val result = response.body()
                val code = response.code()
                val error = response.errorBody()
                when (code) {
                    200 -> {
                        // Results are handled on the main thread, as in filterBookList, since the
                        // request ran on IO.
                        GlobalScope.launch(Dispatchers.Main) {
                            if (currentPage == 0) {
                                hideProgress()
                            } else {
                                hideLoadMoreProgress()
                            }
                            val currentSize = data.size
                            if (result != null) {
                                data.addAll(result.data)
                                val newSize = data.size

                                lastPage = result.pagination?.lastPage!!

                                when (currentPage) {
                                    0 -> {
                                        if (result.data.isNotEmpty()) {
                                            tvEmpty.makeGone()
                                        } else {
                                            // show empty message
                                            tvEmpty.makeVisible()
                                        }
                                    }
                                }
                                currentPage = result.pagination?.currentPage!!

                                booksAdapter.notifyItemRangeInserted(
                                    currentSize,
                                    newSize - currentSize
                                )
                                recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object :
                                    ViewTreeObserver.OnGlobalLayoutListener {
                                    override fun onGlobalLayout() {
                                        loading = false
                                        recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(
                                            this
                                        )
                                    }
                                })
                            } else {
                                if (currentPage == 1) {
                                    // show empty message
                                    tvEmpty.makeVisible()
                                }
                                loading = false
                            }

                        }
                    }
                    else -> {
                        loading = false
                        // Hides both progress views, because this error path does not check which
                        // of the two is showing.
                        runOnUiThread {
                            hideProgress()
                            hideLoadMoreProgress()
                        }
                        error?.let {
                            val jsonObject = JSONObject(it.string())
                            val message = jsonObject.getString("message")
                            showWarning(this@BooksActivity, message)
                        }
                    }
                }
            } catch (t: Throwable) {
                loading = false
                // Both indicators are hidden whatever page was being fetched, then a retry dialog
                // follows only for IOException.
                runOnUiThread {
                    hideProgress()
                    hideLoadMoreProgress()
                }
                Log.e("TAG", "error: ${t.localizedMessage}")
                if (t is IOException) {
                    runOnUiThread {
                        alertDialog.show()
                    }
                }

            }
        }
    }

    /**
     * Full-screen shimmer, used while the first page (currentPage 0) is loading.
     */
    private fun showProgress() {
        shimmer.makeVisible()
    }

    private fun hideProgress() {
        shimmer.makeGone()
    }

    /**
     * Small spinner below the list, used while a later page is loading.
     */
    private fun showLoadMoreProgress() {
        loadMoreProgress.makeVisible()
    }

    private fun hideLoadMoreProgress() {
        loadMoreProgress.makeGone()
    }
}
