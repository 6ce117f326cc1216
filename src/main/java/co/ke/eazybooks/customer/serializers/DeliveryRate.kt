package co.ke.eazybooks.customer.serializers

import com.google.gson.annotations.SerializedName

/**
 * A delivery schedule rate. charges is added to the checkout total.
 */
class DeliveryRate {
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("name")
    var name: String? = null

    @SerializedName("charges")
    var charges: Float = 0f
}
