/*
 * Coordinates read from the full longitude and latitude keys, unlike the lng and lat keys of
 * LocationSerializer.
 */
package co.ke.eazybooks.customer.serializers

import com.google.gson.annotations.SerializedName

class LocationAltSerializer {
    @SerializedName("longitude")
    val longitude: Double? = null

    @SerializedName("latitude")
    val latitude: Double? = null
}
