/*
 * A supply partner as Gson reads it: name and logo URL, both nullable.
 */
package co.ke.eazybooks.customer.serializers

import com.google.gson.annotations.SerializedName

class SupplyPartnerSerializer {
    @SerializedName("name")
    var name: String? = null

    @SerializedName("logoUrl")
    var logoUrl: String? = null
}
