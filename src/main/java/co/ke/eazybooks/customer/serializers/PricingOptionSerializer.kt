/*
 * Groups a base price, a pricingtype string and a list of PriceSerializer variations. The list
 * falls back to empty rather than null.
 */
package co.ke.eazybooks.customer.serializers

import com.google.gson.annotations.SerializedName

class PricingOptionSerializer {
    @SerializedName("price")
    var price: Int = 0

    @SerializedName("pricingtype")
    var pricingtype: String? = null

    @SerializedName("prices")
    var prices: List<PriceSerializer> = mutableListOf()
}
