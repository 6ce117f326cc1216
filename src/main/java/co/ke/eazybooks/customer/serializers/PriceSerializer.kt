/*
 * Describes one named price variation and its id, and all three fields stay null when their keys
 * are missing.
 */
package co.ke.eazybooks.customer.serializers

import com.google.gson.annotations.SerializedName

class PriceSerializer {
    @SerializedName("id")
    var id: Int? = null

    @SerializedName("variationName")
    var variationName: String? = null

    @SerializedName("variationPrice")
    var variationPrice: Int? = null
}
