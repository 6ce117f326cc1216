/*
 * Searches books and schools on the server while the user types, shows both kinds of match in one
 * list, and opens the matching screen when a row is tapped. The text watcher calls searchBooks,
 * which keeps the running coroutine in searchJob so that a newer search or blank text can cancel
 * it. Results feed the adapter and decide whether the results container is shown. Failures open a
 * retry dialog, built once in onCreate, that runs searchBooks again. With an "isBook" extra no
 * server search runs, and btn hands the typed text back to the caller.
 */
package co.ke.eazybooks.customer.activities.filter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import co.ke.eazybooks.customer.R
import co.ke.eazybooks.customer.activities.AddToCartActivity
import co.ke.eazybooks.customer.activities.CategoriesActivity
import co.ke.eazybooks.customer.adapters.SearchAdapter
import co.ke.eazybooks.customer.callbacks.SearchItemClickCallback2
import co.ke.eazybooks.customer.retrofit.RetrofitFactory
import co.ke.eazybooks.customer.serializers.BookSerializer
import co.ke.eazybooks.customer.serializers.SchoolSerializer
import co.ke.eazybooks.customer.utils.makeGone
import co.ke.eazybooks.customer.utils.makeVisible
import co.ke.eazybooks.customer.utils.showWarning
import kotlinx.android.synthetic.main.activity_search_general_books.*
import kotlinx.android.synthetic.main.network_error_dialog.view.*
import org.json.JSONObject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SearchActivity : AppCompatActivity(), SearchItemClickCallback2 {

    /**
     * Taken from the starting intent, staying 0 when the extra is absent, and passed on to both
     * the cart and the categories screens.
     */
    private var locationId: Int = 0
    lateinit var searchBooksAdapter: SearchAdapter
    private lateinit var alertDialogBuilder: AlertDialog.Builder
    private lateinit var alertDialog: AlertDialog
    /**
     * Null until the first search; afterwards it holds the latest search even after that search
     * has finished.
     */
    private var searchJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_general_books)
        icBack.setOnClickListener { finishAfterTransition() }
        locationId = intent.getIntExtra("locationId", locationId)
        etSearch.hint = getString(R.string.search_by_book_title_or_school)

        alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setCancelable(true)

        // Inflated once with no parent, so every failure reuses the same dialog and its retry
        // handler.
        val dialogView = layoutInflater.inflate(R.layout.network_error_dialog, null)
        alertDialogBuilder.setView(dialogView)
        alertDialog = alertDialogBuilder.create()

        // Retry searches whatever text is in etSearch at that moment, which may differ from the
        // query that failed.
        dialogView.tvRetry.setOnClickListener {
            alertDialog.dismiss()
            searchBooks()
        }

        // Focus and the keyboard come up at once so the user can type straight away; if the
        // service cast fails, the keyboard is simply not shown.
        etSearch.requestFocus()
        (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.let {
            it.showSoftInput(etSearch, InputMethodManager.SHOW_IMPLICIT)

        }

        searchBooksAdapter = SearchAdapter(this)
        recyclerView.adapter = searchBooksAdapter
        recyclerView.layoutManager = LinearLayoutManager(this)

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()

                // Blank text (empty or whitespace only) drops a search still on its way, empties
                // the list and hides the results container without calling the server.
                if (text.isBlank()) {
                    searchJob?.cancel()
                    searchBooksAdapter.swapData(ArrayList<Any>(), "")
                    container.makeGone()
                    icClear.makeGone()
                } else if (s.toString().length > 2 && !intent.hasExtra("isBook")) {
                    // Books and stationery (isBook given) search their own list with the text btn returns.
                    searchBooks()
                    icClear.makeVisible()
                } else {
                    // One or two characters, or any text when isBook is given, only reveals the
                    // clear icon. For example "ab" searches nothing and "abc" starts a server
                    // search, with each later keystroke starting another.
                    icClear.makeVisible()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        // Returns the raw text, even when blank, under "query" with RESULT_OK, then closes this
        // screen.
        btn.setOnClickListener {
            val returnIntent = Intent()
            returnIntent.putExtra("query", etSearch.text.toString())
            setResult(RESULT_OK, returnIntent)
            finish()
        }

        icClear.setOnClickListener {
            // Setting empty text fires afterTextChanged with blank input, which cancels any
            // running search and hides the list.
            etSearch.setText("")
        }
    }

    /**
     * Book rows open the cart screen with quantity 1 and the isBook and fromSearch flags set;
     * finish() takes the search screen off the back stack.
     */
    override fun onItemClick(item: BookSerializer) {
        val intent = Intent(this, AddToCartActivity::class.java).apply {
            putExtra("price", item.price.toInt())
            putExtra("id", item.id)
            putExtra("name", item.name)
            putExtra("quantity", 1)
            putExtra("imageUri", item.imgUrl)
            putExtra("isBook", true)
            putExtra("locationId", locationId)
            putExtra("description", item.description)
            putExtra("approved", item.approvedByKICD)
            putExtra("usage", item.usage)
            putExtra("publisher", item.publisher)
            putExtra("priority", item.priority)
            putExtra("grade", item.grade)
            putExtra("fromSearch", true)
        }
        startActivity(intent)
        finish()
    }

    /**
     * School rows open the categories screen with an empty categoryName, carrying the same
     * locationId.
     */
    override fun onItemClick(item: SchoolSerializer) {
        val intent = Intent(this, CategoriesActivity::class.java).apply {
            putExtra("schoolId", item.id)
            putExtra("schoolName", item.name)
            putExtra("categoryName", "")
            putExtra("logoUrl", item.logoUrl)
            putExtra("locationId", locationId)
        }
        startActivity(intent)
        finish()
    }

    private fun searchBooks() {

        // Read when the call starts, so the adapter later receives the query that produced the
        // results, not later edits.
        val query = etSearch.text.toString()

        showProgress()

        // A fresh Retrofit service is built for every search.
        val retrofitService = RetrofitFactory.makeRetrofitService()

        // Runs on the main dispatcher, so view updates after await happen on the UI thread. A newer
        // search cancels this one, so an older answer never replaces a newer one.
        searchJob?.cancel()
        searchJob = lifecycleScope.launch(Dispatchers.Main) {

            val request = retrofitService.searchBooksAndSchoolsAsync(query)

            try {

                val response = request.await()
                val listings = response.body()
                val statusCode = response.code()
                val error = response.errorBody()

                // Only exactly 200 counts as success; any other code, including other 2xx codes,
                // takes the false branch.
                when (statusCode == 200) {
                    true -> {
                        hideProgress()
                        if (listings != null) {

                            val results = ArrayList<Any>()
                            // Schools are added before books, so they are listed first; a null
                            // list counts as empty.
                            results.addAll(listings.schools ?: ArrayList<SchoolSerializer>())
                            results.addAll(listings.books ?: ArrayList<BookSerializer>())

                            if (results.isNotEmpty()) {
                                container.makeVisible()
                                // btn and divider are hidden once results appear, and nothing in
                                // this screen shows them again.
                                btn.makeGone()
                                divider.makeGone()
                                searchBooksAdapter.swapData(results, query)
                            } else {
                                // An empty result and a null body both clear the list and hide the
                                // container.
                                searchBooksAdapter.swapData(ArrayList<Any>(), "")
                                container.makeGone()
                            }
                        } else {
                            searchBooksAdapter.swapData(ArrayList<Any>(), "")
                            container.makeGone()
                        }
                    }
                    // A non-200 answer with no error body only hides the progress and shows
                    // nothing else.
                    false -> {
                        hideProgress()
                        //something went wrong
                        if (error != null) {
                            // The error body is read as JSON with a "message" field. If it isn't,
                            // the JSONException is caught below, which offers the retry dialog.
                            val obj = JSONObject(error.string())
                            showWarning(this@SearchActivity, obj.getString("message"))
                        }
                    }
                }

            } catch (e: Throwable) {
                // Progress is hidden on every failure, including a cancelled search.
                hideProgress()
                //something went wrong
                Log.e("TAG", "error: ${e.localizedMessage}")

                // Any failure but a cancelled search offers the retry dialog.
                if (e !is CancellationException) {
                    alertDialog.show()
                }

            }
        }

    }

    /**
     * showProgress and hideProgress only toggle the progress view; searchBooks shows it before
     * launching and hides it on each success, error or exception path.
     */
    private fun showProgress() {
        progress.makeVisible()
    }

    private fun hideProgress() {
        progress.makeGone()
    }
}
