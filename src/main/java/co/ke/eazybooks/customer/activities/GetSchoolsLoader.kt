/*
 * Loads the schools for the activity's locationId and shows them in OverviewActivity. Once the
 * awaited reply arrives, the schools progress is hidden. On a 200 reply, a non-empty list goes to
 * activity.setupSchools and the title, scroll view and container card are shown, while an empty
 * list keeps the title and hides the other two. Non-200 replies show the server's "message", and
 * exceptions are logged and hide the progress, with the network dialog only for an IOException.
 */
package co.ke.eazybooks.customer.activities

import android.util.Log
import android.widget.HorizontalScrollView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import co.ke.eazybooks.customer.R
import co.ke.eazybooks.customer.retrofit.RetrofitService
import co.ke.eazybooks.customer.utils.makeGone
import co.ke.eazybooks.customer.utils.makeVisible
import co.ke.eazybooks.customer.utils.showWarning
import java.io.IOException
import org.json.JSONObject

internal class GetSchoolsLoader (private val service:RetrofitService, private val activity:OverviewActivity) {

    suspend fun load () {
        // locationId is read once as the request starts, so a later change in the activity does
        // not affect this load.
        val result = service.getSchoolsByLocationAsync(activity.locationId)
        try {
            
            val data = result.await().body()
            val code = result.await().code()
            val errorBody = result.await().errorBody()

            // Hide schools progress bar
            activity.hideSchoolsProgress()

            // Check if content successful or not
            if (code == 200){
                // This is set for any 200 reply, and a null body leaves the section untouched.
                activity.schoolsFetched = true

                if (data != null) {
                    if (data.isNotEmpty()){

                        // setup schools
                        activity.setupSchools(data)

                        // show schools
                        val titleView = activity.findViewById<ConstraintLayout>(R.id.schoolsTitle)
                        titleView.makeVisible()
                        val scrollView = activity.findViewById<HorizontalScrollView>(R.id.scrollViewSchools)
                        scrollView.makeVisible()
                        val schoolsDisplay = activity.findViewById<CardView>(R.id.schoolsContainer)
                        schoolsDisplay.makeVisible()

                    }else{

                        // hide schools, keep the title
                        val titleView = activity.findViewById<ConstraintLayout>(R.id.schoolsTitle)
                        // The title stays visible here even with no schools, while the list and
                        // its card are hidden.
                        titleView.makeVisible()
                        val scrollView = activity.findViewById<HorizontalScrollView>(R.id.scrollViewSchools)
                        scrollView.makeGone()
                        val schoolsDisplay = activity.findViewById<CardView>(R.id.schoolsContainer)
                        schoolsDisplay.makeGone()
                    }
                }
            }else{
                if (errorBody != null){
                    // Bad JSON or a missing "message" key throws into the catch and is only
                    // logged.
                    val errorObj = JSONObject(errorBody.string())
                    activity.showWarning(errorObj.getString("message"))
                }
            }

        } catch (t: Throwable) {

            Log.e("TAG", "error: " + t.localizedMessage)

            activity.hideSchoolsProgress()

            if (t is IOException) {
                activity.netErrDialog.show()
            }
        }
    }
}
