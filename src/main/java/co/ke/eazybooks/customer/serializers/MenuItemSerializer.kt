/*
 * Gson model for one menu item, with vendor, category and price fields plus a nested pricing
 * options object. Nullable fields stay null when their key is absent.
 */
package co.ke.eazybooks.customer.serializers

import com.google.gson.annotations.SerializedName

class MenuItemSerializer {
  /**
   * Stays 0 when the key is absent, as minQty below does.
   */
  @SerializedName("maxQty")
  var maxQty: Int = 0

  @SerializedName("foodDescription")
  var foodDescription: String? = null

  @SerializedName("foodName")
  var foodName: String? = null

  @SerializedName("id")
  var id: Int? = null

  @SerializedName("publisher")
  var publisher: String? = null

  @SerializedName("imgUrl")
  var imgUrl: String? = null

  @SerializedName("vendorId")
  var vendorId: Int? = null

  @SerializedName("foodCategoryId")
  var foodCategoryId: Int? = null

  @SerializedName("restaurantName")
  var restaurantName: String? = null

  /**
   * Nullable here, unlike the non-null Float price in BookSerializer.
   */
  @SerializedName("price")
  var price: Int? = null

  @SerializedName("pricingOptions")
  var pricingOptions: PricingOptionSerializer? = null

  @SerializedName("minQty")
  var minQty: Int = 0
}
