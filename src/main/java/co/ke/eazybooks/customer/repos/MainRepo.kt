/*
 * Empties every table of the shared MainDatabase on a background AsyncTask, so clearDb returns
 * before the tables are empty and gives no completion signal.
 */
package co.ke.eazybooks.customer.repos

import android.os.AsyncTask
import co.ke.eazybooks.customer.data.database.MainDatabase

class MainRepo {

    private val db = MainDatabase.get()

    fun clearDb() {
        ClearDbAsyncTask().execute(db)
    }

    private class ClearDbAsyncTask : AsyncTask<MainDatabase, Void, Void>() {
        override fun doInBackground(vararg params: MainDatabase?): Void? {
            params[0]!!.clearAllTables()
            return null
        }
    }

}
