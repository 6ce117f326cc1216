/*
 * Holds one order's full details as Gson reads them from JSON, each field bound to the key in its
 * annotation. The class has no constructor parameters, so Gson builds it through the no-arg
 * constructor. Any key missing from the JSON leaves that field at its initial value.
 */
package co.ke.eazybooks.customer.serializers

import com.google.gson.annotations.SerializedName

class OrderDetailsSerializer {
    /**
     * Both item lists start empty, so an order with no books or no stationery reads as an empty
     * list rather than null.
     */
    @SerializedName("booklist")
    var booklist: List<OrderItemSerializer> = mutableListOf()

    @SerializedName("stationery")
    var stationery: List<OrderItemSerializer> = mutableListOf()

    @SerializedName("cancellable")
    var cancellable: Boolean = false

    @SerializedName("className")
    var className: String? = null

    /**
     * These Float amounts fall back to 0f when their keys are absent.
     */
    @SerializedName("coveringAmount")
    var coveringAmount: Float = 0f

    @SerializedName("dateTime")
    var dateTime: String? = null

    @SerializedName("declineComments")
    var declineComments: String? = null

    @SerializedName("deliveryConvenienceFee")
    var deliveryConvenienceFee: Float = 0f

    /**
     * Unlike most text fields here, this one falls back to an empty string instead of null.
     */
    @SerializedName("deliveryConvenienceName")
    var deliveryConvenienceName: String = ""

    @SerializedName("deliveryFee")
    var deliveryFee: Float = 0f

    @SerializedName("deliveryMode")
    var deliveryMode: String? = null

    @SerializedName("deliveryRateName")
    var deliveryRateName: String = ""

    @SerializedName("deliveryZone")
    var deliveryZone: String? = null

    @SerializedName("discount")
    var discount: Float = 0f

    @SerializedName("instructions")
    var instructions: String? = null

    @SerializedName("orderNo")
    var orderNo: String? = null

    @SerializedName("restaurantName")
    var restaurantName: String? = null

    @SerializedName("schoolName")
    var schoolName: String? = null

    @SerializedName("shippingCost")
    var shippingCost: Float = 0f

    @SerializedName("status")
    var status: String? = null

    @SerializedName("studentName")
    var studentName: String? = null

    @SerializedName("total")
    var total: Float = 0f

    @SerializedName("deliveryAddress")
    var deliveryAddress: String = ""

    @SerializedName("deliveryArea")
    var deliveryArea: String = ""
}
