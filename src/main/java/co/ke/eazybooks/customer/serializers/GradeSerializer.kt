package co.ke.eazybooks.customer.serializers

import com.google.gson.annotations.SerializedName

/**
 * A grade (catalogue category). Same shape as StationeryCategorySerializer.
 */
class GradeSerializer {
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("menuName")
    var menuName: String = ""
}
