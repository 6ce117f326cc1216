/*
 * Holds one order's summary, each field bound by Gson to its annotated key.
 */
package co.ke.eazybooks.customer.serializers

import com.google.gson.annotations.SerializedName

class OrderSerializer {
    /**
     * The amounts fall back to 0f and the other fields to null when their keys are absent.
     */
    @SerializedName("coveringAmount")
    var coveringAmount: Float = 0f

    @SerializedName("dateTime")
    var dateTime: String? = null

    @SerializedName("id")
    var id: Int? = null

    @SerializedName("orderNo")
    var orderNo: String? = null

    @SerializedName("orderStatus")
    var orderStatus: String? = null

    @SerializedName("orderTotal")
    var orderTotal: Float = 0f

    @SerializedName("shippingCost")
    var shippingCost: Float = 0f
}
