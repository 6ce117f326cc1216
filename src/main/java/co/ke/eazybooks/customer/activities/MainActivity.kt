/*
 * Fetches school locations from the API and shows them in a list; a tapped location is either
 * returned to the calling screen or opened in OverviewActivity. onCreate reads the "filter" extra,
 * wires the adapter and the back and retry buttons, then calls getData. getData shows a shimmer
 * placeholder, awaits the Retrofit call on the main dispatcher, and then switches between the
 * list, empty and network-error containers. The filter flag set in onCreate is the only state that
 * onItemClick reads, and it decides how a selection is handled.
 */
package co.ke.eazybooks.customer.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.ke.eazybooks.customer.R
import co.ke.eazybooks.customer.adapters.LocationsAdapter
import co.ke.eazybooks.customer.callbacks.LocationItemClickCallback
import co.ke.eazybooks.customer.retrofit.RetrofitFactory
import co.ke.eazybooks.customer.serializers.SchoolLocationSerializer
import co.ke.eazybooks.customer.utils.makeGone
import co.ke.eazybooks.customer.utils.makeVisible
import co.ke.eazybooks.customer.utils.showWarning
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class MainActivity : AppCompatActivity(), LocationItemClickCallback {

    lateinit var locationsAdapter: LocationsAdapter
    /**
     * Set once from the launching intent; when true, the activity works as a picker that returns a
     * result.
     */
    private var filter = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        filter = intent.getBooleanExtra("filter", false)

        // The back arrow is shown only in filter mode, although its finish listener below is
        // attached in both modes.
        if (filter) {
            findViewById<ImageView>(R.id.ivBack).makeVisible()
        }

        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }

        // The adapter gets this activity as its LocationItemClickCallback, so taps on list rows
        // arrive at onItemClick.
        locationsAdapter = LocationsAdapter(this)

        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@MainActivity)
            adapter = locationsAdapter
        }

        // Retry reruns the whole fetch, so showProgress hides the error container again before the
        // new request.
        findViewById<MaterialButton>(R.id.btnRetry).setOnClickListener {
            getData()
        }

        getData()
    }

    /**
     * Only this method hides the empty container; hideProgress and showNetError leave it alone, so
     * each fetch starts with it hidden.
     */
    private fun showProgress() {
        findViewById<RecyclerView>(R.id.recyclerView).makeGone()
        findViewById<ShimmerFrameLayout>(R.id.shimmer).makeVisible()
        findViewById<ConstraintLayout>(R.id.networkErrorContainer).makeGone()
        findViewById<ConstraintLayout>(R.id.emptyContainer).makeGone()
    }

    private fun hideProgress() {
        findViewById<RecyclerView>(R.id.recyclerView).makeVisible()
        findViewById<ShimmerFrameLayout>(R.id.shimmer).makeGone()
        findViewById<ConstraintLayout>(R.id.networkErrorContainer).makeGone()
    }

    private fun showNetError() {
        findViewById<RecyclerView>(R.id.recyclerView).makeGone()
        findViewById<ShimmerFrameLayout>(R.id.shimmer).makeGone()
        findViewById<ConstraintLayout>(R.id.networkErrorContainer).makeVisible()
    }

    private fun getData() {
        showProgress()
        val apiService = RetrofitFactory.makeRetrofitService()
        // Running on Dispatchers.Main lets the view updates after await touch views directly,
        // while await suspends without blocking the UI thread.
        GlobalScope.launch(Dispatchers.Main) {
            val response = apiService.getLocationsAsync()
            try {
                // Any throwable, including a JSONException from parsing the error body, switches
                // to the network-error view with its retry button.
                val result = response.await()
                val locations: List<SchoolLocationSerializer>? = result.body()
                val code = result.code()
                val errBody = result.errorBody()

                // Only 200 counts as success; a 201, for example, goes to the error-body branch.
                if (code == 200) {
                    hideProgress()
                    // A null body and an empty list both end with an empty adapter and the empty
                    // container visible.
                    if (locations != null) {
                        locationsAdapter.swapData(locations)
                        if (locations.isNotEmpty()) {
                            findViewById<ConstraintLayout>(R.id.emptyContainer).makeGone()
                        } else {
                            locationsAdapter.swapData(ArrayList())
                            findViewById<ConstraintLayout>(R.id.emptyContainer).makeVisible()
                        }
                    } else {
                        locationsAdapter.swapData(ArrayList())
                        findViewById<ConstraintLayout>(R.id.emptyContainer).makeVisible()
                    }
                } else {
                    hideProgress()
                    // The error body is parsed as JSON with a "message" string; if errBody is
                    // null, no warning appears and the adapter keeps its previous data.
                    errBody?.let {
                        val jsonObj = JSONObject(it.string())
                        val errorMessage = jsonObj.getString("message")
                        showWarning(this@MainActivity, errorMessage)
                    }
                }

            } catch (e: Throwable) {
                Log.e("TAG", "error: ${e.localizedMessage}")
                showNetError()
            }
        }
    }

    /**
     * Both branches send the same "locationId" and "location" extras.
     */
    override fun onItemClick(item: SchoolLocationSerializer) {
        // In filter mode the chosen location is returned to the caller instead of opening the overview
        if (filter) {
            val data = Intent()
            data.putExtra("locationId", item.id)
            data.putExtra("location", item.locationName)
            setResult(RESULT_OK, data)
            finish()
        } else {
            val intent = Intent(this, OverviewActivity::class.java)
            intent.putExtra("locationId", item.id)
            intent.putExtra("location", item.locationName)
            startActivity(intent)
            // Calling finish after startActivity drops this list from the back stack, so going
            // back from the overview skips it.
            finish()
        }
    }
}
