package co.ke.eazybooks.customer.network_requests

import android.util.Log
import co.ke.eazybooks.customer.app.AppPreferences
import co.ke.eazybooks.customer.retrofit.RetrofitFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Registers this device's token for the signed-in user. firstTimeTokenSent is set only once the
 * server accepts it, so a failed attempt is repeated on the next start.
 */
fun sendToken() {
    val token = AppPreferences.deviceToken ?: return
    val userId = AppPreferences.userId
    GlobalScope.launch(Dispatchers.IO) {
        try {
            val response = RetrofitFactory.makeRetrofitService().updateTokenAsync(token, userId).await()
            if (response.code() == 200 && response.body()?.statusCode == 200) {
                AppPreferences.firstTimeTokenSent = true
            }
        } catch (t: Throwable) {
            Log.e("TAG", "sendToken: ${t.localizedMessage}")
        }
    }
}
