package co.ke.eazybooks.customer.serializers

import com.google.gson.annotations.SerializedName

/**
 * A door-step delivery zone and its charges.
 */
class DeliveryZone {
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("title")
    var title: String? = null

    @SerializedName("charges")
    var charges: Float = 0f
}
