/*
 * Holds one catalogue item read from JSON, with its ids, text fields, image URL, price, quantity
 * limits and an optional nested PricingOptionSerializer. Most fields are nullable and stay null
 * when their key is missing.
 */
package co.ke.eazybooks.customer.serializers

import com.google.gson.annotations.SerializedName

class StationarySerializer {
    @SerializedName("foodCategoryId")
    var foodCategoryId: Int? = null

    @SerializedName("foodDescription")
    var foodDescription: String? = null

    @SerializedName("foodName")
    var foodName: String? = null

    @SerializedName("id")
    var id: Int? = null

    @SerializedName("imgUrl")
    var imgUrl: String? = null

    /**
     * Both quantity limits are non-null Ints, so an absent key gives 0 for minQty and maxQty.
     */
    @SerializedName("maxQty")
    var maxQty: Int = 0

    @SerializedName("minQty")
    var minQty: Int = 0

    @SerializedName("price")
    var price: Int? = null

    /**
     * This nested object stays null when the JSON omits pricingOptions.
     */
    @SerializedName("pricingOptions")
    var pricingOptions: PricingOptionSerializer? = null

    @SerializedName("publisher")
    var publisher: String? = null

    @SerializedName("restaurantName")
    var restaurantName: String? = null

    @SerializedName("vendorId")
    var vendorId: Int? = null
}
