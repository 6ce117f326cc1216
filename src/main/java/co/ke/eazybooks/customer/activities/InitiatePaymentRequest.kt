/*
 * Sends a payment request through the Retrofit service, then hands the awaited reply's code, body
 * and error body, or any thrown error, to the checkout screen on the main thread.
 */
package co.ke.eazybooks.customer.activities

import androidx.lifecycle.lifecycleScope

import co.ke.eazybooks.customer.retrofit.RetrofitService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.RequestBody

suspend fun CheckoutActivity.initiatePaymentRequest(
    service: RetrofitService, params: RequestBody
) {
    val res = service.initiateTransactionAsync(params)
    try {
        // Once the deferred completes, repeated awaits return the same response without sending
        // again.
        val responseBody = res.await().body()
        val resCode = res.await().code()
        val errorBody = res.await().errorBody()

        lifecycleScope.launch(Dispatchers.Main) {
            showPaymentResult(resCode, responseBody, errorBody)
        }
    } catch (t: Throwable) {
        lifecycleScope.launch(Dispatchers.Main) {
            this@initiatePaymentRequest.showPaymentError(t)
        }
    }
}
