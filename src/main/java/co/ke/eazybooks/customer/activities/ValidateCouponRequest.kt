/*
 * Asks the server whether a coupon applies to the checkout's school, current total and user, then
 * applies or rejects it on the given CheckoutActivity. A valid coupon lowers the total, shows the
 * new total, locks the coupon field and button and marks the coupon as applied. A rejected coupon
 * shows the server's message as a warning. It must run in a coroutine because it awaits the
 * deferred call.
 */
package co.ke.eazybooks.customer.activities

import android.util.Log
import android.widget.TextView
import co.ke.eazybooks.customer.R
import co.ke.eazybooks.customer.app.AppPreferences
import co.ke.eazybooks.customer.retrofit.RetrofitService
import co.ke.eazybooks.customer.serializers.CouponSerializer
import co.ke.eazybooks.customer.utils.currencyFormat
import co.ke.eazybooks.customer.utils.showNetworkError
import co.ke.eazybooks.customer.utils.showWarning
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import java.io.IOException
import kotlinx.coroutines.CancellationException
import org.json.JSONException
import org.json.JSONObject

internal suspend fun validateCouponRequest(
    retrofitService: RetrofitService,
    activity: CheckoutActivity,
    couponCode: String
){
    val validateCouponEndpoint =
        retrofitService.validateCouponAsync(
            activity.schoolId,couponCode,activity.total,AppPreferences.userId
        )
    try {
        val response = validateCouponEndpoint.await()
        var couponSerializer: CouponSerializer? = null
        if (response.body() != null) {
            couponSerializer = response.body()
        }
        val responseCode = response.code()
        val errorBody = response.errorBody()
        // An HTTP 200 only means the server answered; the coupon is accepted only when the body's
        // own statusCode is also 200.
        if (responseCode == 200) {
            activity.hideCouponProgress()
            if (couponSerializer != null && couponSerializer.statusCode != null)
                if (couponSerializer.statusCode == 200) {
                    val couponAmount = couponSerializer.amount
                    // With a total of 1500 and a coupon amount of 200, the total becomes 1300.
                    activity.total = activity.total - couponAmount
                    //Set the new total
                    activity.findViewById<TextView>(R.id.tvTotal).text = currencyFormat(activity.total)
                    // Locking both controls stops the same coupon from being validated again
                    // against the already reduced total.
                    activity.findViewById<TextInputEditText>(R.id.etCoupon).isEnabled = false
                    activity.findViewById<MaterialButton>(R.id.btnCoupon).isEnabled = false
                    activity.couponApplied = true
                }else showWarning(activity, couponSerializer.message!!)
            else {
                showWarning(activity, couponSerializer?.message!!)
            }
        } else {
            activity.hideCouponProgress()
            if (errorBody != null) {
                // The error body is read as JSON with a "message" key; a body that is not such
                // JSON raises JSONException, which the catch treats as a network error.
                val json = JSONObject(errorBody.string())
                val message = json.getString("message")
                showWarning(activity, message)
            }
        }
    } catch (e: Throwable) {
        // Cancellation goes on to the caller. Every other failure hides the progress indicator,
        // but only an IOException or an unreadable error body shows the network error; others are
        // just logged.
        if (e is CancellationException) throw e
        activity.hideCouponProgress()
        Log.d("TAG", "error: " + e.message)
        if (e is IOException || e is JSONException){ showNetworkError(activity) }
    }
}
