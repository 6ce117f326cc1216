/*
 * Lets the user pick at most one stationery category and at most one grade, then hands both ids
 * back to the caller as the activity result. The caller's current choices arrive as intent extras,
 * with 0 meaning nothing chosen, and are used to pre-highlight rows once each list loads.
 * Categories are fetched for the given school as soon as the screen opens; grades are fetched only
 * when their tab is first opened. Each list is built by a setup method that inflates one row per
 * item and wires row taps to the shared selection fields that the Clear and Apply buttons later
 * reset or return.
 */
package co.ke.eazybooks.customer.activities.filter

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import co.ke.eazybooks.customer.R
import co.ke.eazybooks.customer.retrofit.RetrofitFactory
import co.ke.eazybooks.customer.serializers.GradeSerializer
import co.ke.eazybooks.customer.serializers.StationeryCategorySerializer
import co.ke.eazybooks.customer.utils.makeGone
import co.ke.eazybooks.customer.utils.makeVisible
import co.ke.eazybooks.customer.utils.showNetworkError
import co.ke.eazybooks.customer.utils.showWarning

import com.google.android.material.button.MaterialButton

import kotlinx.android.synthetic.main.activity_filter_stationery.*
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

class FilterStationeryActivity : AppCompatActivity() {

    /**
     * Which tab is showing: 0 for categories, which is the starting tab, and 1 for grades. The tab
     * click handlers check it so that tapping the tab already shown does nothing.
     */
    private var selected: Int = 0
    /**
     * Row currently highlighted in the grades list, kept so it can be un-highlighted when another
     * row is tapped or Clear is pressed; null when no grade is chosen or the list has not been
     * built.
     */
    private var selectedGradeView: View? = null
    private var selectedGradeId: Int = 0
    private var selectedCategoryView: View? = null
    private var selectedCategory: Int = 0
    /**
     * Set only after a 200 response with a body has been turned into rows, so a failed or empty
     * response leaves it false and the next switch to that tab fetches again.
     */
    var gradesLoaded: Boolean = false
    var categoriesLoaded: Boolean = false
    /**
     * Sent with the categories request; the grades request takes no school id.
     */
    var schoolId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_filter_stationery)

        ivBack.setOnClickListener { onBackPressed() }

        // A single enabled-state entry gives the Clear button a gray tint while it is enabled.
        val colorStateList = ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_enabled)),
                intArrayOf(ContextCompat.getColor(this, R.color.colorGray1))
        )

        btnClear.backgroundTintList = colorStateList
        // Raises the bottom bar above the scrolling lists so it draws over them.
        bottomView.z = 20f

        schoolId = intent.getIntExtra("schoolId", 0)
        // A non-zero id passed in is highlighted once the matching row is built in setupCategories
        // or setupGrades.
        selectedCategory = intent.getIntExtra("categoryId", 0)
        selectedGradeId = intent.getIntExtra("gradeId", 0)

        // The tab label turns primary whenever that tab has a selection, so the user sees a filter
        // is set even while the other tab is showing.
        if (selectedCategory != 0) {
            tvCategories.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
        }

        if (selectedGradeId != 0) {
            tvGrade.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
        }

        // Only categories load here because selected starts at 0; grades wait for the first tap on
        // their tab.
        getCategories()

        // Resets both selections and their tab labels at once. The rows stay in place, only their
        // highlight is removed, and the screen stays open until Apply or back.
        btnClear.setOnClickListener {
            selectedCategoryView?.let {
                it.findViewById<TextView>(R.id.textView)?.setTextColor(ContextCompat.getColor(this, R.color.colorBlack))
            }

            selectedCategoryView?.let {
                it.findViewById<ImageView>(R.id.icon)?.makeGone()
            }

            tvCategories.setTextColor(ContextCompat.getColor(this, R.color.colorBlack))
            selectedCategoryView = null
            selectedCategory = 0

            selectedGradeView?.let {
                it.findViewById<TextView>(R.id.textView)?.setTextColor(ContextCompat.getColor(this, R.color.colorBlack))
            }

            selectedGradeView?.let {
                it.findViewById<ImageView>(R.id.icon)?.makeGone()
            }

            tvGrade.setTextColor(ContextCompat.getColor(this, R.color.colorBlack))
            selectedGradeView = null
            selectedGradeId = 0
        }

        // Both ids are returned even when 0, so the caller can read 0 as an unset filter. Leaving
        // by back does not set this result.
        btnApply.setOnClickListener {
            val intent = Intent()
            intent.putExtra("categoryId", selectedCategory)
            intent.putExtra("gradeId", selectedGradeId)

            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        tvGrade.setOnClickListener {
            if (selected != 1) {
                selected = 1
                tvHeader.text = getString(R.string.grades)
                tvGrade.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGray))
                tvCategories.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGray1))
                linearLayoutCategories.makeGone()
                linearLayoutGrades.makeVisible()

                // If a grades request is still running, switching away and back again starts a
                // second one, because the flag is set only when a response arrives.
                if (!gradesLoaded) {
                    getGrades()
                }
            }
        }

        tvCategories.setOnClickListener {
            if (selected != 0) {
                selected = 0
                tvHeader.text = getString(R.string.categories)
                tvCategories.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGray))
                tvGrade.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGray1))
                linearLayoutGrades.makeGone()
                linearLayoutCategories.makeVisible()

                // Retries categories after a failed first load. Because selected starts at 0, the
                // user has to open the grades tab and come back before this branch can run.
                if (!categoriesLoaded) {
                    getCategories()
                }
            }
        }
    }

    private fun showProgress() {
        clProgress.makeVisible()
    }

    fun hideProgress() {
        clProgress.makeGone()
    }

    /**
     * Rebuilds the category rows from scratch. removeAllViews stops a reload from adding
     * duplicates. A row whose id matches selectedCategory is highlighted and stored as
     * selectedCategoryView.
     */
    fun setupCategories(items: List<StationeryCategorySerializer>) {
        linearLayoutCategories.removeAllViews()
        items.forEach { item ->
            val view = layoutInflater.inflate(R.layout.filter_item, null)
            view.findViewById<TextView>(R.id.textView).text = item.menuName
            linearLayoutCategories.addView(view)

            if (item.id == selectedCategory) {
                selectedCategoryView = view
                view.findViewById<TextView>(R.id.textView).setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                view.findViewById<ImageView>(R.id.icon).makeVisible()
            }

            view.findViewById<ConstraintLayout>(R.id.container).setOnClickListener {
                // Tapping the highlighted row clears the selection back to 0. Tapping any other
                // row first un-highlights the stored row, then marks this one. For example, with
                // category 4 chosen, a tap on category 7 leaves only 7 highlighted and sets
                // selectedCategory to 7.
                if (selectedCategory == item.id) {
                    selectedCategory = 0
                    selectedCategoryView = null
                    view.findViewById<TextView>(R.id.textView).setTextColor(ContextCompat.getColor(this, R.color.colorBlack))
                    view.findViewById<ImageView>(R.id.icon).makeGone()
                    tvCategories.setTextColor(ContextCompat.getColor(this, R.color.colorBlack))
                } else {
                    selectedCategoryView?.let {
                        it.findViewById<TextView>(R.id.textView)?.setTextColor(ContextCompat.getColor(this, R.color.colorBlack))
                    }

                    selectedCategoryView?.let {
                        it.findViewById<ImageView>(R.id.icon)?.makeGone()
                    }

                    view.findViewById<TextView>(R.id.textView).setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                    view.findViewById<ImageView>(R.id.icon).makeVisible()
                    selectedCategory = item.id
                    selectedCategoryView = view
                    tvCategories.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                }
            }
        }
    }

    /**
     * Works the same way as setupCategories, but for grades, using selectedGradeId and
     * selectedGradeView and the grade tab label.
     */
    fun setupGrades(items: List<GradeSerializer>) {
        linearLayoutGrades.removeAllViews()
        items.forEach { item ->
            val view = layoutInflater.inflate(R.layout.filter_item, null)
            view.findViewById<TextView>(R.id.textView).text = item.menuName
            linearLayoutGrades.addView(view)

            if (item.id == selectedGradeId) {
                selectedGradeView = view
                view.findViewById<TextView>(R.id.textView).setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                view.findViewById<ImageView>(R.id.icon).makeVisible()
            }

            view.findViewById<ConstraintLayout>(R.id.container).setOnClickListener {
                // Tapping the chosen grade again deselects it. Tapping another grade moves the
                // highlight from the stored row to this one.
                if (selectedGradeId == item.id) {
                    selectedGradeId = 0
                    selectedGradeView = null
                    view.findViewById<TextView>(R.id.textView).setTextColor(ContextCompat.getColor(this, R.color.colorBlack))
                    view.findViewById<ImageView>(R.id.icon).makeGone()
                    tvGrade.setTextColor(ContextCompat.getColor(this, R.color.colorBlack))
                } else {
                    selectedGradeView?.let {
                        it.findViewById<TextView>(R.id.textView)?.setTextColor(ContextCompat.getColor(this, R.color.colorBlack))
                    }

                    selectedGradeView?.let {
                        it.findViewById<ImageView>(R.id.icon)?.makeGone()
                    }

                    view.findViewById<TextView>(R.id.textView).setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                    view.findViewById<ImageView>(R.id.icon).makeVisible()
                    selectedGradeId = item.id
                    selectedGradeView= view
                    tvGrade.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                }
            }
        }
    }

    /**
     * Shows the spinner, fetches the school's stationery categories and builds the rows from the
     * response. The coroutine runs on the main thread, so the UI calls inside it need no thread
     * switch.
     */
    private fun getCategories() {
        showProgress()

        val retrofitService = RetrofitFactory.makeRetrofitService()
        // lifecycleScope cancels this coroutine when the activity is destroyed, which is why the
        // catch below skips the network error for CancellationException.
        lifecycleScope.launch(Dispatchers.Main) {
            val request = retrofitService.getStationaryCategoriesAsync(schoolId)
            try {
                val data = request.await().body()
                val responseCode = request.await().code()
                val errorObj = request.await().errorBody()

                // Only 200 counts as success. Any other code hides the spinner and shows the
                // server's "message" text, or nothing at all if there is no error body.
                when (responseCode) {
                    200 -> {
                        hideProgress()
                        // A 200 response with a null body hides the spinner but leaves
                        // categoriesLoaded false and the list unchanged.
                        data?.let {
                            categoriesLoaded = true
                            setupCategories(data)
                        }
                    }

                    else -> {
                        hideProgress()
                        if (errorObj != null) {
                            val json = JSONObject(errorObj.string())
                            val error = json.getString("message")
                            showWarning(error)
                        }
                    }
                }
            } catch (e: Throwable) {
                // Any failure but the screen closing, including a missing "message" key, shows the
                // network error after the spinner is hidden.
                Log.e("TAG", "error: ${e.localizedMessage}")
                hideProgress()
                if (e !is CancellationException) {
                    showNetworkError()
                }
            }
        }
    }

    /**
     * Has the same request, response and error handling as getCategories, but fills the grades
     * list and sets gradesLoaded.
     */
    private fun getGrades() {
        showProgress()

        val retrofitService = RetrofitFactory.makeRetrofitService()
        lifecycleScope.launch(Dispatchers.Main) {
            // This request takes no arguments, so the grade list does not depend on schoolId.
            val request = retrofitService.getCategoriesAsync()
            try {
                val data = request.await().body()
                val responseCode = request.await().code()
                val errorObj = request.await().errorBody()

                when (responseCode) {
                    200 -> {
                        hideProgress()
                        // Without a body, gradesLoaded stays false and the next switch to the
                        // grades tab requests the list again.
                        data?.let {
                            gradesLoaded = true
                            setupGrades(data)
                        }
                    }

                    else -> {
                        hideProgress()
                        // If the error body is not JSON or has no "message" key, the exception
                        // goes to the catch below, which shows the generic network error.
                        if (errorObj != null) {
                            val json = JSONObject(errorObj.string())
                            val error = json.getString("message")
                            showWarning(error)
                        }
                    }
                }
            } catch (e: Throwable) {
                Log.e("TAG", "error: ${e.localizedMessage}")
                hideProgress()
                if (e !is CancellationException) {
                    showNetworkError()
                }
            }
        }
    }
}
