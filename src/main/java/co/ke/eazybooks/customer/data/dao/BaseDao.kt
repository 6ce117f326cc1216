/*
 * Gives Room insert, update and delete for any entity type. On a key clash, insert replaces the
 * existing row instead of failing.
 */
package co.ke.eazybooks.customer.data.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

interface BaseDao<T> {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(obj: T)

    @Update
    fun update(obj: T)

    @Delete
    fun delete(obj: T)
}
