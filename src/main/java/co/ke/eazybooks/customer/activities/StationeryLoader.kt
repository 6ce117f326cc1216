/*
 * Fetches stationery for id 1 and updates the overview activity, hiding the progress indicator on
 * every path first. A 200 reply marks stationery as fetched, then either fills and shows the
 * stationery section or hides it when the list is empty. Other replies show the error body's
 * message field as a warning.
 */
package co.ke.eazybooks.customer.activities

import android.util.Log
import android.widget.HorizontalScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import co.ke.eazybooks.customer.R
import co.ke.eazybooks.customer.retrofit.RetrofitService
import co.ke.eazybooks.customer.utils.makeGone
import co.ke.eazybooks.customer.utils.makeVisible
import co.ke.eazybooks.customer.utils.showWarning
import org.json.JSONObject
import java.io.IOException

suspend fun loadStationery(service: RetrofitService, activity: OverviewActivity) {
    val deferred = service.getStationeryAsync(1)

    try {
        // A Deferred completes once, so the three awaits all read the same response.
        val response = deferred.await().body()
        val code = deferred.await().code()
        val errorBody = deferred.await().errorBody()

        activity.hideStationeryProgress()

        if (code == 200) {
            activity.stationeryFetched = true
            // A 200 reply with a null body still sets stationeryFetched but leaves the section as
            // it was.
            if (response != null) {
                if (response.data.isNotEmpty()) {
                    activity.setupStationery(response.data)
                    activity.findViewById<ConstraintLayout>(R.id.stationeryTitle).makeVisible()
                    activity.findViewById<HorizontalScrollView>(R.id.scrollViewStationery).makeVisible()
                } else {
                    activity.findViewById<ConstraintLayout>(R.id.stationeryTitle).makeGone()
                    activity.findViewById<HorizontalScrollView>(R.id.scrollViewStationery).makeGone()
                }
            }
        } else if (errorBody != null) {
            val errorJson = JSONObject(errorBody.string())
            val message = errorJson.getString("message")
            activity.showWarning(message)
        }

    } catch (t: Throwable) {
        activity.hideStationeryProgress()
        Log.e("TAG", "error: ${t.localizedMessage}")
        // Only an IOException opens the network dialog. Other failures, such as an error body
        // without a message key, are only logged.
        if (t is IOException) {
            activity.netErrDialog.show()
        }
    }
}
