/*
 * Reads a payment reply's message, status code and transaction id into read-only fields, each of
 * which stays null when absent.
 */
package co.ke.eazybooks.customer.serializers

import com.google.gson.annotations.SerializedName

class PaymentResponseSerializer {
    @SerializedName("message")
    val message: String? = null

    @SerializedName("statusCode")
    val statusCode: Int? = null

    @SerializedName("transactionId")
    val transactionId: String? = null
}
