/*
 * A subject as Gson reads it: an id and subjectName, both defaulting.
 */
package co.ke.eazybooks.customer.serializers

import com.google.gson.annotations.SerializedName

class SubjectSerializer {
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("subjectName")
    var subjectName: String = ""
}
