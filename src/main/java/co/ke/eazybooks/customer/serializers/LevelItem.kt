/*
 * Data class: equals, hashCode and copy cover all ten properties.
 */
package co.ke.eazybooks.customer.serializers

data class LevelItem(
    var id: Int = 0,
    var title: String = "Understanding Mathematics",
    var categoryName: String? = null,
    var price: Int = 300,
    var imageUri: String? = "https://textbookcentre.com/media/products/2010105000048.jpg",
    var schoolName: String = "Hillview Academy",
    var schoolId: Int = 0,
    var categoryId: Int,
    var publisher: String? = null,
    var description: String? = null,
)
