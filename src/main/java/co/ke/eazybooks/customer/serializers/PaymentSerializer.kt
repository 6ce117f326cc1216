/*
 * Holds payment account data from JSON: an accNum string, a nullable status code and the three
 * flags isPaybill, isPhoneNumber and isTill. Each flag stays false unless the JSON sets it to
 * true.
 */
package co.ke.eazybooks.customer.serializers

import com.google.gson.annotations.SerializedName

class PaymentSerializer {
    @SerializedName("accNum")
    var accNum: String? = null

    @SerializedName("isPaybill")
    var isPaybill: Boolean = false

    @SerializedName("isPhoneNumber")
    var isPhoneNumber: Boolean = false

    @SerializedName("isTill")
    var isTill: Boolean = false

    @SerializedName("statusCode")
    var statusCode: Int? = null
}
