/*
 * Holds a single float read from the rate key, 0F if absent.
 */
package co.ke.eazybooks.customer.serializers

import com.google.gson.annotations.SerializedName

class CoveringRate {
    @SerializedName("rate")
    var rate: Float = 0F
}
