/*
 * Coordinates read from the short lng and lat keys, both null when absent.
 */
package co.ke.eazybooks.customer.serializers

import com.google.gson.annotations.SerializedName

class LocationSerializer {
    @SerializedName("lng")
    val lng: Double? = null

    @SerializedName("lat")
    val lat: Double? = null
}
