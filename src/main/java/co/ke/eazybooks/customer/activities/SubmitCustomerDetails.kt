/*
 * Sends the name and email with the activity's location id, dismisses the progress dialog on every
 * path, then reports the outcome. Success is shown only when both the HTTP code and the body's
 * statusCode are 200. Otherwise the server's message is shown as a warning.
 */
package co.ke.eazybooks.customer.activities

import co.ke.eazybooks.customer.R
import co.ke.eazybooks.customer.retrofit.RetrofitService
import co.ke.eazybooks.customer.utils.showNetworkError
import co.ke.eazybooks.customer.utils.showSuccess
import co.ke.eazybooks.customer.utils.showWarning
import org.json.JSONObject

suspend fun submitCustomerDetails(
    service: RetrofitService,
    activity: OverviewActivity,
    name: String,
    email: String
) {
    val deferred = service.subscribeCustomerAsync(activity.locationId, name, email)

    try {
        val response = deferred.await().body()
        val code = deferred.await().code()
        val errorBody = deferred.await().errorBody()

        if (code == 200) {
            activity.progressDialog.dismiss()
            // An HTTP 200 with any other statusCode shows the body's message. A null body makes
            // the !! throw, and the catch below handles it.
            if (response?.statusCode == 200) {
                activity.showSuccess(
                    activity.getString(R.string.details_submit_success)
                )
            } else activity.showWarning(response?.message!!)
        } else {
            activity.progressDialog.dismiss()
            // A non-200 reply without an error body only dismisses the dialog.
            if (errorBody != null) {
                val errorJson = JSONObject(errorBody.string())
                val message = errorJson.getString("message")
                activity.showWarning(message)
            }
        }
    } catch (t: Throwable) {
        activity.progressDialog.dismiss()

        // Any failure, including a reply without a message, shows the network error.
        activity.showNetworkError()
    }
}
