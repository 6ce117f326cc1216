/*
 * Holds a category's id and menuName, which fall back to 0 and an empty string when absent.
 */
package co.ke.eazybooks.customer.serializers

import com.google.gson.annotations.SerializedName

class StationeryCategorySerializer {
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("menuName")
    var menuName: String = ""
}
