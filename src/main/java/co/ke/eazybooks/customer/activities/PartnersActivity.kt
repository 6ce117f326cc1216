/*
 * Loads the supply partners list from the API and shows it in a RecyclerView, with a shimmer
 * placeholder while loading, an empty-state text and a network error panel with a retry button.
 * onCreate sets up the views and starts the first load. getPartners runs the request in
 * lifecycleScope on the main thread and switches the visible views according to the outcome. The
 * refresh flag chooses whether the shimmer helpers or the SwipeRefreshLayout spinner are cleared
 * afterwards.
 */
package co.ke.eazybooks.customer.activities

import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import co.ke.eazybooks.customer.R
import co.ke.eazybooks.customer.adapters.PartnersAdapter
import co.ke.eazybooks.customer.retrofit.RetrofitFactory
import co.ke.eazybooks.customer.utils.makeGone
import co.ke.eazybooks.customer.utils.makeVisible
import co.ke.eazybooks.customer.utils.showNetworkError
import co.ke.eazybooks.customer.utils.showWarning
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.json.JSONObject

class PartnersActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before the first getPartners call; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var partnersAdapter: PartnersAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_partners)

        findViewById<ImageView>(R.id.ivBack).setOnClickListener {finish()}

        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isEnabled = false

        partnersAdapter = PartnersAdapter()

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.adapter = partnersAdapter
        recyclerView.layoutManager = LinearLayoutManager(this)

        // Retry uses the default refresh = false, so the shimmer appears again and the error panel
        // is hidden while reloading.
        findViewById<MaterialButton>(R.id.btnRetry).setOnClickListener { getPartners() }
        getPartners()

    }

    /**
     * With refresh false the shimmer views mark loading; with true only the swipe spinner is
     * stopped and the list stays visible.
     */
    private fun getPartners(refresh: Boolean = false) {
        if (!refresh)
            showProgress()
        val apiService = RetrofitFactory.makeRetrofitService()

        lifecycleScope.launch(Dispatchers.Main) {
            try {
                val responseDeferred = apiService.getSupplyPartnersAsync()
                // Retrofit gives a null body for non-success responses, so this is null outside
                // 2xx codes.
                val supplyPartnerResponse = responseDeferred.await().body()

                // A Deferred completes once, so awaiting again returns the same Response without a
                // second request.
                val response = responseDeferred.await()
                val respCode = response.code()
                val errorBody: ResponseBody? = response.errorBody()

                // Only exactly 200 counts as success; any other code, 204 included, goes to the
                // else branch.
                when (respCode) {
                    200 -> {
                        if (!refresh)
                            hideProgress()
                        else
                            findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false

                        if (supplyPartnerResponse != null) {
                            partnersAdapter.swapData(supplyPartnerResponse)

                            // The list was already swapped in above, so only the empty text needs
                            // updating here.
                            if (supplyPartnerResponse.isNotEmpty())
                                findViewById<TextView>(R.id.tvEmpty).makeGone()
                            else {
                                // For an empty list the adapter ends up empty either way; the
                                // empty text then replaces the blank list.
                                partnersAdapter.swapData(ArrayList())
                                findViewById<TextView>(R.id.tvEmpty).makeVisible()
                            }
                        } else {
                            partnersAdapter.swapData(ArrayList())
                            findViewById<TextView>(R.id.tvEmpty).makeVisible()
                        }
                    }

                    else -> {
                        if (!refresh)
                            hideProgress()
                        else
                            findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false

                        // The error body must be a JSON object with a "message" field. Otherwise
                        // the JSONException lands in the catch below, which shows the network
                        // error.
                        if (errorBody != null) {
                            // string() consumes the error body stream, so it can be read only
                            // once.
                            showWarning(
                                this@PartnersActivity,
                                JSONObject(errorBody.string()).getString("message")
                            )
                        }
                    }
                }
            } catch (e: Throwable) {
                Log.e("TAG", "error: ${e.localizedMessage}")
                // Any failure but the screen closing shows a network error, as no connection or
                // a timeout does.
                if (e !is CancellationException) {
                    // A first load swaps the list for the error panel and its retry button; a
                    // refresh keeps the current list and shows the network error message instead.
                    if (!refresh)
                        showNetError()
                    else {
                        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
                        showNetworkError(this@PartnersActivity)
                    }

                }
            }
        }
    }

    /**
     * Also hides the empty text so it cannot show under the shimmer; the 200 branch decides
     * whether it comes back.
     */
    private fun showProgress() {
        findViewById<RecyclerView>(R.id.recyclerView).makeGone()
        findViewById<ShimmerFrameLayout>(R.id.shimmer).makeVisible()
        findViewById<ConstraintLayout>(R.id.networkErrorContainer).makeGone()
        findViewById<TextView>(R.id.tvEmpty).makeGone()
    }

    /**
     * Leaves the empty text alone, because the caller sets it after the data arrives.
     */
    fun hideProgress() {
        findViewById<RecyclerView>(R.id.recyclerView).makeVisible()
        findViewById<ShimmerFrameLayout>(R.id.shimmer).makeGone()
        findViewById<ConstraintLayout>(R.id.networkErrorContainer).makeGone()
    }

    /**
     * Does not touch the empty text; on the first-load path showProgress has already hidden it.
     */
    fun showNetError() {
        findViewById<RecyclerView>(R.id.recyclerView).makeGone()
        findViewById<ShimmerFrameLayout>(R.id.shimmer).makeGone()
        findViewById<ConstraintLayout>(R.id.networkErrorContainer).makeVisible()
    }

}
