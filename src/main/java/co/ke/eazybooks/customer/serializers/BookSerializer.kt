/*
 * Gson model for one book in BooksResponse.data. Nullable fields stay null when their key is
 * missing, while non-null ones keep their empty or zero default.
 */
package co.ke.eazybooks.customer.serializers

import com.google.gson.annotations.SerializedName

class BookSerializer {
    @SerializedName("grade")
    var grade: String? = null

    @SerializedName("id")
    var id: Int? = null

    @SerializedName("imgUrl")
    var imgUrl: String? = null

    /**
     * Stays 0F if the price key is absent, so a zero price cannot be told apart from a missing
     * one.
     */
    @SerializedName("price")
    var price: Float = 0F

    @SerializedName("recommended")
    var recommended: String? = null

    @SerializedName("name")
    var name: String = ""

    @SerializedName("description")
    var description: String = ""

    @SerializedName("approvedByKICD")
    var approvedByKICD: String = ""

    @SerializedName("usage")
    var usage: String = ""

    @SerializedName("publisherLogo")
    var publisherLogo: String = ""

    @SerializedName("publisher")
    var publisher: String = ""

    @SerializedName("priority")
    var priority: String = ""
}
