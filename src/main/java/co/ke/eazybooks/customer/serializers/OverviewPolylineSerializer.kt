/*
 * Wraps the single points string from the JSON key points, which stays null if the key is absent.
 */
package co.ke.eazybooks.customer.serializers

import com.google.gson.annotations.SerializedName

class OverviewPolylineSerializer {
    @SerializedName("points")
    var points: String? = null
}
