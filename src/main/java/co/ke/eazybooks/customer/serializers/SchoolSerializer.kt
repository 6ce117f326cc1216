/*
 * Carries a school's id, name and logoUrl. Since it has no annotations, Gson matches the JSON keys
 * to the property names as written.
 */
package co.ke.eazybooks.customer.serializers

data class SchoolSerializer(
    var id: Int = 0,
    var name: String?,
    var logoUrl: String?
)
