package co.ke.eazybooks.customer.serializers

import com.google.gson.annotations.SerializedName

/**
 * The signed-in customer, as AppPreferences keeps it. statusCode 200 means the credentials matched.
 */
class SignInResponseSerializer {
    @SerializedName("message")
    val message: String? = null

    @SerializedName("statusCode")
    val statusCode: Int? = null

    @SerializedName("userId")
    val userId: Int = 0

    @SerializedName("fullName")
    val fullName: String? = null

    @SerializedName("email")
    val email: String? = null

    @SerializedName("phoneNo")
    val phoneNo: String? = null
}
