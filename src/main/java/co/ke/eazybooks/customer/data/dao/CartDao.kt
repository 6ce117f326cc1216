/*
 * Room queries over the cart table, returned as LiveData so observers get fresh results when rows
 * change. The school queries split rows by allow_delivery, and the counts total quantity rather
 * than counting rows.
 */
package co.ke.eazybooks.customer.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import co.ke.eazybooks.customer.data.entities.Cart

@Dao
interface CartDao : BaseDao<Cart> {
    @Query("SELECT * FROM cart WHERE id=:itemId LIMIT 1")
    fun getItem(itemId: Int): LiveData<Cart>

    @Query("SELECT * FROM cart")
    fun getAllItems(): LiveData<List<Cart>>

    @Query("SELECT * FROM cart WHERE school = :schoolId AND allow_delivery = 1")
    fun getSchoolItems(schoolId: Int): LiveData<List<Cart>>

    /**
     * ABORT makes a duplicate primary key fail instead of overwriting, unlike the insert inherited
     * from BaseDao.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun addItem(cart: Cart)

    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun addItems(items: List<Cart>)

    @Update
    fun updateItem(cart: Cart)

    /**
     * SUM over no rows is SQL NULL, so an empty cart gives no 0 here.
     */
    @Query("SELECT SUM(quantity) AS items_count FROM cart")
    fun itemsCount(): LiveData<Int>

    @Query("SELECT SUM(quantity) AS items_count FROM cart WHERE school=:schoolId AND allow_delivery = 1")
    fun schoolItemsCount(schoolId: Int): LiveData<Int>

    /**
     * Holds the rows schoolItemsCount leaves out. The IS NULL test is needed because NULL = 0 is
     * not true in SQL.
     */
    @Query("SELECT SUM(quantity) AS items_count FROM cart WHERE school=:schoolId AND (allow_delivery = 0 OR allow_delivery IS NULL)")
    fun schoolBookItemsCount(schoolId: Int): LiveData<Int>
}
