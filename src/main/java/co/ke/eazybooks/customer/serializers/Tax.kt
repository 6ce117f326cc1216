package co.ke.eazybooks.customer.serializers

import com.google.gson.annotations.SerializedName

/**
 * value is a whole percentage of the total, e.g. 16.
 */
class Tax {
    @SerializedName("name")
    var name: String? = null

    @SerializedName("value")
    var value: Int = 0
}
