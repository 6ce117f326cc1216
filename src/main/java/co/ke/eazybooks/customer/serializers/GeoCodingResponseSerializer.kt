/*
 * Top-level geocoding reply: a list of results, each parsed as AddressComponentsSerializer, plus a
 * status string and an optional error message.
 */
package co.ke.eazybooks.customer.serializers

import com.google.gson.annotations.SerializedName

class GeoCodingResponseSerializer {
    @SerializedName("results")
    val results: List<AddressComponentsSerializer>? = null

    @SerializedName("status")
    val status: String? = null

    @SerializedName("error_message")
    val errorMessage: String? = null
}
