/*
 * Fetches the banner list from within a coroutine and reflects the outcome in OverviewActivity's
 * slider. After the response is awaited, the slider progress is hidden. A 200 reply either fills
 * activity.banners and shows the pager with its indicator, or hides both when the list is empty.
 * Other codes show the server's "message" as a warning. Any exception is logged, and a
 * network-error dialog appears only for an IOException.
 */
package co.ke.eazybooks.customer.activities

import android.util.Log
import co.ke.eazybooks.customer.R
import co.ke.eazybooks.customer.retrofit.RetrofitService
import co.ke.eazybooks.customer.utils.makeGone
import co.ke.eazybooks.customer.utils.makeVisible
import co.ke.eazybooks.customer.utils.showWarning
import co.ke.eazybooks.customer.views.WrapContentViewPager
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator
import java.io.IOException
import org.json.JSONObject

internal class GetBannersLoader (private val service:RetrofitService, private val activity:OverviewActivity) {

    suspend fun load () {
        val result = service.getBannersAsync()
        try {

            // The three awaits all return the same completed response, and only the first one
            // suspends.
            val data = result.await().body()
            val code = result.await().code()
            val errorBody = result.await().errorBody()

            // Hide slider progress bar
            activity.hideSliderProgress()

            // Check if content successful or not
            if (code == 200){

                // This is set on every 200 reply, even a null body, and a null body leaves the
                // slider's visibility unchanged.
                activity.bannersFetched = true

                if (data != null) {
                    if (data.isNotEmpty()){

                        // Update Content and Notify slider adapter
                        activity.banners.clear()
                        activity.banners.addAll(data)
                        activity.contentSliderAdapter.notifyDataSetChanged()

                        // show slider
                        val viewPager = activity.findViewById<WrapContentViewPager>(R.id.viewPager)
                        viewPager.makeVisible()
                        val indicator = activity.findViewById<ScrollingPagerIndicator>(R.id.indicator)
                        indicator.makeVisible()

                    }else{
                        // hide slider
                        val viewPager = activity.findViewById<WrapContentViewPager>(R.id.viewPager)
                        viewPager.makeGone()
                        val indicator = activity.findViewById<ScrollingPagerIndicator>(R.id.indicator)
                        indicator.makeGone()
                    }
                }
            }else{
                if (errorBody != null){
                    // A body that is not JSON or lacks "message" throws here and ends in the catch
                    // below, which only logs it.
                    val errorObj = JSONObject(errorBody.string())
                    activity.showWarning(errorObj.getString("message"))
                }
            }

        } catch (t: Throwable) {

            activity.hideSliderProgress()

            Log.e("TAG", "error: " + t.localizedMessage)
            if (t is IOException) {
                activity.netErrDialog.show()
            }
        }
    }
}
