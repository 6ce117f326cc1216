/*
 * Room access to the school_cart table, following the cart queries. It offers LiveData lookups by
 * id or for all rows, an add that fails on a duplicate key, and a quantity total.
 */
package co.ke.eazybooks.customer.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import co.ke.eazybooks.customer.data.entities.CartSchool

@Dao
interface CartSchoolDao : BaseDao<CartSchool> {
    @Query("SELECT * FROM school_cart WHERE id=:schoolId LIMIT 1")
    fun getItem(schoolId: Int): LiveData<CartSchool>

    @Query("SELECT * FROM school_cart")
    fun getAllItems(): LiveData<List<CartSchool>>

    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun addItem(item: CartSchool)

    @Update
    fun updateItem(item: CartSchool)

    /**
     * As with the cart count, an empty table sums to NULL, not 0.
     */
    @Query("SELECT SUM(quantity) AS school_pack_items_count FROM school_cart")
    fun itemsCount(): LiveData<Int>
}
