/*
 * Lists the grades (categories) of one school and moves on to that school's products or cart. The
 * school's id, location id and name arrive as intent extras and are forwarded unchanged to
 * ProductsActivity and SchoolCartActivity. getGrades fetches the list through the Retrofit service
 * inside lifecycleScope and shows a shimmer while the request runs. It fills CategoriesAdapter on
 * HTTP 200, shows the server's message on other codes, and opens a retry dialog on I/O failures.
 * The retry dialog must be built before the first getGrades call, because the failure path calls
 * show() on the lateinit alertDialog. A CartViewModel count drives the cart badge.
 */
package co.ke.eazybooks.customer.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.ke.eazybooks.customer.R
import co.ke.eazybooks.customer.adapters.CategoriesAdapter
import co.ke.eazybooks.customer.callbacks.CategoryItemClickCallback
import co.ke.eazybooks.customer.retrofit.RetrofitFactory
import co.ke.eazybooks.customer.serializers.GradeSerializer
import co.ke.eazybooks.customer.utils.makeGone
import co.ke.eazybooks.customer.utils.makeVisible
import co.ke.eazybooks.customer.utils.showWarning
import co.ke.eazybooks.customer.viewmodel_factories.CartViewModelFactory
import co.ke.eazybooks.customer.viewmodels.CartViewModel
import com.facebook.shimmer.ShimmerFrameLayout
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.json.JSONObject

class CategoriesActivity : AppCompatActivity(), CategoryItemClickCallback {
    lateinit var categoriesAdapter: CategoriesAdapter
    /**
     * Stays 0 when the launching intent has no "schoolId" extra, and that 0 is then sent to
     * getSchoolCategoriesAsync.
     */
    var schoolId: Int = 0
    private var locationId: Int = 0
    private var schoolName: String? = null
    private lateinit var cartViewModel: CartViewModel
    lateinit var alertDialog: AlertDialog
    private lateinit var alertDialogBuilder: AlertDialog.Builder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_categories)

        schoolId = intent.getIntExtra("schoolId", 0)
        locationId = intent.getIntExtra("locationId", 0)
        schoolName = intent.getStringExtra("schoolName")
        // A missing "schoolName" extra leaves the title text empty.
        findViewById<TextView>(R.id.tvTitle).text = schoolName

        findViewById<ImageView>(R.id.ivBack).setOnClickListener { finish() }

        cartViewModel =
                ViewModelProvider(this, CartViewModelFactory(application))
                        .get(CartViewModel::class.java)

        categoriesAdapter = CategoriesAdapter(this@CategoriesActivity)

        val linearLayoutManager = LinearLayoutManager(this@CategoriesActivity)
        val recyclerView: RecyclerView = findViewById(R.id.recyclerView)
        recyclerView.adapter = categoriesAdapter
        recyclerView.layoutManager = linearLayoutManager

        // The badge shows the count as text when it is positive, for example 3 shows "3". It is
        // hidden at 0 or below.
        cartViewModel.itemsCount().observe(this, Observer {
            if (it > 0) {
                val tv: TextView = findViewById(R.id.tvCartCount)
                makeVisible(tv)
                tv.text = "$it"
            } else {
                val tv: TextView = findViewById(R.id.tvCartCount)
                makeGone(tv)
            }
        })

        // The dialog is not cancelable, so Back or an outside tap cannot dismiss it; only tvRetry
        // closes it, and it then starts getGrades again, which brings the shimmer back.
        alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setCancelable(false)
        val view: View = this.layoutInflater.inflate(R.layout.network_error_dialog, null)
        alertDialogBuilder.setView(view)
        alertDialog = alertDialogBuilder.create()
        view.findViewById<TextView>(R.id.tvRetry).setOnClickListener {
            alertDialog.dismiss()
            getGrades()
        }

        findViewById<ImageView>(R.id.ivCart).setOnClickListener {
            val intent = Intent(this@CategoriesActivity, SchoolCartActivity::class.java)
            intent.putExtra("schoolId", schoolId)
            intent.putExtra("name", schoolName)
            intent.putExtra("locationId", locationId)
            startActivity(intent)
        }

        // This first load runs last, after the adapter and alertDialog exist, because both are
        // used in getGrades' result and error paths.
        getGrades()
    }

    /**
     * Unlike the cart intents, the school's name goes under "schoolName" here, and the grade's
     * menuName and id are added as the category.
     */
    override fun onItemClick(item: GradeSerializer) {
        val intent = Intent(this@CategoriesActivity, ProductsActivity::class.java)
        intent.putExtra("schoolId", schoolId)
        intent.putExtra("schoolName", schoolName)
        intent.putExtra("categoryName", item.menuName)
        intent.putExtra("locationId", locationId)
        intent.putExtra("categoryId", item.id)
        startActivity(intent)
    }

    private fun showProgress() {
        val shimmerLayout: ShimmerFrameLayout = findViewById(R.id.shimmer)
        makeVisible(shimmerLayout)
    }

    fun hideProgress() {
        val shimmerLayout: ShimmerFrameLayout = findViewById(R.id.shimmer)
        makeGone(shimmerLayout)
    }

    private fun getGrades() {
        showProgress()
        val retrofitService = RetrofitFactory.makeRetrofitService()
        // The coroutine runs on the main thread and suspends at await() instead of blocking.
        // lifecycleScope cancels it when the activity is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                val getCategoriesDeferred =
                        retrofitService.getSchoolCategoriesAsync(
                                schoolId
                        )
                val response = getCategoriesDeferred.await()
                val categories: List<GradeSerializer>? = response.body()
                val code = response.code()
                val errorResponse: ResponseBody? = response.errorBody()
                // Only exactly 200 counts as success; any other code, including other 2xx codes,
                // takes the else branch.
                if (code == 200) {
                    hideProgress()
                    // A 200 with a null body hides the shimmer but leaves the list and tvEmpty as
                    // they were.
                    if (categories != null) {
                        categoriesAdapter.swapData(categories)
                        if (categories.isEmpty()) {
                            makeVisible(findViewById<TextView>(R.id.tvEmpty))
                        } else {
                            makeGone(findViewById<TextView>(R.id.tvEmpty))
                        }
                    }
                } else {
                    hideProgress()
                    if (errorResponse != null) {
                        // The error body is parsed as a JSON object with a "message" field. If the
                        // body is not JSON or has no "message", a JSONException is thrown and
                        // handled by the catch below.
                        val errorObject = JSONObject(errorResponse.string())
                        showWarning(this@CategoriesActivity, errorObject.getString("message"))
                    }
                }
            } catch (e: Throwable) {
                Log.e("TAG", "error: ${e.localizedMessage}")
                hideProgress()
                // Only I/O failures, such as no connection or a timeout, open the retry dialog;
                // any other error is just logged, and the screen is left without the shimmer.
                if (e is IOException) {
                    alertDialog.show()
                }
            }
        }
    }
}
