/*
 * Reply model that reads the code from the snake_case status_code key; the code stays 0 if the key
 * is absent.
 */
package co.ke.eazybooks.customer.serializers

import com.google.gson.annotations.SerializedName

class CommonResponse2 {
    @SerializedName("status_code")
    val statusCode: Int = 0

    @SerializedName("message")
    val message: String? = null
}
