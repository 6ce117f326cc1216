/*
 * Shows a paged list of stationery items fetched from a server in one of three modes: the full
 * list, a category filter or a text search. onCreate sets up the list, the cart badge, a reusable
 * network-error dialog and the filter and search launchers, then loads the first page. Scrolling
 * to the bottom loads the next page in the active mode, and the retry button reloads in that same
 * mode. The fields data, currentPage, lastPage, loading, selectedCategory and query hold the
 * paging state shared by the three loaders, the scroll listener and onActivityResult. A new filter
 * or search result clears the list and sets currentPage back to 0 before loading again.
 */
package co.ke.eazybooks.customer.activities

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.ke.eazybooks.customer.R
import co.ke.eazybooks.customer.activities.filter.GeneralStationeryFilterActivity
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

import com.facebook.shimmer.ShimmerFrameLayout

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.json.JSONObject

class StationeryActivity : AppCompatActivity(), BookItemClickCallback {

    /**
     * Read from the launching intent, with 0 when the extra is absent, and only passed on to the
     * search screen.
     */
    private var locationId: Int = 0
    lateinit var booksAdapter: BooksAdapter
    /**
     * Rows shown by the list. The loaders append to it and onActivityResult clears it, and each
     * change is followed by a matching notify call so the adapter's positions stay in step with
     * the list.
     */
    val data = ArrayList<BookSerializer>()
    /**
     * True from the start of a request until the new rows have been laid out or the request fails.
     * The scroll listener does not page while it is true, so one bottom-of-list gesture cannot
     * request the same page twice.
     */
    var loading = false
    /**
     * Number of the last page loaded, where 0 means none yet. Each request asks for currentPage +
     * 1, and 0 also selects the full-screen shimmer instead of the bottom progress bar.
     */
    var currentPage = 0
    /**
     * Taken from the server's pagination on every successful response. It starts at 0, so
     * scrolling triggers no paging before the first page has arrived.
     */
    var lastPage = 0
    private lateinit var alertDialogBuilder: AlertDialog.Builder
    lateinit var alertDialog: AlertDialog
    /**
     * Request code for the category filter screen. The search screen uses the literal 2001
     * instead.
     */
    private val filterRequestCode = 1003
    /**
     * A value of 0 means no filter and routes loading to getStationery. Any other value is sent to
     * the filter endpoint.
     */
    var selectedCategory = 0
    /**
     * A non-blank value selects search mode. getStationery and filterStationery set it back to "",
     * so search mode ends when either of them runs.
     */
    var query = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_stationery)

        findViewById<ImageView>(R.id.ivBack).setOnClickListener { finish() }

        booksAdapter = BooksAdapter(this, this, false, data)

        locationId = intent.getIntExtra("locationId", 0)

        val linearLayoutManager = LinearLayoutManager(this)

        val cartViewModel =
            ViewModelProvider(this, CartViewModelFactory(application)).get(CartViewModel::class.java)


        findViewById<RecyclerView>(R.id.recyclerView).apply {
            adapter = booksAdapter
            layoutManager = linearLayoutManager
        }

        // The badge shows the count when it is positive. A count of 0 hides the badge.
        cartViewModel.itemsCount().observe(this) {
            if (it > 0) {
                findViewById<TextView>(R.id.tvCartCount).makeVisible()
                findViewById<TextView>(R.id.tvCartCount).text = it.toString()
            } else {
                findViewById<TextView>(R.id.tvCartCount).makeGone()
            }

        }

        findViewById<ImageView>(R.id.ivCart).setOnClickListener {
            this.startActivity(
                Intent(
                    this,
                    SchoolCartActivity::class.java
                )
            )
        }

        // The dialog is built once and reused for every network failure. The loaders show it only
        // for IOException.
        alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setCancelable(true)
        val dialogLayout = layoutInflater.inflate(R.layout.network_error_dialog, null)
        alertDialogBuilder.setView(dialogLayout)
        alertDialog = alertDialogBuilder.create()

        // Retry reissues currentPage + 1, which is the page that failed, or page 1 if none has
        // loaded, in the mode that failed, picked as the scroll listener picks it.
        dialogLayout.findViewById<TextView>(R.id.tvRetry).setOnClickListener {
            alertDialog.dismiss()
            if (query.isNotBlank()) {
                searchStationery()
            } else if (selectedCategory == 0) {
                getStationery()
            } else {
                filterStationery()
            }
        }

        // This first load runs with currentPage at 0, so it requests page 1 under the full-screen
        // shimmer.
        getStationery()

        // Load the next page once the list is scrolled to the bottom
        findViewById<NestedScrollView>(R.id.nestedScrollView).setOnScrollChangeListener { v: NestedScrollView, _, scrollY, _, _ ->
            if (scrollY == (v.getChildAt(0).measuredHeight - v.measuredHeight)) {

                // Example: with currentPage 2 and lastPage 5, page 3 is requested. At page 5 of 5
                // no more requests are made.
                if (currentPage < lastPage && !loading) {
                    if (query.isNotBlank()) {
                        searchStationery()
                    } else {
                        if (selectedCategory == 0) {
                            getStationery()
                        } else {
                            filterStationery()
                        }
                    }

                }
            }
        }

        // The current category goes to the filter screen so it can show the existing choice. Its
        // result comes back under filterRequestCode.
        findViewById<ConstraintLayout>(R.id.clFilter).setOnClickListener {
            val intent = Intent(this, GeneralStationeryFilterActivity::class.java)
            intent.putExtra("categoryId", selectedCategory)
            startActivityForResult(intent, filterRequestCode)
        }

        // The search screen is told this is not a book search and receives the location. Its
        // result returns under request code 2001, with a shared-element transition on the search
        // bar named "search".
        findViewById<ConstraintLayout>(R.id.searchView).setOnClickListener {
            val intent = Intent(this, SearchActivity::class.java)
            intent.putExtra("isBook", false)
            intent.putExtra("locationId", locationId)
            startActivityForResult(
                intent,
                2001,
                ActivityOptions.makeSceneTransitionAnimation(
                    this,
                    findViewById(R.id.clSearch),
                    "search"
                ).toBundle()
            )
        }
    }

    /**
     * Passes the tapped item's fields and chosen quantity to the add-to-cart screen, with price
     * converted by toInt. The tapped view is animated as the shared element named "image".
     */
    override fun onItemClick(item: BookSerializer, quantity: Int, view: View) {
        val intent = Intent(this, AddToCartActivity::class.java)
        intent.putExtra("price", item.price.toInt())
        intent.putExtra("id", item.id)
        intent.putExtra("name", item.name)
        intent.putExtra("quantity", quantity)
        intent.putExtra("imageUri", item.imgUrl)
        intent.putExtra("isBook", false)
        intent.putExtra("description", item.description)
        intent.putExtra("approved", item.approvedByKICD)
        intent.putExtra("usage", item.usage)
        intent.putExtra("publisher", item.publisher)
        intent.putExtra("priority", item.priority)
        startActivity(
            intent, ActivityOptions.makeSceneTransitionAnimation
                (
                this,
                view,
                "image"
            ).toBundle()
        )
    }

    /**
     * Both branches react only to RESULT_OK. The list is reloaded only when the returned value
     * differs from the current one.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == filterRequestCode) {
            // A result without a "categoryId" extra reads as 0, which means no filter.
            val categoryId = data?.getIntExtra("categoryId", 0)
            if (categoryId == null || categoryId != selectedCategory) {
                selectedCategory = categoryId!!
                // The old size is captured before clearing so the removal notification covers
                // every row that was shown.
                val size = this.data.size
                this.data.clear()
                booksAdapter.notifyItemRangeRemoved(0, size)
                // Both branches reset currentPage to 0, so the next loader requests page 1 and
                // shows the full-screen shimmer.
                if (selectedCategory == 0) {
                    currentPage = 0
                    getStationery()
                } else {
                    currentPage = 0
                    filterStationery()
                }
            }
        } else if (resultCode == RESULT_OK && requestCode == 2001) {
            // A new query always goes through searchStationery from page 1, whatever category was
            // selected before.
            val query = data?.getStringExtra("query")
            if (query != this.query) {
                this.query = query!!
                val size = this.data.size
                this.data.clear()
                booksAdapter.notifyItemRangeRemoved(0, size)
                currentPage = 0
                searchStationery()
            }
        }
    }

    /**
     * Loads the next page of the unfiltered list. The coroutine runs on the main dispatcher, so
     * the response is handled and views are updated without switching threads. Clearing query
     * keeps later scrolls and retries in this mode.
     */
    private fun getStationery() {
        Log.e("TAG", "currentPage: $currentPage")
        query = ""
        loading = true
        findViewById<ConstraintLayout>(R.id.clTotal).makeGone()
        if (currentPage == 0) {
            showProgress()
        } else {
            showLoadMoreProgress()
        }
        val retrofit = RetrofitFactory.makeRetrofitService()
        GlobalScope.launch(Dispatchers.Main) {
            // The request targets the page after the last one loaded. For example, after page 2
            // has arrived, page 3 is requested.
            val stationeryAsync = retrofit.getStationeryAsync(currentPage + 1)
            try {
                val response = stationeryAsync.await()
                val body = response.body()
                val code = response.code()
                val errorBody = response.errorBody()

                // Only status 200 counts as success. Every other code goes to the error branch.
                if (code == 200) {
                    if (currentPage == 0) {
                        hideProgress()
                    } else {
                        hideLoadMoreProgress()
                    }

                    val oldSize = data.size
                    if (body != null) {
                        data.addAll(body.data)
                        val newSize = data.size
                        lastPage = body.pagination!!.lastPage

                        // Whether the empty label shows is decided only on the first page, so an
                        // empty later page does not display it.
                        if (currentPage == 0) {
                            if (body.data.isNotEmpty()) {
                                findViewById<TextView>(R.id.tvEmpty).makeGone()
                            } else {
                                findViewById<TextView>(R.id.tvEmpty).makeVisible()
                            }
                        }
                        // The page number is taken from the server's pagination rather than
                        // incremented locally.
                        currentPage = body.pagination!!.currentPage

                        val itemCount = newSize - oldSize
                        // Only the appended range is notified. For example, with 20 rows already
                        // shown and 10 received, positions 20..29 are inserted.
                        booksAdapter.notifyItemRangeInserted(oldSize, itemCount)
                        // loading is cleared only after the next layout pass, so scroll events
                        // fired while the inserted rows are measured cannot start another request.
                        // The listener removes itself so it runs once.
                        findViewById<RecyclerView>(R.id.recyclerView).viewTreeObserver.addOnGlobalLayoutListener(
                            object :
                                ViewTreeObserver.OnGlobalLayoutListener {
                                override fun onGlobalLayout() {
                                    loading = false
                                    findViewById<RecyclerView>(R.id.recyclerView).viewTreeObserver.removeOnGlobalLayoutListener(
                                        this
                                    )
                                }
                            })

                    } else {
                        if (currentPage == 1) {
                            findViewById<TextView>(R.id.tvEmpty).makeVisible()
                        }
                        // With no body there are no rows to lay out, so loading is cleared at
                        // once.
                        loading = false
                    }
                } else {
                    // Both indicators are hidden because this branch does not check which one was
                    // shown.
                    loading = false
                    hideProgress()
                    hideLoadMoreProgress()
                    if (errorBody != null) {
                        // The error body is parsed as JSON and its "message" field is shown. If it
                        // is not valid JSON, the parser throws inside the try block and the catch
                        // below handles it.
                        val jObjError = JSONObject(errorBody.string())
                        val error = jObjError.getString("message")
                        showWarning(error)
                    }
                }

            } catch (throwable: Throwable) {
                loading = false
                hideProgress()
                hideLoadMoreProgress()
                Log.e("TAG", "error: ${throwable.localizedMessage}")
                if (throwable is IOException) {
                    alertDialog.show()
                }
            }
        }
    }

    /**
     * Follows the same steps as getStationery but sends selectedCategory with the page number. The
     * request runs on Dispatchers.IO, so list and adapter changes are moved back to the main
     * thread through a nested Main launch or runOnUiThread.
     */
    private fun filterStationery() {
        Log.e("TAG", "currentPage: $currentPage")
        query = ""
        loading = true
        findViewById<ConstraintLayout>(R.id.clTotal).makeGone()
        if (currentPage == 0) {
            showProgress()
        } else {
            showLoadMoreProgress()
        }
        val retrofit = RetrofitFactory.makeRetrofitService()
        GlobalScope.launch(Dispatchers.IO) {
            val filterGeneralStationeryAsync =
                retrofit.filterGeneralStationeryAsync(selectedCategory, currentPage + 1)
            try {
                val response = filterGeneralStationeryAsync.await()
                val body = response.body()
                val code = response.code()
                val errorBody = response.errorBody()
                if (code == 200) {
                    // The list and adapter are changed on the main thread, as RecyclerView
                    // adapters require.
                    GlobalScope.launch(Dispatchers.Main) {
                        if (currentPage == 0) {
                            hideProgress()
                        } else {
                            hideLoadMoreProgress()
                        }

                        val oldSize = data.size
                        if (body != null) {
                            data.addAll(body.data)
                            val newSize = data.size
                            lastPage = body.pagination!!.lastPage

                            if (currentPage == 0) {
                                if (body.data.isNotEmpty()) {
                                    findViewById<TextView>(R.id.tvEmpty).makeGone()
                                } else {
                                    findViewById<TextView>(R.id.tvEmpty).makeVisible()
                                }
                            }
                            currentPage = body.pagination!!.currentPage

                            val itemCount = newSize - oldSize
                            booksAdapter.notifyItemRangeInserted(oldSize, itemCount)
                            findViewById<RecyclerView>(R.id.recyclerView).viewTreeObserver.addOnGlobalLayoutListener(
                                object :
                                    ViewTreeObserver.OnGlobalLayoutListener {
                                    override fun onGlobalLayout() {
                                        loading = false
                                        findViewById<RecyclerView>(R.id.recyclerView).viewTreeObserver.removeOnGlobalLayoutListener(
                                            this
                                        )
                                    }
                                })

                        } else {
                            if (currentPage == 1) {
                                findViewById<TextView>(R.id.tvEmpty).makeVisible()
                            }
                            loading = false
                        }
                    }
                } else {
                    loading = false
                    // runOnUiThread is needed because this code runs on an IO thread, and views
                    // may only be touched on the main thread.
                    runOnUiThread { hideProgress() }
                    runOnUiThread { hideLoadMoreProgress() }
                    if (errorBody != null) {
                        val jObjError = JSONObject(errorBody.string())
                        val error = jObjError.getString("message")
                        showWarning(error)
                    }
                }
            } catch (throwable: Throwable) {
                loading = false
                runOnUiThread { hideProgress() }
                runOnUiThread { hideLoadMoreProgress() }
                Log.e("TAG", "error: ${throwable.localizedMessage}")
                if (throwable is IOException) {
                    runOnUiThread { alertDialog.show() }
                }
            }
        }
    }

    /**
     * Unlike the other two loaders, this one keeps query because query is its search term. It
     * sends query and currentPage + 1 from an IO coroutine.
     */
    private fun searchStationery() {
        Log.e("TAG", "currentPage: $currentPage")
        loading = true
        findViewById<ConstraintLayout>(R.id.clTotal).makeGone()
        if (currentPage == 0) {
            showProgress()
        } else {
            showLoadMoreProgress()
        }
        val retrofit = RetrofitFactory.makeRetrofitService()
        GlobalScope.launch(Dispatchers.IO) {
            val searchGeneralStationeryAsync =
                retrofit.searchGeneralStationeryAsync(query, currentPage + 1)
            try {
                val response = searchGeneralStationeryAsync.await()
                val body = response.body()
                val code = response.code()
                val errorBody = response.errorBody()
                if (code == 200) {
                    // The body is processed on the main thread here, in the same order as the
                    // other loaders: hide progress, append rows, update the pages, then clear
                    // loading after layout.
                    GlobalScope.launch(Dispatchers.Main) {
                        if (currentPage == 0) {
                            hideProgress()
                        } else {
                            hideLoadMoreProgress()
                        }

                        val oldSize = data.size
                        if (body != null) {
                            data.addAll(body.data)
                            val newSize = data.size
                            lastPage = body.pagination!!.lastPage

                            if (currentPage == 0) {
                                if (body.data.isNotEmpty()) {
                                    findViewById<TextView>(R.id.tvEmpty).makeGone()
                                } else {
                                    findViewById<TextView>(R.id.tvEmpty).makeVisible()
                                }
                            }
                            currentPage = body.pagination!!.currentPage

                            val itemCount = newSize - oldSize
                            booksAdapter.notifyItemRangeInserted(oldSize, itemCount)
                            findViewById<RecyclerView>(R.id.recyclerView).viewTreeObserver.addOnGlobalLayoutListener(
                                object :
                                    ViewTreeObserver.OnGlobalLayoutListener {
                                    override fun onGlobalLayout() {
                                        loading = false
                                        findViewById<RecyclerView>(R.id.recyclerView).viewTreeObserver.removeOnGlobalLayoutListener(
                                            this
                                        )
                                    }
                                })

                        } else {
                            if (currentPage == 1) {
                                findViewById<TextView>(R.id.tvEmpty).makeVisible()
                            }
                            loading = false
                        }
                    }
                } else {
                    loading = false
                    runOnUiThread { hideProgress() }
                    runOnUiThread { hideLoadMoreProgress() }
                    if (errorBody != null) {
                        val jObjError = JSONObject(errorBody.string())
                        val error = jObjError.getString("message")
                        showWarning(error)
                    }
                }
            } catch (throwable: Throwable) {
                loading = false
                runOnUiThread { hideProgress() }
                runOnUiThread { hideLoadMoreProgress() }
                Log.e("TAG", "error: ${throwable.localizedMessage}")
                if (throwable is IOException) {
                    runOnUiThread { alertDialog.show() }
                }
            }
        }
    }

    /**
     * The full-screen shimmer is used only while the first page of a mode is loading.
     */
    private fun showProgress() {
        findViewById<ShimmerFrameLayout>(R.id.shimmer).makeVisible()
    }

    fun hideProgress() {
        findViewById<ShimmerFrameLayout>(R.id.shimmer).makeGone()
    }

    /**
     * The bottom progress bar marks loading of a later page while the rows already loaded stay
     * visible.
     */
    private fun showLoadMoreProgress() {
        findViewById<ConstraintLayout>(R.id.loadMoreProgress).makeVisible()
    }

    fun hideLoadMoreProgress() {
        findViewById<ConstraintLayout>(R.id.loadMoreProgress).makeGone()
    }
}
