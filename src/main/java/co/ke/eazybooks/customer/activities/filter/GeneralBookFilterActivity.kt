/*
 * Shows a filter screen where the user picks at most one grade, one subject and one approval
 * state, then hands the picks back to the calling activity. The starting picks come from the
 * launching intent: 0 means no grade or subject, and "all" means no approval filter. Grade and
 * subject rows are built from lists fetched through the Retrofit service in lifecycleScope, while
 * approval rows come from a fixed list. Each row's click handler, the Clear button and the Apply
 * button all read and write the same selected ids, views and the approved string. The intent
 * values must be read before the rows are built, because the row builders use them to decide which
 * row to highlight.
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
import co.ke.eazybooks.customer.serializers.SubjectSerializer
import co.ke.eazybooks.customer.utils.makeGone
import co.ke.eazybooks.customer.utils.makeVisible
import co.ke.eazybooks.customer.utils.showNetworkError
import co.ke.eazybooks.customer.utils.showWarning
import kotlinx.android.synthetic.main.activity_general_book_filter.*
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.json.JSONObject

class GeneralBookFilterActivity : AppCompatActivity() {
    /**
     * Index of the tab currently shown: 0 is grades, 1 is subjects and 2 is approval. Each tab's
     * click handler does nothing while this already holds its index, so starting at 0 makes the
     * first tap on the grades tab a no-op.
     */
    private var selected: Int = 0
    /**
     * Id of the chosen grade, or 0 for none. It is matched against GradeSerializer.id when the
     * rows are built and is returned as the "gradeId" extra.
     */
    private var selectedGradeId: Int = 0
    /**
     * Row view that is currently highlighted for the grade. It is kept so that row can be reset to
     * black with its icon hidden when another row is picked or Clear is pressed; it is null when
     * no row is highlighted.
     */
    private var selectedGradeView: View? = null
    private var selectedSubjectId: Int = 0
    private var selectedSubjectView: View? = null
    private var selectedApprovedView: View? = null
    /**
     * Set only after a 200 response with a non-null body, so a failed or empty load leaves the
     * flag false and the next tab tap fetches again.
     */
    private var subjectsLoaded: Boolean = false
    private var gradesLoaded: Boolean = false
    /**
     * Either "all" or the first element of one of the approvals pairs; it is returned as the
     * "approved" extra.
     */
    private var approved: String = "all"
    /**
     * Each pair holds the value returned to the caller (first) and the label shown on the row
     * (second).
     */
    private val approvals = arrayListOf(
        Pair("approved", "Yes"),
        Pair("not approved", "No")
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_general_book_filter)

        //onclick listeners
        ivBack.setOnClickListener { onBackPressed() }

        // Tints the Clear button colorGray1 for the enabled state.
        val colorStates =
            ColorStateList(arrayOf(intArrayOf(android.R.attr.state_enabled)), intArrayOf(
                ContextCompat.getColor(this@GeneralBookFilterActivity, R.color.colorGray1)
            )
            )
        btnClear.backgroundTintList = colorStates
        // Raising the elevation draws bottomView over siblings that have a lower z.
        bottomView.z = 20.0f

        // A missing extra gives 0 here, which counts as no grade or subject filter.
        selectedSubjectId = intent.getIntExtra("subjectId", 0)
        selectedGradeId = intent.getIntExtra("gradeId", 0)
        // The caller must always pass the "approved" extra, because the !! throws a
        // NullPointerException when it is absent.
        approved = intent.getStringExtra("approved")!!
        Log.e("TAG", "approved: $approved")

        // Tab titles of filters that are already active are coloured colorPrimary, so the user
        // sees which filters are set before opening a tab.
        if (selectedGradeId != 0)
            tvGrade.setTextColor(ContextCompat.getColor(this@GeneralBookFilterActivity, R.color.colorPrimary))
        if (selectedSubjectId != 0)
            tvSubject.setTextColor(ContextCompat.getColor(this@GeneralBookFilterActivity, R.color.colorPrimary))
        if (approved != "all")
            tvApproved.setTextColor(ContextCompat.getColor(this@GeneralBookFilterActivity, R.color.colorPrimary))

        // Grades load right away because selected starts at 0 (the grades tab). Approval rows need
        // no network, so they are built at once as well.
        getGrades()
        setupApproval()

        // Each tab handler follows the same pattern: it records its index and sets the header
        // text. It marks its own title colorGray and the other two colorGray1, shows only its own
        // list, and fetches the data if it has not loaded yet.
        tvGrade.setOnClickListener {
            if (selected != 0) {
                selected = 0
                tvHeader.text = getString(R.string.grades)

                tvGrade.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorGray
                    )
                )
                tvSubject.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorGray1
                    )
                )
                tvApproved.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorGray1
                    )
                )

                linearLayoutSubjects.makeGone()
                linearLayoutApproved.makeGone()
                linearLayoutGrades.makeVisible()

                // A grade load that failed earlier is retried here.
                if (!gradesLoaded)
                    getGrades()
            }
        }

        // Subjects are fetched lazily the first time this tab is opened.
        tvSubject.setOnClickListener {
            if (selected != 1) {
                selected = 1
                tvHeader.text = getString(R.string.subjects)

                tvSubject.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorGray
                    )
                )
                tvGrade.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorGray1
                    )
                )
                tvApproved.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorGray1
                    )
                )

                linearLayoutGrades.makeGone()
                linearLayoutApproved.makeGone()
                linearLayoutSubjects.makeVisible()

                if (!subjectsLoaded)
                    getSubjects()
            }
        }

        tvApproved.setOnClickListener {
            if (selected != 2) {
                selected = 2
                tvHeader.text = getString(R.string.approved_by_kicd)

                tvApproved.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorGray
                    )
                )
                tvSubject.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorGray1
                    )
                )
                tvGrade.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorGray1
                    )
                )

                linearLayoutGrades.makeGone()
                linearLayoutSubjects.makeGone()
                linearLayoutApproved.makeVisible()

                if (!subjectsLoaded)
                    getSubjects()
            }
        }

        // Clear first returns the highlighted rows and tab titles to black, and only then drops
        // the view references. Nulling them first would leave the old rows highlighted. Nothing
        // reaches the caller until Apply is pressed.
        btnClear.setOnClickListener {
            selectedGradeView?.let {
                it.findViewById<TextView>(R.id.textView)?.setTextColor(
                    ContextCompat.getColor(
                        this@GeneralBookFilterActivity,
                        R.color.colorBlack
                    )
                )
            }
            selectedGradeView?.let { it.findViewById<ImageView>(R.id.icon)?.makeGone() }

            selectedSubjectView?.let {
                it.findViewById<TextView>(R.id.textView)?.setTextColor(
                    ContextCompat.getColor(
                        this@GeneralBookFilterActivity,
                        R.color.colorBlack
                    )
                )
            }
            selectedSubjectView?.let { it.findViewById<ImageView>(R.id.icon)?.makeGone() }

            selectedApprovedView?.let {
                it.findViewById<TextView>(R.id.textView)?.setTextColor(
                    ContextCompat.getColor(
                        this@GeneralBookFilterActivity,
                        R.color.colorBlack
                    )
                )
            }
            selectedApprovedView?.let { it.findViewById<ImageView>(R.id.icon)?.makeGone() }

            tvGrade.setTextColor(ContextCompat.getColor(this@GeneralBookFilterActivity, R.color.colorBlack))
            tvSubject.setTextColor(ContextCompat.getColor(this@GeneralBookFilterActivity, R.color.colorBlack))
            tvApproved.setTextColor(ContextCompat.getColor(this@GeneralBookFilterActivity, R.color.colorBlack))

            // After this the state is back to the no-filter values: ids 0 and approved "all".
            selectedGradeView = null
            selectedGradeId = 0
            selectedSubjectView = null
            selectedSubjectId = 0
            selectedApprovedView = null
            approved = "all"
        }

        // The result uses the same extra keys that onCreate reads, so the caller can pass these
        // values back on the next launch to restore the selection.
        btnApply.setOnClickListener {
            val returnIntent = Intent()
            returnIntent.putExtra("gradeId", selectedGradeId)
            returnIntent.putExtra("subjectId", selectedSubjectId)
            returnIntent.putExtra("approved", approved)
            // Leaving through ivBack or the back button never calls setResult, so those picks are
            // not returned.
            setResult(Activity.RESULT_OK, returnIntent)
            finish()
        }
    }

    /**
     * The same overlay is used by both getGrades and getSubjects.
     */
    private fun showProgress() {
        clProgress.makeVisible()
    }

    fun hideProgress() {
        clProgress.makeGone()
    }

    /**
     * Replaces all grade rows with one inflated filter_item per grade and attaches a click handler
     * to each row. Removing the old views first means a repeated load does not add duplicate rows.
     */
    fun setupGrades(grades: List<GradeSerializer>) {
        linearLayoutGrades.removeAllViews()
        for (grade in grades) {
            val view = layoutInflater.inflate(R.layout.filter_item, null)
            view.findViewById<TextView>(R.id.textView).text = grade.menuName
            linearLayoutGrades.addView(view)
            // Highlights the row that matches the id from the intent. If no grade has that id,
            // selectedGradeId keeps its value but no row is highlighted.
            if (grade.id == selectedGradeId) {
                selectedGradeView = view
                view.findViewById<TextView>(R.id.textView).setTextColor(
                    ContextCompat.getColor(this@GeneralBookFilterActivity, R.color.colorPrimary)
                )
                view.findViewById<ImageView>(R.id.icon).makeVisible()
            }

            // Clicking a row toggles it. For example, with grade 3 selected, tapping grade 3 sets
            // the id to 0 and turns the row and the tab title black. Tapping grade 5 instead
            // resets row 3, highlights row 5 and sets the id to 5.
            view.findViewById<ConstraintLayout>(R.id.container).setOnClickListener {
                if (selectedGradeId == grade.id) {
                    selectedGradeId = 0
                    selectedGradeView = null
                    view.findViewById<TextView>(R.id.textView).setTextColor(
                        ContextCompat.getColor(this@GeneralBookFilterActivity, R.color.colorBlack)
                    )
                    view.findViewById<ImageView>(R.id.icon).makeGone()
                    tvGrade.setTextColor(
                        ContextCompat.getColor(
                            this@GeneralBookFilterActivity,
                            R.color.colorBlack
                        )
                    )
                } else {
                    // The previous row is reset before view and id are overwritten, so at most one
                    // grade row stays highlighted.
                    if (selectedGradeView != null) {
                        selectedGradeView?.let {
                            it.findViewById<TextView>(R.id.textView)?.setTextColor(
                                ContextCompat.getColor(
                                    this@GeneralBookFilterActivity,
                                    R.color.colorBlack
                                )
                            )
                        }
                        selectedGradeView?.let { it.findViewById<ImageView>(R.id.icon)?.makeGone() }
                    }
                    view.findViewById<TextView>(R.id.textView).setTextColor(
                        ContextCompat.getColor(this@GeneralBookFilterActivity, R.color.colorPrimary)
                    )
                    view.findViewById<ImageView>(R.id.icon).makeVisible()
                    selectedGradeId = grade.id
                    selectedGradeView = view
                    tvGrade.setTextColor(
                        ContextCompat.getColor(
                            this@GeneralBookFilterActivity,
                            R.color.colorPrimary
                        )
                    )
                }
            }
        }

    }

    /**
     * Builds the two fixed approval rows, using the same toggle logic as grades but keyed on the
     * pair's first value instead of an id.
     */
    private fun setupApproval() {
        linearLayoutApproved.removeAllViews()
        for (approval in approvals) {
            val view = layoutInflater.inflate(R.layout.filter_item, null)
            view.findViewById<TextView>(R.id.textView).text = approval.second
            linearLayoutApproved.addView(view)
            // When approved is "all", no pair matches, so no row starts highlighted.
            if (approval.first == approved) {
                selectedApprovedView = view
                view.findViewById<TextView>(R.id.textView).setTextColor(
                    ContextCompat.getColor(this@GeneralBookFilterActivity, R.color.colorPrimary)
                )
                view.findViewById<ImageView>(R.id.icon).makeVisible()
            }

            view.findViewById<ConstraintLayout>(R.id.container).setOnClickListener {
                // Tapping the highlighted row again returns the filter to "all". For example,
                // approved "approved" becomes "all" after a second tap on "Yes".
                if (approved == approval.first) {
                    approved = "all"
                    selectedApprovedView = null
                    view.findViewById<TextView>(R.id.textView).setTextColor(
                        ContextCompat.getColor(this@GeneralBookFilterActivity, R.color.colorBlack)
                    )
                    view.findViewById<ImageView>(R.id.icon).makeGone()
                    tvApproved.setTextColor(
                        ContextCompat.getColor(
                            this@GeneralBookFilterActivity,
                            R.color.colorBlack
                        )
                    )
                } else {
                    // Un-highlights the old row so only one approval choice shows as selected.
                    if (selectedApprovedView != null) {
                        selectedApprovedView?.let {
                            it.findViewById<TextView>(R.id.textView)?.setTextColor(
                                ContextCompat.getColor(
                                    this@GeneralBookFilterActivity,
                                    R.color.colorBlack
                                )
                            )
                        }
                        selectedApprovedView?.let { it.findViewById<ImageView>(R.id.icon)?.makeGone() }
                    }
                    view.findViewById<TextView>(R.id.textView).setTextColor(
                        ContextCompat.getColor(this@GeneralBookFilterActivity, R.color.colorPrimary)
                    )
                    view.findViewById<ImageView>(R.id.icon).makeVisible()
                    // The value stored is the pair's first element, such as "not approved", not
                    // the label shown on the row.
                    approved = approval.first
                    selectedApprovedView = view
                    tvApproved.setTextColor(
                        ContextCompat.getColor(
                            this@GeneralBookFilterActivity,
                            R.color.colorPrimary
                        )
                    )
                }
            }
        }
    }

    /**
     * Rebuilds the subject rows from the fetched list, labelled by subjectName. It uses the same
     * preselect and toggle logic as setupGrades, but with selectedSubjectId, selectedSubjectView
     * and tvSubject.
     */
    fun setupSubjects(subjects: List<SubjectSerializer>) {
        linearLayoutSubjects.removeAllViews()
        for (subject in subjects) {
            val view = layoutInflater.inflate(R.layout.filter_item, null)
            view.findViewById<TextView>(R.id.textView).text = subject.subjectName
            linearLayoutSubjects.addView(view)
            // Highlights the row whose id matches the "subjectId" extra. An id that matches no
            // subject is kept, but no row is highlighted.
            if (subject.id == selectedSubjectId) {
                selectedSubjectView = view
                view.findViewById<TextView>(R.id.textView).setTextColor(
                    ContextCompat.getColor(this@GeneralBookFilterActivity, R.color.colorPrimary)
                )
                view.findViewById<ImageView>(R.id.icon).makeVisible()
            }

            view.findViewById<ConstraintLayout>(R.id.container).setOnClickListener {
                // Tapping the selected subject again clears it to 0; tapping another subject moves
                // the highlight to it and stores its id.
                if (selectedSubjectId == subject.id) {
                    selectedSubjectId = 0
                    selectedSubjectView = null
                    view.findViewById<TextView>(R.id.textView).setTextColor(
                        ContextCompat.getColor(this@GeneralBookFilterActivity, R.color.colorBlack)
                    )
                    view.findViewById<ImageView>(R.id.icon).makeGone()
                    tvSubject.setTextColor(
                        ContextCompat.getColor(
                            this@GeneralBookFilterActivity,
                            R.color.colorBlack
                        )
                    )
                } else {
                    // Resets the previously highlighted subject row before this row takes over.
                    if (selectedSubjectView != null) {
                        selectedSubjectView?.let {
                            it.findViewById<TextView>(R.id.textView)?.setTextColor(
                                ContextCompat.getColor(
                                    this@GeneralBookFilterActivity,
                                    R.color.colorBlack
                                )
                            )
                        }
                        selectedSubjectView?.let { it.findViewById<ImageView>(R.id.icon)?.makeGone() }
                    }
                    view.findViewById<TextView>(R.id.textView).setTextColor(
                        ContextCompat.getColor(this@GeneralBookFilterActivity, R.color.colorPrimary)
                    )
                    view.findViewById<ImageView>(R.id.icon).makeVisible()
                    selectedSubjectId = subject.id
                    selectedSubjectView = view
                    tvSubject.setTextColor(
                        ContextCompat.getColor(
                            this@GeneralBookFilterActivity,
                            R.color.colorPrimary
                        )
                    )
                }
            }
        }
    }

    /**
     * Fetches the grade list and shows the progress overlay while it waits. The coroutine runs on
     * Dispatchers.Main, so views can be changed after await returns, and lifecycleScope cancels it
     * when the activity is destroyed.
     */
    private fun getGrades() {
        showProgress()

        val service = RetrofitFactory.makeRetrofitService()
        lifecycleScope.launch(Dispatchers.Main) {
            // A new service is built for each call, so every load is a separate request.
            val request = service.getCategoriesAsync()
            try {
                val response = request.await()
                val body = response.body()
                val code: Int = response.code()
                val errorBody: ResponseBody? = response.errorBody()
                // Any code other than 200 expects a JSON error body with a "message" field. If the
                // body is not JSON or has no "message", the JSONException is caught below, which
                // shows the network error.
                when (code) {
                    200 -> {
                        hideProgress()
                        // A 200 with a null body hides the progress but leaves gradesLoaded false,
                        // so opening the grades tab fetches again.
                        if (body != null) {
                            gradesLoaded = true
                            setupGrades(body)
                        }
                    }
                    else -> {
                        hideProgress()
                        errorBody?.let {
                            val jObjError = JSONObject(errorBody.string())
                            val message = jObjError.getString("message")
                            showWarning(message)
                        }
                    }
                }
            } catch (e: Throwable) {
                Log.e("TAG", "error: ${e.localizedMessage}")
                hideProgress()
                // CancellationException arrives when lifecycleScope cancels the coroutine, such as
                // when the activity is destroyed. The error message is skipped in that case
                // because the screen is going away.
                if (e !is CancellationException)
                    showNetworkError()
            }
        }
    }

    /**
     * Works like getGrades, but calls getSubjectsAsync, sets subjectsLoaded and passes the list to
     * setupSubjects.
     */
    private fun getSubjects(){
        showProgress()

        val service = RetrofitFactory.makeRetrofitService()
        lifecycleScope.launch(Dispatchers.Main) {
            val request = service.getSubjectsAsync()
            try {
                val response = request.await()
                val body = response.body()
                val code: Int = response.code()
                val errorBody: ResponseBody? = response.errorBody()
                when (code) {
                    200 -> {
                        hideProgress()
                        // Only a 200 with a body marks subjects as loaded, so any other outcome
                        // lets a later tab tap try again.
                        if (body != null) {
                            subjectsLoaded = true
                            setupSubjects(body)
                        }
                    }
                    else -> {
                        hideProgress()
                        // The "message" field of the error body is shown as a warning. A body that
                        // is not JSON, or has no such field, falls through to the catch below and
                        // shows the network error instead.
                        errorBody?.let {
                            val jObjError = JSONObject(errorBody.string())
                            val message = jObjError.getString("message")
                            showWarning(message)
                        }
                    }
                }
            } catch (e: Throwable) {
                Log.e("TAG", "error: ${e.localizedMessage}")
                hideProgress()
                // Cancellation skips the error message, as in getGrades, while any other failure
                // shows the network error.
                if (e !is CancellationException)
                    showNetworkError()
            }
        }
    }
}
