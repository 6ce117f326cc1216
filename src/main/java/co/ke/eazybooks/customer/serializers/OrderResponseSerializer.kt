/*
 * Reads the server's reply to placing an order. The fields are val, so app code can only read
 * them, while Gson sets them by reflection.
 */
package co.ke.eazybooks.customer.serializers

import com.google.gson.annotations.SerializedName

class OrderResponseSerializer {
    @SerializedName("message")
    val message: String? = null

    @SerializedName("orderId")
    val orderId: Int = 0

    @SerializedName("orderNum")
    val orderNum: String? = null

    @SerializedName("statusCode")
    val statusCode: Int? = null
}
