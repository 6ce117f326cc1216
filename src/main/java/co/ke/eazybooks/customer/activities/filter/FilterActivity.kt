/*
 * The activity lets the user pick at most one grade, one subject and one approval status as book
 * filters, and hands them back to the activity that launched it. On start it reads the current
 * filter from the launching intent, marks the tabs whose filter is set, fetches grades and builds
 * the two fixed approval rows. The three tabs switch which list is shown, and subjects are fetched
 * when the subject or approval tab opens, until one fetch succeeds. Each list keeps its chosen id
 * and row view in fields, so a tap can clear the earlier highlight. Clear resets all three
 * filters, and Apply returns them with RESULT_OK.
 */
package co.ke.eazybooks.customer.activities.filter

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
import co.ke.eazybooks.customer.R
import co.ke.eazybooks.customer.retrofit.RetrofitFactory
import co.ke.eazybooks.customer.serializers.GradeSerializer
import co.ke.eazybooks.customer.serializers.SubjectSerializer
import co.ke.eazybooks.customer.utils.makeGone
import co.ke.eazybooks.customer.utils.makeVisible
import co.ke.eazybooks.customer.utils.showNetworkError
import co.ke.eazybooks.customer.utils.showWarning
import java.io.IOException
import kotlinx.android.synthetic.main.activity_general_book_filter.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Shadowing warnings are silenced because the Apply handler declares a local intent that hides the
 * activity's own intent property.
 */
@Suppress("NAME_SHADOWING")
class FilterActivity : AppCompatActivity() {
    /**
     * Index of the visible tab: 0 is grades, 1 is subjects and 2 is approval. It starts at 0, so
     * tapping the grade tab first does nothing.
     */
    private var selected = 0
    /**
     * Zero means no grade filter. Any other value is compared against grade.id when rows are built
     * or tapped.
     */
    private var selectedGradeId = 0
    /**
     * Zero means no subject filter, matched against subject.id in the same way as grades.
     */
    private var selectedSubjectId = 0

    /**
     * The highlighted row in each list is kept so its colour and tick icon can be reset on the
     * next tap or on Clear without searching the list. It is null when nothing in that list is
     * chosen.
     */
    private var selectedGradeView: View? = null
    private var selectedApprovedView: View? = null

    /**
     * Set only after a 200 response with a non-null body, so a failed load is tried again the next
     * time its tab opens.
     */
    var gradesLoaded = false
    var subjectsLoaded = false

    private var selectedSubjectView: View? = null

    /**
     * "all" means no approval filter. Otherwise it holds the first value of one of the approvals
     * pairs.
     */
    private var approved : String = "all"
    /**
     * In each pair, the first value is stored and returned to the caller, and the second is the
     * label shown on the row.
     */
    private val approvals = arrayListOf(
        Pair("approved", "Yes"),
        Pair("not approved", "No")
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_general_book_filter)

        ivBack.setOnClickListener { onBackPressed() }

        // A single entry keyed on state_enabled gives the Clear button a gray tint while it is
        // enabled.
        val colorStateList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_enabled)
            ), intArrayOf(
                ContextCompat.getColor(this, R.color.colorGray1)
            )
        )

        btnClear.backgroundTintList = colorStateList

        // The bottom bar is raised so it draws above the scrolling lists.
        bottomView.z = 20.0f

        // Missing int extras fall back to 0, which means no filter. The approved extra has no
        // fallback, so the caller must always pass it.
        selectedSubjectId = intent.getIntExtra("subjectId", 0)
        selectedGradeId = intent.getIntExtra("gradeId", 0)
        approved = intent.getStringExtra("approved")!!
        Log.e("TAG", "approved: $approved")

        // A tab label turns primary while its filter is set. The row handlers and Clear keep this
        // colour rule in step with the ids.
        if(selectedGradeId != 0){
            tvGrade.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
        }

        if(selectedSubjectId != 0){
            tvSubject.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
        }

        if(approved != "all"){
            tvApproved.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
        }

        // Only grades and the fixed approval rows are built here. Subjects wait until a tab that
        // needs them is opened.
        getGrades()
        setupApproval()

        // Each tab handler returns early if its tab is already shown. Otherwise it moves the
        // darker background to itself and shows only its own list.
        tvGrade.setOnClickListener {
            if (selected == 0) return@setOnClickListener
            selected = 0
            tvHeader.text = getString(R.string.grades)
            tvGrade.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGray))
            tvSubject.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGray1))
            tvApproved.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGray1))
            linearLayoutSubjects.makeGone()
            linearLayoutApproved.makeGone()
            linearLayoutGrades.makeVisible()

            // This reloads grades only if the fetch started in onCreate did not succeed.
            if (!gradesLoaded) getGrades()
        }

        tvSubject.setOnClickListener {
            if (selected == 1) return@setOnClickListener
            selected = 1
            tvHeader.text = getString(R.string.subjects)
            tvSubject.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGray))
            tvGrade.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGray1))
            tvApproved.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGray1))
            linearLayoutGrades.makeGone()
            linearLayoutApproved.makeGone()
            linearLayoutSubjects.makeVisible()

            if (!subjectsLoaded) getSubjects()
        }

        tvApproved.setOnClickListener {
            if (selected == 2) return@setOnClickListener
            selected = 2
            tvHeader.text = getString(R.string.approved_by_kicd)
            tvApproved.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGray))
            tvSubject.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGray1))
            tvGrade.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGray1))
            linearLayoutGrades.makeGone()
            linearLayoutSubjects.makeGone()
            linearLayoutApproved.makeVisible()

            if (!subjectsLoaded) getSubjects()
        }

        // Clear undoes the highlights and resets the ids to 0 and approved to "all", but stays
        // open. The caller sees the reset only after Apply.
        btnClear.setOnClickListener {
            selectedGradeView?.findViewById<TextView>(R.id.textView)
                ?.setTextColor(ContextCompat.getColor(this, R.color.colorBlack))
            selectedGradeView?.findViewById<ImageView>(R.id.icon)?.makeGone()

            selectedSubjectView?.findViewById<TextView>(R.id.textView)
                ?.setTextColor(ContextCompat.getColor(this, R.color.colorBlack))
            selectedSubjectView?.findViewById<ImageView>(R.id.icon)?.makeGone()

            selectedApprovedView?.findViewById<TextView>(R.id.textView)
                ?.setTextColor(ContextCompat.getColor(this, R.color.colorBlack))
            selectedApprovedView?.findViewById<ImageView>(R.id.icon)?.makeGone()

            tvGrade.setTextColor(ContextCompat.getColor(this, R.color.colorBlack))
            tvSubject.setTextColor(ContextCompat.getColor(this, R.color.colorBlack))
            tvApproved.setTextColor(ContextCompat.getColor(this, R.color.colorBlack))

            // The views are nulled so later row taps do not try to un-highlight rows that are
            // already black.
            selectedGradeView = null
            selectedGradeId = 0

            selectedSubjectView = null
            selectedSubjectId = 0

            selectedApprovedView = null
            approved = "all"

        }

        // The result uses the same extra keys that onCreate reads, so the caller can pass it
        // straight back in to reopen the screen with the same selection.
        btnApply.setOnClickListener {
            val intent = Intent().apply {
                putExtra("gradeId", selectedGradeId)
                putExtra("subjectId", selectedSubjectId)
                putExtra("approved", approved)
            }
            this.setResult(RESULT_OK, intent)
            finish()
        }
    }

    private fun showProgress() {
        clProgress.makeVisible()
    }

    fun hideProgress() {
        clProgress.makeGone()
    }

    /**
     * Rows are rebuilt from scratch, and the one whose id matches selectedGradeId is highlighted
     * and remembered. For example, with grade 3 chosen, tapping grade 5 turns row 3 black and row
     * 5 primary and sets the id to 5. Tapping 5 again sets the id back to 0 and turns the tab
     * label black.
     */
    fun setupGrades(items: List<GradeSerializer>) {
        linearLayoutGrades.removeAllViews()
        for (grade in items) {
            val view = layoutInflater.inflate(R.layout.filter_item, null)
            view.findViewById<TextView>(R.id.textView).text = grade.menuName
            linearLayoutGrades.addView(view)
            // If no grade matches, for example when the id is 0, no row is highlighted and
            // selectedGradeView keeps its earlier value.
            if (grade.id == selectedGradeId) {
                selectedGradeView = view
                view.findViewById<TextView>(R.id.textView)
                    .setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                val icon = view.findViewById<ImageView>(R.id.icon)
                icon.makeVisible()
            }

            // The listener captures this iteration's view and grade, so each row toggles only its
            // own id.
            view.findViewById<ConstraintLayout>(R.id.container).setOnClickListener {
                // Tapping the chosen row again removes the grade filter instead of keeping it.
                if (selectedGradeId == grade.id) {
                    selectedGradeId = 0
                    selectedGradeView = null
                    view.findViewById<TextView>(R.id.textView)
                        .setTextColor(ContextCompat.getColor(this, R.color.colorBlack))
                    view.findViewById<ImageView>(R.id.icon).makeGone()
                    tvGrade.setTextColor(ContextCompat.getColor(this, R.color.colorBlack))
                } else {
                    selectedGradeView?.findViewById<TextView>(R.id.textView)
                        ?.setTextColor(ContextCompat.getColor(this, R.color.colorBlack))
                    selectedGradeView?.findViewById<ImageView>(R.id.icon)?.makeGone()

                    view.findViewById<TextView>(R.id.textView)
                        .setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                    view.findViewById<ImageView>(R.id.icon).makeVisible()
                    selectedGradeId = grade.id
                    selectedGradeView = view
                    tvGrade.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                }
            }
        }
    }

    /**
     * The loop runs just like the grade list, but compares string keys instead of ids. When
     * approved is "all" it matches neither pair, so both rows start plain.
     */
    private fun setupApproval() { // Note that there are only two options: Approved and Not Approved
        linearLayoutApproved.removeAllViews()
        for (approval in approvals) {
            val view = layoutInflater.inflate(R.layout.filter_item, null)
            view.findViewById<TextView>(R.id.textView).text = approval.second
            linearLayoutApproved.addView(view)
            if (approval.first == approved ) {
                selectedApprovedView = view
                view.findViewById<TextView>(R.id.textView)
                    .setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                val icon = view.findViewById<ImageView>(R.id.icon)
                icon.makeVisible()
            }

            view.findViewById<ConstraintLayout>(R.id.container).setOnClickListener {
                // Tapping the chosen status resets it to "all", so the caller gets no approval
                // filter.
                if (approved == approval.first) {
                    approved = "all"
                    selectedApprovedView = null
                    view.findViewById<TextView>(R.id.textView)
                        .setTextColor(ContextCompat.getColor(this, R.color.colorBlack))
                    view.findViewById<ImageView>(R.id.icon).makeGone()
                    tvApproved.setTextColor(ContextCompat.getColor(this, R.color.colorBlack))
                } else {
                    // The earlier status row is cleared first, so at most one of the two rows is
                    // ever highlighted.
                    selectedApprovedView?.findViewById<TextView>(R.id.textView)
                        ?.setTextColor(ContextCompat.getColor(this, R.color.colorBlack))
                    selectedApprovedView?.findViewById<ImageView>(R.id.icon)?.makeGone()

                    view.findViewById<TextView>(R.id.textView)
                        .setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                    view.findViewById<ImageView>(R.id.icon).makeVisible()
                    approved = approval.first
                    selectedApprovedView = view
                    tvApproved.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                }
            }
        }
    }

    /**
     * Rows are built and toggled the same way as grades, keyed on subject.id and
     * selectedSubjectId, and shown with subjectName.
     */
    fun setupSubjects(items: List<SubjectSerializer>) {
        linearLayoutSubjects.removeAllViews()
        for (subject in items) {
            val view = layoutInflater.inflate(R.layout.filter_item, null)
            view.findViewById<TextView>(R.id.textView).text = subject.subjectName
            linearLayoutSubjects.addView(view)
            // A subject chosen before this screen opened is highlighted once the list arrives,
            // since the id was read from the intent earlier.
            if (subject.id == selectedSubjectId) {
                selectedSubjectView = view
                view.findViewById<TextView>(R.id.textView)
                    .setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                val icon = view.findViewById<ImageView>(R.id.icon)
                icon.makeVisible()
            }

            view.findViewById<ConstraintLayout>(R.id.container).setOnClickListener {
                if (selectedSubjectId == subject.id) {
                    selectedSubjectId = 0
                    selectedSubjectView = null
                    view.findViewById<TextView>(R.id.textView)
                        .setTextColor(ContextCompat.getColor(this, R.color.colorBlack))
                    view.findViewById<ImageView>(R.id.icon).makeGone()
                    tvSubject.setTextColor(ContextCompat.getColor(this, R.color.colorBlack))
                } else {
                    selectedSubjectView?.findViewById<TextView>(R.id.textView)
                        ?.setTextColor(ContextCompat.getColor(this, R.color.colorBlack))
                    selectedSubjectView?.findViewById<ImageView>(R.id.icon)?.makeGone()

                    view.findViewById<TextView>(R.id.textView)
                        .setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                    view.findViewById<ImageView>(R.id.icon).makeVisible()
                    selectedSubjectId = subject.id
                    selectedSubjectView = view
                    tvSubject.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                }
            }
        }
    }

    /**
     * The loading overlay is shown, then the request runs in a coroutine on the main dispatcher,
     * so the UI calls after each await are made on the main thread. A 200 with a body builds the
     * grade rows. Any other code shows the message field from the JSON error body. Every path
     * through the try and catch hides the overlay.
     */
    private fun getGrades() {
        this.showProgress()
        val retrofitService = RetrofitFactory.makeRetrofitService()

        GlobalScope.launch(Dispatchers.Main) {
            val request = retrofitService.getCategoriesAsync()
            try {
                val grades = request.await().body()
                val code = request.await().code()
                val errorBody = request.await().errorBody()
                // A 200 with a null body hides the overlay and leaves gradesLoaded false, so the
                // list stays empty until the tab is opened again.
                if(code == 200){
                    hideProgress()
                    if (grades != null) {
                        gradesLoaded = true
                        setupGrades(grades)
                    }
                } else {
                    hideProgress()
                    errorBody?.let {
                        // If the error body is not JSON or has no message field, the exception is
                        // caught below and only logged.
                        val json = JSONObject(it.string())
                        @Suppress("SpellCheckingInspection")
                        val message = json.getString("message")
                        showWarning(message)
                    }
                }
            } catch (e: Throwable) {
                Log.e("TAG", "error: ${e.localizedMessage}")
                hideProgress()
                when(e) {
                    is IOException -> showNetworkError()
                }
            }
        }
    }

    /**
     * This mirrors getGrades for subjects: overlay, request, rows on a 200 with a body, the JSON
     * message on other codes, and a network error only for an IOException.
     */
    private fun getSubjects() {
        this.showProgress()
        val retrofitService = RetrofitFactory.makeRetrofitService()

        GlobalScope.launch(Dispatchers.Main) {
            val request = retrofitService.getSubjectsAsync()
            try {
                val subjects = request.await().body()
                val code = request.await().code()
                val errorBody = request.await().errorBody()
                if(code == 200){
                    hideProgress()
                    if (subjects != null) {
                        // The flag is set before the rows are built, so the subject and approval
                        // tabs stop fetching once any subject list has arrived.
                        subjectsLoaded = true
                        setupSubjects(subjects)
                    }
                } else {
                    hideProgress()
                    errorBody?.let {
                        val json = JSONObject(it.string())
                        @Suppress("SpellCheckingInspection")
                        val message = json.getString("message")
                        showWarning(message)
                    }
                }
            } catch (e: Throwable) {
                Log.e("TAG", "error: ${e.localizedMessage}")
                hideProgress()
                when (e) {
                    is IOException -> showNetworkError()
                }
            }
        }
    }

}
