package co.ke.eazybooks.customer.serializers

import com.google.gson.annotations.SerializedName

class GeometrySerializer {
    @SerializedName("location")
    val location: LocationSerializer? = null

    /**
     * The key is read exactly as "location_type". A different spelling leaves this null.
     */
    @SerializedName("location_type")
    val locationType: String? = null

}
