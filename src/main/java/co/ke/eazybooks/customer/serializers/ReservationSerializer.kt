/*
 * Holds one reservation read from JSON: the client's name and phone, party size, date, time,
 * status, vendor and comments.
 */
package co.ke.eazybooks.customer.serializers

import com.google.gson.annotations.SerializedName

class ReservationSerializer {
    @SerializedName("comments")
    var comments: String? = null

    @SerializedName("nameOfClient")
    var nameOfClient: String? = null

    /**
     * The party size is a non-null Int that falls back to 0 when its key is absent, and every
     * other field here falls back to null.
     */
    @SerializedName("numOfPeople")
    var numOfPeople: Int = 0

    @SerializedName("phoneNumber")
    var phoneNumber: String? = null

    @SerializedName("reservationDate")
    var reservationDate: String? = null

    @SerializedName("reservationTime")
    var reservationTime: String? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName("vendorName")
    var vendorName: String? = null
}
