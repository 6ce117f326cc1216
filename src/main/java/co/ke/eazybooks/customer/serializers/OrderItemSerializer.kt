package co.ke.eazybooks.customer.serializers

import com.google.gson.annotations.SerializedName

/**
 * One line of an order. qty 0 marks an item the supplier could not cover.
 */
class OrderItemSerializer {
    @SerializedName("name")
    var name: String? = null

    @SerializedName("variationName")
    var variationName: String? = null

    @SerializedName("qty")
    var qty: Int = 0

    @SerializedName("price")
    var price: Int = 0
}
