/*
 * Room generates the concrete class and the two DAOs from these abstract members. init must run
 * before get, since instance is lateinit and reading it earlier throws.
 */
package co.ke.eazybooks.customer.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import co.ke.eazybooks.customer.data.dao.CartDao
import co.ke.eazybooks.customer.data.dao.CartSchoolDao
import co.ke.eazybooks.customer.data.entities.Cart
import co.ke.eazybooks.customer.data.entities.CartSchool

/**
 * The local cart store. init runs once when the app starts (CustomerApplication); get() hands out
 * that one instance.
 */
@Database(entities = [Cart::class, CartSchool::class], version = 1, exportSchema = false)
abstract class MainDatabase : RoomDatabase() {

    abstract val cartDao: CartDao
    abstract val cartSchoolDao: CartSchoolDao

    companion object {
        private const val NAME = "main_database"

        private lateinit var instance: MainDatabase

        fun init(context: Context) {
            // No migration or fallback is given. After any entity change, Room will not open the
            // existing file unless version 1 is raised and a migration or fallback is supplied.
            instance = Room.databaseBuilder(context, MainDatabase::class.java, NAME).build()
        }

        fun get(): MainDatabase {
            return instance
        }
    }
}
