/*
 * Gson reply for a coupon: a message, a status code and an integer amount that stays 0 when
 * absent.
 */
package co.ke.eazybooks.customer.serializers

import com.google.gson.annotations.SerializedName

class CouponSerializer {
    @SerializedName("message")
    val message: String? = null

    @SerializedName("statusCode")
    val statusCode: Int? = null

    @SerializedName("amount")
    val amount: Int = 0
}
