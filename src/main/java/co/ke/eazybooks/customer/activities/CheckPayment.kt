/*
 * Checks whether a checkout payment has gone through, then either places the order or schedules
 * another check. The deferred response is awaited here, and the UI work then runs on the main
 * thread. The payment counts as complete only when the HTTP code is 200 and the body's statusCode
 * is also 200. Every other outcome, including a thrown error, posts paymentStatusRunnable again
 * after ten seconds.
 */
package co.ke.eazybooks.customer.activities

import android.util.Log
import androidx.lifecycle.lifecycleScope
import co.ke.eazybooks.customer.retrofit.RetrofitService
import co.ke.eazybooks.customer.utils.showNetworkError
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

internal suspend fun CheckoutActivity.checkPayment(
    service: RetrofitService,
    params: RequestBody
) {
    val response = service.checkPaymentAsync(params)
    try {
        // Awaiting the same Deferred three times returns its one completed result each time, so no
        // extra request is made.
        val serializer = response.await().body()
        val resCode = response.await().code()
        val errorBody = response.await().errorBody()
        // Launching in lifecycleScope means this block is cancelled if the activity is destroyed,
        // so no further check is posted after that.
        lifecycleScope.launch(Dispatchers.Main) {
            if (resCode == 200) {
                // A 200 response whose body carries any other statusCode, or none, is treated as
                // still pending.
                if (serializer?.statusCode != null && serializer.statusCode == 200) {
                    // The activity leaves EventBus once the payment succeeds.
                    if (EventBus.getDefault().isRegistered(this@checkPayment)) {
                        EventBus.getDefault().unregister(this@checkPayment)
                    }
                    val transactionId = serializer.transactionId
                    // A missing transaction id is stored as an empty string.
                    transId = transactionId ?: ""
                    successDialog.dismiss()
                    countDownHandler.removeCallbacksAndMessages(null)
                    placeOder()
                } else {
                    // Payment not confirmed yet: poll again later
                    paymentStatusHandler.postDelayed(paymentStatusRunnable, 10000)
                    Log.e("TAG", "message: ${serializer?.message}")
                }
            } else {
                // Not answered either: poll again later. The error body may not be JSON.
                paymentStatusHandler.postDelayed(paymentStatusRunnable, 10000)
                if (errorBody != null) runCatching { JSONObject(errorBody.string()) }
            }
        }
    } catch (throwable: Throwable) {
        Log.e("TAG", "mes: ${throwable.localizedMessage}")
        lifecycleScope.launch(Dispatchers.Main) {
            // A failed check is tried again later. Only network failures show the user an error.
            paymentStatusHandler.postDelayed(paymentStatusRunnable, 10000)
            if (throwable is IOException) {
                showNetworkError(this@checkPayment)
            }
        }
    }
}
