/*
 * Holds one points string from the JSON key points, the same shape as OverviewPolylineSerializer.
 */
package co.ke.eazybooks.customer.serializers

import com.google.gson.annotations.SerializedName

class PolylineSerializer {
    @SerializedName("points")
    var points: String? = null
}
