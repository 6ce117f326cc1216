/*
 * Carries the page numbers and item count from a paged JSON response, and each Int falls back to 0
 * when its key is missing.
 */
package co.ke.eazybooks.customer.serializers

import com.google.gson.annotations.SerializedName

class PaginationSerializer {
    @SerializedName("currentPage")
    var currentPage: Int = 0

    @SerializedName("lastPage")
    var lastPage: Int = 0

    @SerializedName("totalItems")
    var totalItems: Int = 0
}
