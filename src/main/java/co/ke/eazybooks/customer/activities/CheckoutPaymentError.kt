/*
 * Closes the payment progress dialog, logs the failure, and shows a network error only for an
 * IOException.
 */
package co.ke.eazybooks.customer.activities

import android.util.Log
import co.ke.eazybooks.customer.utils.showNetworkError
import java.io.IOException

internal fun CheckoutActivity.showPaymentError(e: Throwable) {
    progressDialog.dismiss()
    Log.e("TAG", "mes: ${e.localizedMessage}")

    when (e) {
        is IOException -> {
            showNetworkError(this)
        }
    }
}
