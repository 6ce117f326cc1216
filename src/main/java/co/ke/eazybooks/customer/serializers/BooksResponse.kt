/*
 * Gson model for a page of books: the list of BookSerializer items plus optional pagination
 * details.
 */
package co.ke.eazybooks.customer.serializers

import com.google.gson.annotations.SerializedName

class BooksResponse {
    @SerializedName("data")
    var data: List<BookSerializer> = ArrayList()

    @SerializedName("pagination")
    var pagination: PaginationSerializer? = null
}
