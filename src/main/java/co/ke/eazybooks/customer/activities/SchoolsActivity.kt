/*
 * Loads the schools for one location from a server, lets the user filter them by search text, and
 * either hands the chosen school back to the caller or opens its categories. onCreate reads the
 * intent extras, builds a subscribe dialog with live field checks, wires the list, swipe refresh,
 * retry and search, and then starts the first load. getSchools and submitData each launch a
 * coroutine on lifecycleScope and await a call from RetrofitFactory's service. getSchools switches
 * the shimmer, list, empty and network-error panels through showProgress, hideProgress and
 * showNetError. locationId is read once from the intent, sent with both requests and passed on to
 * the categories screen.
 */
package co.ke.eazybooks.customer.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.ke.eazybooks.customer.R
import co.ke.eazybooks.customer.adapters.SchoolsAdapter
import co.ke.eazybooks.customer.callbacks.SchoolItemCallback
import co.ke.eazybooks.customer.retrofit.RetrofitFactory
import co.ke.eazybooks.customer.serializers.SchoolSerializer
import co.ke.eazybooks.customer.utils.hideError
import co.ke.eazybooks.customer.utils.isEmailValid
import co.ke.eazybooks.customer.utils.makeGone
import co.ke.eazybooks.customer.utils.makeVisible
import co.ke.eazybooks.customer.utils.showError
import co.ke.eazybooks.customer.utils.showNetworkError
import co.ke.eazybooks.customer.utils.showRequiredError
import co.ke.eazybooks.customer.utils.showSuccess
import co.ke.eazybooks.customer.utils.showWarning

import dmax.dialog.SpotsDialog

import kotlinx.android.synthetic.main.activity_schools.*
import kotlinx.android.synthetic.main.dialog_subscribe.view.*
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * Implements SchoolItemCallback so that SchoolsAdapter, built with this activity, can report taps
 * back through onClickCallback.
 */
class SchoolsActivity : AppCompatActivity(), SchoolItemCallback {

    internal lateinit var schoolsAdapter: SchoolsAdapter
    private lateinit var alertDialog: AlertDialog
    internal lateinit var progressDialog: android.app.AlertDialog
    /**
     * Stays 0 when the intent has no "locationId" extra, and that 0 is then sent as is to both
     * requests and forwarded to CategoriesActivity.
     */
    internal var locationId: Int = 0
    /**
     * Picks the branch in onClickCallback: return a result to the caller, or open the categories
     * screen.
     */
    private var fromCheckout: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_schools)

        fromCheckout = intent.getBooleanExtra("fromCheckout", false)
        locationId = intent.getIntExtra("locationId", 0)

        ivBack.setOnClickListener { finish() }

        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setCancelable(true)
        val promptsView = layoutInflater.inflate(R.layout.dialog_subscribe, null)
        dialogBuilder.setView(promptsView)

        alertDialog = dialogBuilder.create()

        // Not cancelable, so the user can't dismiss it while the subscribe request runs;
        // submitData dismisses it on every path except cancellation.
        progressDialog = SpotsDialog.Builder()
        .setContext(this)
        .setTheme(R.style.SpotsDialogTheme)
        .setCancelable(false)
        .build()

        // Runs after each edit, so clearing the field shows the required error at once; these
        // watchers only show errors, and the submit handler repeats the checks itself.
        promptsView.etName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val errorLayout = promptsView.inputLayoutName
                if (s.isNullOrBlank()) {
                    showRequiredError(errorLayout)
                } else {
                    errorLayout.hideError()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        promptsView.etEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val errorLayout = promptsView.inputLayoutEmail
                if (s.isNullOrBlank()) {
                    showRequiredError(errorLayout)
                } else {
                    // A non-blank but malformed address shows invalid_email; the error is hidden
                    // only when the text is non-blank and passes isEmailValid.
                    if (!isEmailValid(s.toString())) {
                        errorLayout.showError(getString(R.string.invalid_email))
                    }else{
                        errorLayout.hideError()
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        // The watchers fire only on edits, so an untouched dialog shows no errors; submit checks
        // again. Both blank fields are flagged together, the email format is checked only once
        // both fields have text, and the dialog is dismissed before submitData so that only the
        // progress dialog stays on screen.
        promptsView.tvSubmit.setOnClickListener {
            val name = promptsView.etName.text.toString().trim()
            val email = promptsView.etEmail.text.toString().trim()
            if (name.isBlank() || email.isBlank()) {
                if (name.isBlank()) {
                    val errorLayout = promptsView.inputLayoutName
                    showRequiredError(errorLayout)
                }
                if (email.isBlank()) {
                    val errorLayout = promptsView.inputLayoutEmail
                    showRequiredError(errorLayout)
                }
            } else if (!isEmailValid(email)) {
                val errorLayout = promptsView.inputLayoutEmail
                errorLayout.showError(getString(R.string.invalid_email))
            } else {
                alertDialog.dismiss()
                submitData(name, email)
            }
        }

        // setText(null) fires the watchers above, which mark both fields as required, so the
        // hideError calls must come after it to open the dialog clean.
        btnEmail.setOnClickListener {
            promptsView.etEmail.setText(null)
            promptsView.etName.setText(null)
            promptsView.inputLayoutName.hideError()
            promptsView.inputLayoutEmail.hideError()
            alertDialog.show()
        }

        schoolsAdapter = SchoolsAdapter(this)
        val layoutManager = LinearLayoutManager(this)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = schoolsAdapter

        // The first load passes refresh = false, so the shimmer covers the list; swipe refresh
        // passes true, keeps the list visible and stops the spinner instead.
        getSchools(false)

        swipeRefresh.setOnRefreshListener { getSchools(true) }

        btnRetry.setOnClickListener {
            getSchools(false)
        }

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Filtering goes through the adapter's Filter; the empty-result message is handled
                // by the data observer below.
                schoolsAdapter.filter.filter(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        // Shows the "no result" text only when the adapter is empty and the query is not blank.
        // For example, the query "xyz" matching nothing gives itemCount 0 and the text with "xyz";
        // an empty list with no query is left to emptyContainer, set in getSchools.
        schoolsAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                val query = etSearch.text.toString()
                if (schoolsAdapter.itemCount <= 0 && !query.isBlank()) {
                    tvEmpty.makeVisible()
                    tvEmpty.text =
                        getString(R.string.no_school_search_result_found, query)
                } else {
                    tvEmpty.makeGone()
                }
                super.onChanged()
            }

        })
    }

    /**
     * From checkout, the school's id and name go back as the result and the screen closes.
     * Otherwise CategoriesActivity opens with an empty categoryName, the logo URL and this
     * screen's locationId.
     */
    override fun onClickCallback(item: SchoolSerializer, view: View) {
        if (fromCheckout) {
            val resultIntent = Intent()
            resultIntent.putExtra("schoolId", item.id)
            resultIntent.putExtra("schoolName", item.name)
            setResult(Activity.RESULT_OK, resultIntent);
            finish()
        } else {
            val categoriesIntent = Intent(this, CategoriesActivity::class.java)
            categoriesIntent.putExtra("schoolId", item.id)
            categoriesIntent.putExtra("schoolName", item.name)
            categoriesIntent.putExtra("categoryName", "")
            categoriesIntent.putExtra("logoUrl", item.logoUrl)
            categoriesIntent.putExtra("locationId", locationId)
            startActivity(categoriesIntent)
        }
    }

    /**
     * The refresh flag picks which loader is shown here and which one is cleared when the response
     * or failure arrives.
     */
    private fun getSchools(refresh: Boolean) {
        if (!refresh) {
            showProgress()
        }

        val retrofitService = RetrofitFactory.makeRetrofitService()
        lifecycleScope.launch(Dispatchers.Main) {
            val call = retrofitService.getSchoolsByLocationAsync(locationId)
            try {
                // All three awaits use the same Deferred; only the first one suspends, and the
                // later ones return the same completed response.
                val response = call.await().body()
                val status = call.await().code()
                val error = call.await().errorBody()

                // Only HTTP 200 counts as success; any other code goes to the else branch.
                when (status) {
                    200 -> {
                        // We have a status of 200
                        if (!refresh) {
                            hideProgress()
                        } else {
                            swipeRefresh.isRefreshing = false
                        }
                        // A non-empty list enables search. An empty list disables it and shows
                        // emptyContainer. A null body shows emptyContainer but leaves etSearch as
                        // it was.
                        if (response != null) {
                            schoolsAdapter.swapData(response)
                            if (response.isNotEmpty()) {
                                emptyContainer.makeGone()
                                etSearch.isEnabled = true
                            } else {
                                schoolsAdapter.swapData(ArrayList())
                                emptyContainer.makeVisible()
                                etSearch.isEnabled = false
                            }
                        } else {
                            schoolsAdapter.swapData(ArrayList())
                            emptyContainer.makeVisible()
                        }

                    }
                    else -> {
                        if (!refresh) {
                            hideProgress()
                        } else {
                            swipeRefresh.isRefreshing = false
                        }
                        // With no error body, a non-200 response only clears the loaders and shows
                        // no message.
                        if (error != null) {
                            // The error body is read as JSON with a "message" field. Any other
                            // shape throws and lands in the catch below, which shows the failure.
                            val errorObject = JSONObject(error.string())
                            showWarning(this@SchoolsActivity, errorObject.getString("message"))
                        }
                    }
                }
            } catch (t: Throwable) {
                // Logs every failure, cancellation included, before the branch below decides what
                // the user sees.
                Log.e("TAG", "error: ${t.localizedMessage}")

                // Every failure reaches the user, but a load cancelled with the screen. On refresh
                // the list stays visible, so a transient message is used instead of the retry
                // panel.
                if (t !is CancellationException) {
                    if (!refresh) {
                        showNetError()
                    } else {
                        swipeRefresh.isRefreshing = false
                        showNetworkError(this@SchoolsActivity)
                    }
                }
            }
        }
    }

    /**
     * Hides every other panel, so on the first load and on retry the shimmer is the only thing
     * shown.
     */
    private fun showProgress() {
        recyclerView.makeGone()
        shimmer.makeVisible()
        networkErrorContainer.makeGone()
        emptyContainer.makeGone()
        tvEmpty.makeGone()
    }

    /**
     * Leaves emptyContainer and tvEmpty alone; getSchools and the data observer set them from the
     * result.
     */
    internal fun hideProgress() {
        recyclerView.makeVisible()
        shimmer.makeGone()
        networkErrorContainer.makeGone()
    }

    /**
     * Shows the retry panel; btnRetry calls getSchools(false), which goes back through
     * showProgress.
     */
    internal fun showNetError() {
        recyclerView.makeGone()
        shimmer.makeGone()
        networkErrorContainer.makeVisible()
    }

    /**
     * Sends locationId with the entered name and email; progressDialog blocks the screen until the
     * reply or failure arrives.
     */
    private fun submitData(name: String, email: String) {
        progressDialog.show()

        val retrofitService = RetrofitFactory.makeRetrofitService()
        lifecycleScope.launch(Dispatchers.Main) {
            val call = retrofitService.subscribeCustomerAsync(
                locationId,
                name,
                email
            )
            try {
                val response = call.await().body()
                val status = call.await().code()
                val error = call.await().errorBody()

                when (status) {
                    200 -> {
                        // We have a status of 200
                        progressDialog.dismiss()
                        // HTTP 200 alone is not enough: the body's own statusCode must also be 200
                        // for the success message. Otherwise the body's message is shown, and a
                        // null body makes the !! throw, which the catch below turns into a network
                        // error.
                        if(response?.statusCode != null && response.statusCode == 200){
                            showSuccess(this@SchoolsActivity, getString(R.string.details_submit_success))
                        }else{
                            showWarning(this@SchoolsActivity, response?.message!!)
                        }
                    }
                    else -> {
                        progressDialog.dismiss()
                        // The error body is read as JSON with a "message" field; any other shape
                        // throws into the catch and shows the network error.
                        if (error != null) {
                            val errorObject = JSONObject(error.string())
                            showWarning(this@SchoolsActivity, errorObject.getString("message"))
                        }
                    }
                }
            } catch (t: Throwable) {

                // Cancelled with the screen, which took its dialog with it.
                if (t is CancellationException) return@launch
                progressDialog.dismiss()

                showNetworkError(this@SchoolsActivity)
            }
        }
    }
}
