/*
 * Shows the stationery list for one school, fetched over Retrofit and filtered on the device by a
 * search box. newInstance packs the school, location and category into arguments that onCreateView
 * reads back. onCreateView then wires the list, the filter button, the retry dialog and the search
 * field, and starts the first load. Either getStationery (whole list) or filterStationery (by
 * category and grade) fetches the data, depending on whether both selected ids are 0. Only one
 * load runs at a time through loadJob, and each finished load posts StationeryListChangedEvent on
 * EventBus and toggles the empty text and the search bar. Tapping an item opens AddToCartActivity
 * with the item's details.
 */
package co.ke.eazybooks.customer.fragments

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.ke.eazybooks.customer.R
import co.ke.eazybooks.customer.activities.AddToCartActivity
import co.ke.eazybooks.customer.activities.filter.FilterStationeryActivity
import co.ke.eazybooks.customer.adapters.SchoolBooksAdapter
import co.ke.eazybooks.customer.callbacks.BookItemClickCallback
import co.ke.eazybooks.customer.data.StationeryListChangedEvent
import co.ke.eazybooks.customer.retrofit.RetrofitFactory
import co.ke.eazybooks.customer.serializers.BookSerializer
import co.ke.eazybooks.customer.utils.makeGone
import co.ke.eazybooks.customer.utils.makeVisible
import co.ke.eazybooks.customer.utils.showWarning
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.textfield.TextInputEditText
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * The fragment is its own BookItemClickCallback, so the adapter built in onCreateView reports taps
 * to onItemClick.
 */
class StationeryFragment : Fragment(), BookItemClickCallback {
    lateinit var myView: View
    /**
     * Read from arguments in onCreateView and sent both with every fetch and to the filter and
     * cart screens.
     */
    var schoolId: Int = 0
    /**
     * Together with selectedCategory, this holds the current filter, and 0 means no filter. When
     * both are 0, a retry or a filter result goes to getStationery instead of filterStationery.
     */
    var selectedGrade = 0
    var selectedCategory = 0
    lateinit var parentActivity: AppCompatActivity
    /**
     * Ties the filter screen's result to this fragment in onActivityResult, where other request
     * codes are ignored.
     */
    private val filterRequestCode = 1003
    private var schoolName: String = ""
    private var locationId = 0
    lateinit var stationeryAdapter: SchoolBooksAdapter
    private lateinit var alertDialogBuilder: AlertDialog.Builder
    lateinit var alertDialog: AlertDialog
    /**
     * Holds the running fetch so that the next fetch can cancel it first.
     */
    private var loadJob: Job? = null

    companion object {
        fun newInstance(
            schoolId: Int,
            schoolName: String,
            locationId: Int,
            category: Int
        ): StationeryFragment {
            // These keys must match the ones onCreateView reads, or the reads fall back to 0 and
            // an empty string.
            val bundle = Bundle().apply {
                putInt("schoolId", schoolId)
                putInt("locationId", locationId)
                putString("schoolName", schoolName)
                putInt("category", category)
            }
            val frg = StationeryFragment()
            frg.arguments = bundle
            return frg
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        myView = inflater.inflate(R.layout.fragment_stationary, container, false)
        // Throws if the fragment was created without arguments, so it must be built through
        // newInstance.
        val bundle = arguments!!
        locationId = bundle.getInt("locationId", 0)
        schoolId = bundle.getInt("schoolId", 0)
        schoolName = bundle.getString("schoolName", "")
        // The category argument seeds selectedGrade, not selectedCategory, so the first filter
        // request carries it as the grade.
        selectedGrade = bundle.getInt("category", 0)
        stationeryAdapter = SchoolBooksAdapter(this, this, false)
        val linearLayoutManager =
            LinearLayoutManager(context)
        val recyclerView = myView.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.adapter = stationeryAdapter
        recyclerView.layoutManager = linearLayoutManager
        // This cast throws unless the host is an AppCompatActivity. The result is used for the
        // dialog's inflater, warnings and scene transitions.
        parentActivity = activity as AppCompatActivity
        // Sends the current filter so the filter screen can open with it preselected. The answer
        // comes back through onActivityResult.
        myView.findViewById<ConstraintLayout>(R.id.clFilter).setOnClickListener {
            val intent = Intent(context, FilterStationeryActivity::class.java)
            intent.putExtra("schoolId", schoolId)
            intent.putExtra("categoryId", selectedCategory)
            intent.putExtra("gradeId", selectedGrade)
            startActivityForResult(intent, filterRequestCode)
        }

        alertDialogBuilder =
            AlertDialog.Builder(ContextThemeWrapper(activity, R.style.Theme_AppCompat_Light))
        // The dialog cannot be dismissed by back or by an outside tap, only by Retry.
        alertDialogBuilder.setCancelable(false)

        //set view
        val customView = parentActivity.layoutInflater
            .inflate(R.layout.network_error_dialog, null)
        alertDialogBuilder.setView(customView)
        alertDialog = alertDialogBuilder.create()

        // Retry repeats whichever fetch fits the current filter, using the same rule as
        // onActivityResult.
        customView.findViewById<TextView>(R.id.tvRetry).setOnClickListener {
            alertDialog.dismiss()
            if (selectedCategory == 0 && selectedGrade == 0)
                getStationery()
            else
                filterStationery()
        }

        // The first load always uses the filter endpoint, even when both ids are 0.
        filterStationery()

        myView.findViewById<TextInputEditText>(R.id.etSearch).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Filters on the device over what the adapter already holds, with no network call.
                stationeryAdapter.filter.filter(s.toString())
            }
        })

        stationeryAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                val searchQry = myView.findViewById<TextInputEditText>(R.id.etSearch).text.toString()

                // The no-result message appears only for a non-blank query that matches nothing.
                // For example, the query "pen" with 0 items shows the message with "pen" filled
                // in, while a blank query always hides it.
                if (stationeryAdapter.itemCount > 0 || searchQry.isBlank())
                    myView.findViewById<TextView>(R.id.tvEmpty).makeGone()
                else {
                    myView.findViewById<TextView>(R.id.tvEmpty).makeVisible()
                    myView.findViewById<TextView>(R.id.tvEmpty).text =
                        getString(R.string.no_stationery_search_result_found, searchQry)
                }
                super.onChanged()
            }
        })

        return myView
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == filterRequestCode) {
            val categoryId = data?.getIntExtra("categoryId", 0)
            val gradeId = data?.getIntExtra("gradeId", 0)

            // An unchanged selection skips the reload. For example, going from 0/0 to category 3
            // and grade 0 calls filterStationery, and going back to 0/0 calls getStationery.
            if (categoryId == selectedCategory && gradeId == selectedGrade) return

            selectedCategory = categoryId!!
            selectedGrade = gradeId!!

            if (selectedCategory == 0 && selectedGrade == 0)
                getStationery()
            else
                filterStationery()
        }
    }

    override fun onItemClick(item: BookSerializer, quantity: Int, view: View) {
        val intent = Intent(context, AddToCartActivity::class.java)
        intent.putExtra("price", item.price.toInt())
        intent.putExtra("id", item.id)
        intent.putExtra("name", item.name)
        intent.putExtra("quantity", quantity)
        intent.putExtra("imageUri", item.imgUrl)
        intent.putExtra("schoolName", schoolName)
        intent.putExtra("schoolId", schoolId)
        intent.putExtra("isBook", false)
        intent.putExtra("description", item.description)
        intent.putExtra("approved", item.approvedByKICD)
        intent.putExtra("usage", item.usage)
        intent.putExtra("publisher", item.publisher)
        intent.putExtra("priority", item.priority)
        intent.putExtra("recommended", item.recommended)

        // The shared element is named "image", so the opened activity needs a view with the same
        // transition name for the animation to match up.
        val options = ActivityOptions.makeSceneTransitionAnimation(
            parentActivity,
            view,
            "image"
        )
        startActivity(intent, options.toBundle())
    }

    /**
     * Loads the school's whole stationery list with no filter. Its result handling follows
     * filterStationery, except that an empty list hides the whole search bar.
     */
    private fun getStationery() {
        showProgress()
        val api = RetrofitFactory.makeRetrofitService()
        // The coroutine runs on the main thread, so views can be updated directly after await. It
        // ends with the fragment's view, and a newer load cancels it, so an older list never
        // replaces a newer one.
        loadJob?.cancel()
        loadJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            val request = api.getStationaryListAsync(schoolId)
            try {
                val response = request.await()
                val stationeryList = response.body()
                // Awaiting the same finished Deferred again returns the same response, so these
                // reads don't send new requests.
                val statusCode = request.await().code()
                val error = request.await().errorBody()
                // Only a status of 200 counts as success. Any other code, including other 2xx
                // codes, clears the list and goes through the error branch.
                if (statusCode == 200) {
                    hideProgress()
                    if (stationeryList != null) {
                        stationeryAdapter.swapData(stationeryList)
                        // The event is posted after the adapter is updated, carrying the same list
                        // the adapter now shows.
                        EventBus.getDefault().post(StationeryListChangedEvent(stationeryList))
                        if (stationeryList.isNotEmpty()) {
                            myView.findViewById<TextView>(R.id.tvEmpty).makeGone()
                            // The full-list path shows or hides the whole search bar, while the
                            // filter path shows it and only enables or disables the search field.
                            myView.findViewById<ConstraintLayout>(R.id.clSearch).makeVisible()
                            myView.findViewById<TextInputEditText>(R.id.etSearch).isEnabled = true
                        } else {
                            myView.findViewById<TextView>(R.id.tvEmpty).makeVisible()
                            myView.findViewById<ConstraintLayout>(R.id.clSearch).makeGone()
                        }
                    } else {
                        stationeryAdapter.swapData(ArrayList())
                        myView.findViewById<TextView>(R.id.tvEmpty).makeVisible()
                        myView.findViewById<ConstraintLayout>(R.id.clSearch).makeGone()
                        EventBus.getDefault().post(StationeryListChangedEvent(ArrayList()))
                    }
                } else {
                    hideProgress()
                    EventBus.getDefault().post(StationeryListChangedEvent(ArrayList()))
                    stationeryAdapter.swapData(ArrayList())
                    myView.findViewById<TextView>(R.id.tvEmpty).makeVisible()
                    myView.findViewById<TextInputEditText>(R.id.etSearch).isEnabled = false
                    myView.findViewById<ConstraintLayout>(R.id.clSearch).makeGone()
                    if (error != null) {
                        // The error body is expected to be JSON with a "message" key. If it is
                        // not, the exception falls to the catch block below, which clears the list
                        // again and logs without showing the dialog.
                        val responseData = JSONObject(error.string())
                        val errorMessage = responseData.getString("message")
                        showWarning(parentActivity, errorMessage)
                    }
                }
            } catch (error: Throwable) {
                // Cancelled by a newer load or with the view: the list is left to the newer one.
                if (error is CancellationException) return@launch
                hideProgress()
                EventBus.getDefault().post(StationeryListChangedEvent(ArrayList()))
                stationeryAdapter.swapData(ArrayList())
                myView.findViewById<TextView>(R.id.tvEmpty).makeVisible()
                myView.findViewById<TextInputEditText>(R.id.etSearch).isEnabled = false
                myView.findViewById<ConstraintLayout>(R.id.clSearch).makeGone()
                Log.e("TAG", "error: ${error.localizedMessage}")
                // Only an IOException, such as a failed connection, opens the retry dialog. Other
                // failures are only logged.
                if (error is IOException) {
                    alertDialog.show()
                }
            }
        }
    }

    /**
     * Loads stationery for the school narrowed by selectedCategory and selectedGrade. Those values
     * are read when the request is built, so a later change needs a new call. On an empty or
     * failed result the search bar stays visible but its field is disabled.
     */
    private fun filterStationery() {
        showProgress()
        val api = RetrofitFactory.makeRetrofitService()
        loadJob?.cancel()
        loadJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // Built inside the coroutine, after the previous job is cancelled, so it reflects the
            // filter at the moment of the call.
            val request = api.filterStationaryAsync(schoolId, selectedCategory, selectedGrade)
            try {
                val response = request.await()
                val stationeryList = response.body()
                val statusCode = request.await().code()
                val error = request.await().errorBody()
                // As in getStationery, only 200 counts as success.
                if (statusCode == 200) {
                    hideProgress()
                    if (stationeryList != null) {
                        stationeryAdapter.swapData(stationeryList)
                        EventBus.getDefault().post(StationeryListChangedEvent(stationeryList))
                        if (stationeryList.isNotEmpty()) {
                            myView.findViewById<TextView>(R.id.tvEmpty).makeGone()
                            myView.findViewById<ConstraintLayout>(R.id.clSearch).makeVisible()
                            myView.findViewById<TextInputEditText>(R.id.etSearch).isEnabled = true
                        } else {
                            myView.findViewById<TextView>(R.id.tvEmpty).makeVisible()
                            myView.findViewById<TextInputEditText>(R.id.etSearch).isEnabled = false
                        }
                    } else {
                        stationeryAdapter.swapData(ArrayList())
                        myView.findViewById<TextView>(R.id.tvEmpty).makeVisible()
                        myView.findViewById<TextInputEditText>(R.id.etSearch).isEnabled = false
                        EventBus.getDefault().post(StationeryListChangedEvent(ArrayList()))
                    }
                } else {
                    hideProgress()
                    stationeryAdapter.swapData(ArrayList())
                    myView.findViewById<TextView>(R.id.tvEmpty).makeVisible()
                    myView.findViewById<TextInputEditText>(R.id.etSearch).isEnabled = false
                    // The failure branches post an empty list too, so listeners clear anything
                    // left over from an earlier load.
                    EventBus.getDefault().post(StationeryListChangedEvent(ArrayList()))
                    if (error != null) {
                        val responseData = JSONObject(error.string())
                        val errorMessage = responseData.getString("message")
                        showWarning(parentActivity, errorMessage)
                    }
                }
            } catch (error: Throwable) {
                // Cancelled by a newer load or with the view: the list is left to the newer one.
                if (error is CancellationException) return@launch
                hideProgress()
                stationeryAdapter.swapData(ArrayList())
                myView.findViewById<TextView>(R.id.tvEmpty).makeVisible()
                myView.findViewById<TextInputEditText>(R.id.etSearch).isEnabled = false
                EventBus.getDefault().post(StationeryListChangedEvent(ArrayList()))
                Log.e("TAG", "error: ${error.localizedMessage}")
                if (error is IOException) {
                    alertDialog.show()
                }
            }
        }
    }

    /**
     * The shimmer layout serves as the loading indicator. Each fetch shows it before sending its
     * request.
     */
    private fun showProgress() {
        myView.findViewById<ShimmerFrameLayout>(R.id.shimmer).makeVisible()
    }

    /**
     * Every path that finishes a fetch calls this. A cancelled fetch returns without calling it
     * and leaves that to the newer load.
     */
    fun hideProgress() {
        myView.findViewById<ShimmerFrameLayout>(R.id.shimmer).makeGone()
    }
}
