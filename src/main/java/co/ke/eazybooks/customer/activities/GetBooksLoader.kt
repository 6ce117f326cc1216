/*
 * Requests books with getBooksAsync(1) and drives OverviewActivity's books section from the reply.
 * After the await, the books progress is hidden. A 200 reply with a non-empty data list goes to
 * activity.setupBooks and shows the title and horizontal scroll view, while an empty list hides
 * both. A non-200 reply shows the server's message, and failures are logged, with the network
 * dialog shown only for an IOException.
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
import java.io.IOException
import org.json.JSONObject

internal class GetBooksLoader (private val service:RetrofitService, private val activity:OverviewActivity) {

    suspend fun load () {
        val result = service.getBooksAsync(1)
        try {
            
            val data = result.await().body()
            val code = result.await().code()
            val errorBody = result.await().errorBody()

            // Hide books progress bar
            activity.hideBooksProgress()

            // Check if content successful or not
            if (code == 200){

                // Books count as fetched on any 200 reply, including a null body, which leaves the
                // section's visibility as it was.
                activity.booksFetched = true

                if (data != null) {
                    // The list sits under the body's data field rather than at its top level.
                    if (data.data.isNotEmpty()){

                        // setup books
                        activity.setupBooks(data.data)

                        // show books
                        val titleView = activity.findViewById<ConstraintLayout>(R.id.booksTitle)
                        titleView.makeVisible()
                        val scrollView = activity.findViewById<HorizontalScrollView>(R.id.scrollViewBooks)
                        scrollView.makeVisible()

                    }else{
                        // hide books
                        val titleView = activity.findViewById<ConstraintLayout>(R.id.booksTitle)
                        titleView.makeGone()
                        val scrollView = activity.findViewById<HorizontalScrollView>(R.id.scrollViewBooks)
                        scrollView.makeGone()
                    }
                }
            }else{
                if (errorBody != null){
                    // Bad JSON or a missing "message" key throws and falls into the catch, where
                    // it is only logged because it is not an IOException.
                    val errorObj = JSONObject(errorBody.string())
                    activity.showWarning(errorObj.getString("message"))
                }
            }

        } catch (t: Throwable) {

            activity.hideBooksProgress()

            Log.e("TAG", "error: " + t.localizedMessage)
            if (t is IOException) {
                activity.netErrDialog.show()
            }
        }
    }
}
