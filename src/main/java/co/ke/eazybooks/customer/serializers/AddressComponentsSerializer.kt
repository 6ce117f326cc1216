/*
 * Gson maps one geocoding result into this: the formatted address, a nested geometry object and
 * the list of address components.
 */
package co.ke.eazybooks.customer.serializers

import com.google.gson.annotations.SerializedName

class AddressComponentsSerializer {
    @SerializedName("formatted_address")
    val formattedAddress: String? = null

    @SerializedName("geometry")
    val geometry: GeometrySerializer? = null

    @SerializedName("address_components")
    val addressComponents: List<AddressComponentSerializer>? = null

}
