package co.ke.eazybooks.customer.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A school with items in the cart. itemCount is stored in the quantity column.
 */
@Entity(tableName = "school_cart")
data class CartSchool(
    @PrimaryKey
    val id: Int,
    val name: String? = null,
    @ColumnInfo(name = "quantity")
    val itemCount: Int = 0,
    val locationId: Int = 0
)
