package co.ke.eazybooks.customer.app

import android.app.Application
import co.ke.eazybooks.customer.data.database.MainDatabase

/**
 * Named in the manifest. Opens the preferences and the cart store before any screen starts.
 */
class CustomerApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        AppPreferences.init(this)
        MainDatabase.init(this)
    }
}
