/*
 * Holds a location's id and name, which fall back to 0 and an empty string when absent.
 */
package co.ke.eazybooks.customer.serializers

import com.google.gson.annotations.SerializedName

class SchoolLocationSerializer {
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("locationName")
    var locationName: String = ""
}
