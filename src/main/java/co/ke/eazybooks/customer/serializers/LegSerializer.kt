/*
 * One leg of a directions route: distance and duration objects, start and end addresses, their
 * coordinates as LocationSerializer, and the list of steps in JSON order.
 */
package co.ke.eazybooks.customer.serializers

import com.google.gson.annotations.SerializedName

class LegSerializer {
    @SerializedName("distance")
    var distance: DistanceSerializer? = null

    @SerializedName("duration")
    var duration: DurationSerializer? = null

    @SerializedName("end_address")
    var endAddress: String? = null

    @SerializedName("end_location")
    var endLocation: LocationSerializer? = null

    @SerializedName("start_address")
    var startAddress: String? = null

    @SerializedName("start_location")
    var startLocation: LocationSerializer? = null

    /**
     * Every field here is nullable, so callers must check each one before use.
     */
    @SerializedName("steps")
    var steps: List<StepSerializer>? = null
}
