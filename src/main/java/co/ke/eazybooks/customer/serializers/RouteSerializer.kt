/*
 * Holds a route's legs and its overview polyline, and both stay null when missing.
 */
package co.ke.eazybooks.customer.serializers

import com.google.gson.annotations.SerializedName

class RouteSerializer {
    @SerializedName("legs")
    var legs: List<LegSerializer>? = null

    /**
     * The annotation maps the snake_case JSON key onto the camelCase property.
     */
    @SerializedName("overview_polyline")
    var overviewPolyline: OverviewPolylineSerializer? = null
}
