/*
 * Gives screens one place to read and change the locally stored cart, made up of cart lines and
 * the schools they are grouped under, both kept in the shared MainDatabase and reached through its
 * two DAOs. Reads return the DAO's LiveData unchanged, so the queries and their threading are set
 * in the DAOs. Writes are moved off the calling thread and return nothing, so a caller gets no
 * result or error and sees the outcome only in data it reads afterwards. Writes started with
 * AsyncTask.execute share that class's default serial executor and run one after another in call
 * order, while addItems runs in a coroutine outside that queue.
 */
package co.ke.eazybooks.customer.repos

import android.os.AsyncTask
import androidx.lifecycle.LiveData
import co.ke.eazybooks.customer.data.dao.CartDao
import co.ke.eazybooks.customer.data.dao.CartSchoolDao
import co.ke.eazybooks.customer.data.database.MainDatabase
import co.ke.eazybooks.customer.data.entities.Cart
import co.ke.eazybooks.customer.data.entities.CartSchool
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CartRepo  {

    /**
     * Fetched once for each repo instance, and both DAOs below come from it, so every CartRepo
     * works on whatever MainDatabase.get() returns.
     */
    private val db = MainDatabase.get()
    private val cartDao = db.cartDao
    private val cartSchoolDao = db.cartSchoolDao

    /**
     * Built once when the repo is created, and every getAllItems or getSchools call returns this
     * same object, whereas the keyed reads below ask the DAO again on each call.
     */
    private val items: LiveData<List<Cart>> = cartDao.getAllItems()
    private val schools: LiveData<List<CartSchool>> = cartSchoolDao.getAllItems()

    fun getAllItems(): LiveData<List<Cart>> {
        return items
    }

    fun getSchoolItems(schoolId: Int): LiveData<List<Cart>> {
        return cartDao.getSchoolItems(schoolId)
    }

    fun getSchools(): LiveData<List<CartSchool>> {
        return schools
    }

    fun getSchool(schoolId: Int): LiveData<CartSchool> {
        return cartSchoolDao.getItem(schoolId)
    }

    fun getItem(itemId: Int): LiveData<Cart> {
        return cartDao.getItem(itemId)
    }

    /**
     * An AsyncTask can be executed only once, so each write creates a new task, and the single
     * argument to execute arrives as params[0] in doInBackground.
     */
    fun addItem(cart: Cart) {
        InsertAsync(cartDao).execute(cart)
    }

    /**
     * This write is not queued with the AsyncTask writes, so an addItem followed by addItems may
     * reach the DAO in either order, and GlobalScope ties the coroutine to no screen's lifetime.
     */
    fun addItems(items: MutableList<Cart>) {
        GlobalScope.launch(Dispatchers.IO) {
            cartDao.addItems(items)
        }
    }

    fun addSchool(item: CartSchool) {
        InsertSchoolAsync(cartSchoolDao).execute(item)
    }

    fun updateItem(cart: Cart) {
        UpdateAsyncTask(cartDao).execute(cart)
    }

    fun updateSchool(item: CartSchool) {
        UpdateSchoolAsyncTask(cartSchoolDao).execute(item)
    }

    fun itemsCount(): LiveData<Int> {
        return cartDao.itemsCount()
    }

    fun schoolsCount(): LiveData<Int> {
        return cartSchoolDao.itemsCount()
    }

    fun schoolItemsCount(schoolId: Int): LiveData<Int> {
        return cartDao.schoolItemsCount(schoolId)
    }

    fun schoolBookItemsCount(schoolId: Int): LiveData<Int> {
        return cartDao.schoolBookItemsCount(schoolId)
    }

    fun deleteItem(cart: Cart) {
        DeleteAsyncTask(cartDao).execute(cart)
    }

    fun deleteSchool(item: CartSchool) {
        DeleteSchoolAsyncTask(cartSchoolDao).execute(item)
    }

    companion object {

        /**
         * Each task keeps only its DAO and reads the entity from params[0], so execute must get a
         * non-null entity first: the !! throws on null, an empty call fails on the index, and any
         * further arguments are ignored.
         */
        private class InsertAsync(private val mDao: CartDao) : AsyncTask<Cart, Void, Void>() {

            override fun doInBackground(vararg params: Cart?): Void? {
                mDao.addItem(params[0]!!)
                return null
            }
        }

        private class InsertSchoolAsync(private val mDao: CartSchoolDao) : AsyncTask<CartSchool, Void, Void>() {

            override fun doInBackground(vararg params: CartSchool?): Void? {
                mDao.addItem(params[0]!!)
                return null
            }
        }

        private class UpdateAsyncTask(private val mDao: CartDao) :
            AsyncTask<Cart, Void, Void>() {

            override fun doInBackground(vararg params: Cart?): Void? {
                mDao.updateItem(params[0]!!)
                return null
            }

        }

        private class UpdateSchoolAsyncTask(private val mDao: CartSchoolDao) :
            AsyncTask<CartSchool, Void, Void>() {

            override fun doInBackground(vararg params: CartSchool?): Void? {
                mDao.updateItem(params[0]!!)
                return null
            }

        }

        private class DeleteAsyncTask(private val mDao: CartDao) :
            AsyncTask<Cart, Void, Void>() {

            override fun doInBackground(vararg params: Cart?): Void? {
                mDao.delete(params[0]!!)
                return null
            }

        }

        private class DeleteSchoolAsyncTask(private val mDao: CartSchoolDao) :
            AsyncTask<CartSchool, Void, Void>() {

            override fun doInBackground(vararg params: CartSchool?): Void? {
                mDao.delete(params[0]!!)
                return null
            }

        }

    }

}
