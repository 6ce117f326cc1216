package co.ke.eazybooks.customer.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One catalogue item in the cart, keyed by the item's own id. category is set (1) for books and
 * null for other items; initialPricePerUnit is the unit price the item was added at.
 */
@Entity(tableName = "cart")
data class Cart(
    @PrimaryKey
    val id: Int,
    val name: String,
    val imageUri: String? = null,
    @ColumnInfo(name = "allow_delivery")
    val allowDelivery: Boolean? = null,
    val initialPricePerUnit: Int,
    var quantity: Int,
    val pricePerUnit: Int,
    val priceOptionId: Int? = null,
    @ColumnInfo(name = "school")
    val schoolId: Int = 0,
    val category: Int? = null,
    val grade: String? = null
)
