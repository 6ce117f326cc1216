/*
 * Lets the user pick at most one stationery category and sends the choice back to the screen that
 * opened it. onCreate reads an incoming category id and then calls getCategories. That call
 * fetches the list on the main dispatcher and hands it to setupCategories, which builds one row
 * per category. The row click handlers and the Clear button share selectedCategory and
 * selectedCategoryView, so only one row is highlighted at a time. Apply returns selectedCategory
 * as "categoryId" with RESULT_OK, where 0 means no category.
 */
package co.ke.eazybooks.customer.activities.filter

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import co.ke.eazybooks.customer.R
import co.ke.eazybooks.customer.retrofit.RetrofitFactory
import co.ke.eazybooks.customer.serializers.StationeryCategorySerializer
import co.ke.eazybooks.customer.utils.makeGone
import co.ke.eazybooks.customer.utils.makeVisible
import co.ke.eazybooks.customer.utils.showNetworkError
import co.ke.eazybooks.customer.utils.showWarning
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class GeneralStationeryFilterActivity : AppCompatActivity() {
    /**
     * Id of the chosen category, and the value Apply sends back; 0 means none is selected.
     */
    private var selectedCategory = 0
    /**
     * Row that is currently highlighted, kept so that a new choice or Clear can reset its text
     * colour and hide its icon; it is null when nothing is highlighted and before any rows exist.
     */
    private var selectedCategoryView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_general_stationery_filter)
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { onBackPressed() }

        // A single state with one colour tints the Clear button gray whenever it is enabled.
        val states = arrayOf(intArrayOf(android.R.attr.state_enabled))
        val colors = intArrayOf(ContextCompat.getColor(this, R.color.colorGray1))
        val colorStateList = ColorStateList(states, colors)
        findViewById<MaterialButton>(R.id.btnClear).backgroundTintList = colorStateList

        // Raising the elevation keeps the bottom bar drawn above the list.
        findViewById<ConstraintLayout>(R.id.bottomView).z = 20.0F

        // A missing extra gives 0, so nothing is preselected.
        selectedCategory = intent.getIntExtra("categoryId", 0)

        // The header turns primary as soon as a category was passed in, before any rows load.
        if (selectedCategory != 0) {
            findViewById<TextView>(R.id.tvCategories).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorPrimary
                )
            )
        }

        // Must run after selectedCategory is read, because setupCategories highlights the row
        // whose id matches it.
        getCategories()

        // Clear only resets the local state; nothing reaches the caller until Apply is pressed.
        findViewById<MaterialButton>(R.id.btnClear).setOnClickListener {
            selectedCategoryView?.findViewById<TextView>(R.id.textView)
                ?.setTextColor(ContextCompat.getColor(this, R.color.colorBlack))
            selectedCategoryView?.findViewById<ImageView>(R.id.icon)?.makeGone()

            findViewById<TextView>(R.id.tvCategories).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorBlack
                )
            )

            selectedCategoryView = null
            selectedCategory = 0
        }

        findViewById<MaterialButton>(R.id.btnApply).setOnClickListener {
            // Sends 0 when nothing is picked.
            val intent = Intent()
            intent.putExtra("categoryId", selectedCategory)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    private fun showProgress() {
        findViewById<ConstraintLayout>(R.id.clProgress).makeVisible()
    }

    fun hideProgress() {
        findViewById<ConstraintLayout>(R.id.clProgress).makeGone()
    }

    fun setupCategories(items: List<StationeryCategorySerializer>) {
        // Clearing the container first stops a repeated call from adding duplicate rows.
        findViewById<LinearLayout>(R.id.linearLayoutCategories).removeAllViews()

        items.forEach { item ->
            val rowView = layoutInflater.inflate(R.layout.filter_item, null)
            rowView.findViewById<TextView>(R.id.textView).text = item.menuName
            findViewById<LinearLayout>(R.id.linearLayoutCategories).addView(rowView)

            // For example, with categoryId 5 passed in, the row whose id is 5 is highlighted and
            // remembered as selectedCategoryView.
            if (item.id == selectedCategory) {
                selectedCategoryView = rowView
                rowView.findViewById<TextView>(R.id.textView)
                    .setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                rowView.findViewById<ImageView>(R.id.icon).makeVisible()
            }

            rowView.findViewById<ConstraintLayout>(R.id.container).setOnClickListener {
                // Tapping the selected row again deselects it, and tapping any other row moves the
                // highlight there, so at most one row is ever highlighted.
                if (selectedCategory == item.id) {
                    selectedCategory = 0
                    selectedCategoryView = null
                    rowView.findViewById<TextView>(R.id.textView).setTextColor(
                        ContextCompat.getColor(this, R.color.colorBlack)
                    )
                    rowView.findViewById<ImageView>(R.id.icon).makeGone()

                    findViewById<TextView>(R.id.tvCategories).setTextColor(
                        ContextCompat.getColor(this, R.color.colorBlack)
                    )
                } else {
                    // The previous row, found through selectedCategoryView, is reset before this
                    // row takes the highlight.
                    selectedCategoryView?.findViewById<TextView>(R.id.textView)
                        ?.setTextColor(ContextCompat.getColor(this, R.color.colorBlack))
                    selectedCategoryView?.findViewById<ImageView>(R.id.icon)?.makeGone()

                    rowView.findViewById<TextView>(R.id.textView).setTextColor(
                        ContextCompat.getColor(this, R.color.colorPrimary)
                    )
                    rowView.findViewById<ImageView>(R.id.icon).makeVisible()

                    selectedCategory = item.id
                    selectedCategoryView = rowView

                    findViewById<TextView>(R.id.tvCategories).setTextColor(
                        ContextCompat.getColor(this, R.color.colorPrimary)
                    )
                }
            }
        }
    }

    private fun getCategories() {
        showProgress()
        val webService = RetrofitFactory.makeRetrofitService()
        lifecycleScope.launch(Dispatchers.Main)
        {
            try {
                // await suspends without blocking, and the coroutine resumes on the main
                // dispatcher, so the result can update views directly.
                val response = webService.getGeneralStationaryCategoriesAsync().await()
                val responseCode = response.code()
                val responseError = response.errorBody()
                // Only a 200 builds the list; a null body leaves the list empty and shows no
                // message.
                if (responseCode == 200) {
                    hideProgress()
                    val responseData: List<StationeryCategorySerializer>? = response.body()
                    if (responseData != null) {
                        setupCategories(responseData)
                    }
                } else {
                    hideProgress()
                    if (responseError != null) {
                        // The error body is read as JSON with a "message" field; if it is not in
                        // that form, JSONObject or getString throws and the catch below shows a
                        // network error instead.
                        val data = JSONObject(responseError.string())
                        val message = data.getString("message")
                        showWarning(this@GeneralStationeryFilterActivity, message)
                    }
                }

            } catch (e: Throwable) {
                // The failure is logged first, whatever its cause, including cancellation.
                Log.e("TAG", "error: ${e.localizedMessage}")
                hideProgress()
                // Any failure but the screen closing shows a network error after the spinner is
                // hidden.
                when (e) {
                    !is CancellationException -> {
                        showNetworkError(this@GeneralStationeryFilterActivity)
                    }
                }
            }
        }
    }
}
