/*
 * Holds search results split into book and school lists. Each list starts empty but is typed
 * nullable, so it can also hold null.
 */
package co.ke.eazybooks.customer.serializers

import com.google.gson.annotations.SerializedName

class SearchResponse {
    @SerializedName("books")
    var books: List<BookSerializer>? = mutableListOf()

    @SerializedName("schools")
    var schools: List<SchoolSerializer>? = mutableListOf()
}
