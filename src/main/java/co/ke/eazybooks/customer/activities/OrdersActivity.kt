/*
 * Shows the user's orders in a list, fetched from the server through Retrofit inside the
 * activity's lifecycle scope. onCreate sets up the adapter and starts the first fetch. The retry
 * button, and a RESULT_OK return from the single-order screen, run the same fetch again. Each
 * fetch moves the screen between a shimmer while loading, the list or an empty message on success,
 * and a retry panel on failure.
 */
package co.ke.eazybooks.customer.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.ke.eazybooks.customer.R
import co.ke.eazybooks.customer.adapters.OrdersAdapter
import co.ke.eazybooks.customer.app.AppPreferences
import co.ke.eazybooks.customer.callbacks.OrderClickCallback
import co.ke.eazybooks.customer.retrofit.RetrofitFactory
import co.ke.eazybooks.customer.serializers.OrderSerializer
import co.ke.eazybooks.customer.utils.makeGone
import co.ke.eazybooks.customer.utils.makeVisible
import co.ke.eazybooks.customer.utils.showWarning
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class OrdersActivity : AppCompatActivity(), OrderClickCallback {

    /**
     * Assigned in onCreate before the first getOrders call, which replaces its contents through
     * swapData.
     */
    private lateinit var ordersAdapter: OrdersAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_orders)

        //back button
        findViewById<ImageView>(R.id.ivBack)
            .setOnClickListener {
                finish()
            }

        // Must be created before getOrders runs, since a fetch that finishes writes into this
        // adapter.
        ordersAdapter = OrdersAdapter(this)
        val linearLayoutManager = LinearLayoutManager(this)
        val dividerItemDecoration =
            DividerItemDecoration(this, linearLayoutManager.orientation)

        //recyclerView
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            adapter = ordersAdapter
            layoutManager = linearLayoutManager
            addItemDecoration(dividerItemDecoration)
        }

        //call the api to fetch orders
        getOrders()

        findViewById<MaterialButton>(R.id.btnRetry)
            .setOnClickListener {
                getOrders()
            }

    }

    /**
     * Opens the detail screen with the order's id under "orderId", using request code 1002 so
     * onActivityResult can recognise the return.
     */
    override fun onClick(item: OrderSerializer) {
        val intent = Intent(this, SingleOrderActivity::class.java)
        intent.putExtra("orderId", item.id)
        startActivityForResult(intent, 1002)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK return for request 1002 refetches the list; pressing back or cancelling
        // leaves the list as it is.
        if (resultCode == Activity.RESULT_OK)
            when (requestCode) {
                1002 -> {
                    //refresh the list of orders
                    getOrders()
                }
            }
    }


    private fun getOrders() {
        showProgress()
        val retrofitService = RetrofitFactory.makeRetrofitService()
        // The coroutine runs on Main so the view calls below stay on the UI thread. lifecycleScope
        // cancels it when the activity is destroyed, and that cancellation reaches the catch block
        // as a CancellationException.
        lifecycleScope.launch(Dispatchers.Main) {
            val request = retrofitService.fetchOrdersAsync(AppPreferences.userId)
            try {
                val receivedData = request.await().body()

                val responseCode = request.await().code()

                val errorResponse = request.await().errorBody()

                // Parsing json object response
                // response will be a json object
                when (responseCode) {
                    // Only exactly 200 counts as success. Any other code, including other 2xx
                    // codes, goes to the else branch.
                    200 -> {
                        hideProgress()
                        // If a 200 reply has a null body, the shimmer is hidden and the adapter
                        // keeps its earlier rows.
                        receivedData?.apply {
                            //set retrieved data to the adapter
                            ordersAdapter.swapData(receivedData)

                            // hideProgress has just made the list visible, so an empty result has
                            // to hide it again and show the no-orders text instead.
                            if (receivedData.isEmpty()) {
                                findViewById<RecyclerView>(R.id.recyclerView).makeGone()
                                findViewById<TextView>(R.id.tvNoOrder).makeVisible()
                            } else {
                                findViewById<RecyclerView>(R.id.recyclerView).makeVisible()
                                findViewById<TextView>(R.id.tvNoOrder).makeGone()
                            }
                        }
                    }

                    else -> {
                        hideProgress()
                        errorResponse?.let {
                            // string() reads the error body. A body that is not JSON throws here
                            // and also ends in the catch block.
                            val jsonObject = JSONObject(it.string())
                            showWarning(jsonObject.getString("message"))
                        }
                    }
                }
            } catch (e: Throwable) {
                Log.d("TAG", "error: ${e.message}")
                // Any failure but the screen closing switches to the retry panel, including a
                // JSONException from a missing "message".
                if (e !is CancellationException) {
                    showNetError()
                }
            }
        }
    }

    /**
     * Each of these three helpers sets the list, the shimmer and the error panel together, so only
     * one of them is shown at a time. None of them touches tvNoOrder, which keeps whatever state
     * the last successful fetch gave it.
     */
    private fun showProgress() {
        findViewById<RecyclerView>(R.id.recyclerView).makeGone()
        findViewById<ShimmerFrameLayout>(R.id.shimmer).makeVisible()
        findViewById<ConstraintLayout>(R.id.networkErrorContainer).makeGone()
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


}
