/*
 * Gson model for a banner: the image URL and an optional redirect URL.
 */
package co.ke.eazybooks.customer.serializers

import com.google.gson.annotations.SerializedName

class BannerSerializer {
    @SerializedName("redirectURL")
    var redirectURL: String? = null

    @SerializedName("bannerURL")
    var bannerURL: String = ""
}
