/*
 * Places an order through the Retrofit service and handles the reply on the checkout screen's main
 * thread. Success needs both HTTP 200 and a body statusCode of 200. On success, the cart items and
 * their school record are deleted, the order number is shown in a dialog and an EventBus event is
 * posted. Other replies show a warning taken from the body or error body. Thrown failures dismiss
 * the progress dialog and show a network error only for I/O errors.
 */
package co.ke.eazybooks.customer.activities

import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope

import co.ke.eazybooks.customer.R
import co.ke.eazybooks.customer.data.NewEvent
import co.ke.eazybooks.customer.data.entities.CartSchool
import co.ke.eazybooks.customer.repos.CartRepo
import co.ke.eazybooks.customer.retrofit.RetrofitService
import co.ke.eazybooks.customer.utils.showNetworkError
import co.ke.eazybooks.customer.utils.showSuccess
import co.ke.eazybooks.customer.utils.showWarning

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

import java.io.IOException

suspend fun CheckoutActivity.placeOrderRequest(
    service: RetrofitService, params: RequestBody
) {
    // The awaits sit inside the try, so failures raised by await reach the catch below; the three
    // awaits read one completed response.
    val res = service.placeOrderAsync(params)
    try {
        val responseBody = res.await().body()
        val resCode = res.await().code()
        val errorBody = res.await().errorBody()

        lifecycleScope.launch(Dispatchers.Main) {
            // The progress dialog is dismissed first on every reply path, before any warning or
            // dialog appears.
            progressDialog.dismiss()
            if (resCode == 200) {
                // For example, HTTP 200 with a body whose statusCode is 400 falls to the else
                // branch and shows that body's message.
                if (responseBody != null && responseBody.statusCode == 200) {
                    showSuccess(this@placeOrderRequest, getString(R.string.order_place_success))
                    // The school record is removed only after each entry in items is deleted, each
                    // through a fresh CartRepo instance.
                    val cartSchool = CartSchool(this@placeOrderRequest.schoolId)
                    for (item in items) {
                        CartRepo().deleteItem(item)
                    }

                    CartRepo().deleteSchool(cartSchool)

                    val orderNo = getString(R.string.order_no_is)
                    // The order-number label and responseBody.orderNum are passed as format
                    // arguments to the dialog text resource.
                    val text = getString(R.string.order_dialog_txt, orderNo, responseBody.orderNum)
                    val spannableString = SpannableString(text)
                    val clickableSpan = object : ClickableSpan() {
                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.isUnderlineText = false
                            ds.color = ContextCompat.getColor(
                                this@placeOrderRequest, R.color.colorBlack
                            )
                            ds.typeface = ResourcesCompat.getFont(
                                this@placeOrderRequest, R.font.poppins_bold
                            )
                        }
                        override fun onClick(view: View) {}
                    }
                    orderTv.text = spannableString
                    orderId = responseBody.orderId
                    alertDialog.show()
                    // A NewEvent built with 1 is posted to the default EventBus, reaching any
                    // subscriber registered there for that type.
                    val event = NewEvent(1)
                    EventBus.getDefault().post(event)
                } else {
                    // A reply without a message shows the network error, as a failed request does.
                    val message = responseBody?.message
                    if (message != null) showWarning(this@placeOrderRequest, message)
                    else showNetworkError(this@placeOrderRequest)
                    Log.e("TAG", "message: ${responseBody?.message}")
                }
            } else if (errorBody != null) {
                // The error body is read as a JSON object, and its "message" field is shown; any
                // other body shows the network error. A non-200 response without an error body
                // only dismisses the dialog.
                try {
                    val jObjError = JSONObject(errorBody.string())
                    val message = jObjError.getString("message")
                    showWarning(this@placeOrderRequest, message)
                } catch (e: JSONException) {
                    showNetworkError(this@placeOrderRequest)
                }
            }
        }
    } catch (t: Throwable) {
        // Any error from await lands here: the dialog is dismissed and the message logged, but
        // only an IOException shows the network error, so other failures give no on-screen
        // message.
        lifecycleScope.launch(Dispatchers.Main) {
            progressDialog.dismiss()

            Log.e("TAG", "mes: ${t.localizedMessage}")

            if (t is IOException) {
                showNetworkError(this@placeOrderRequest)
            }
        }
    }
}
