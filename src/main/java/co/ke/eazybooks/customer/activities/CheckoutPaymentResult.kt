/*
 * Turns the HTTP code and parsed body of a payment request into feedback after closing the
 * progress dialog. Success needs both the HTTP code and the body's statusCode to be 200.
 */
package co.ke.eazybooks.customer.activities

import android.util.Log
import co.ke.eazybooks.customer.R
import co.ke.eazybooks.customer.serializers.CommonResponse2
import co.ke.eazybooks.customer.utils.showWarning
import okhttp3.ResponseBody
import org.json.JSONObject

internal fun CheckoutActivity.showPaymentResult(
    resCode: Int,
    body: CommonResponse2?,
    errorBody: ResponseBody?
) {
    progressDialog.dismiss()

    when (resCode) {
        200 -> when (body?.statusCode) {
          200 -> {
              showSuccessDialog(
                  getString(R.string.complete_trans),
                  getString(R.string.enter_mpesa_pin)
              )
              // On success a dialog asks for the PIN, and the status and countdown runnables are
              // posted to their handlers.
              paymentStatusHandler.post(
                  paymentStatusRunnable
              )

              countDownHandler.post(
                countDownRunnable
              )
          }

            else -> {
               // The HTTP call succeeded but the body reports another status, so its message is
               // shown, or empty text if it is null.
               showWarning(
                   this,
                   body?.message.orEmpty()
                )
                Log.e("TAG", "message: ${body?.message}")
            }
        }

        else -> {
            // For other HTTP codes the JSON error body's "message" is shown, and nothing is shown
            // when there is no error body.
            errorBody?.let { err ->
                val message = JSONObject(err.string())
                showWarning(
                  this,message.getString("message")
                )
            }
        }
    }
}
