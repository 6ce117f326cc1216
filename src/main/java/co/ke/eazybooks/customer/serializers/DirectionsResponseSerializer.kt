/*
 * Top-level directions reply: a list of routes plus a status string and an optional error message,
 * each null when absent.
 */
package co.ke.eazybooks.customer.serializers

import com.google.gson.annotations.SerializedName

class DirectionsResponseSerializer {
    @SerializedName("routes")
    var routes: List<RouteSerializer>? = null

    @SerializedName("status")
    val status: String? = null

    @SerializedName("error_message")
    val errorMessage: String? = null
}
