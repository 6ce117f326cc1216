/*
 * Generic Gson reply model: a message and a status code from the camelCase statusCode key.
 */
package co.ke.eazybooks.customer.serializers

import com.google.gson.annotations.SerializedName

class CommonPostResponseSerializer {
    @SerializedName("message")
    val message: String? = null

    @SerializedName("statusCode")
    val statusCode: Int? = null

}
