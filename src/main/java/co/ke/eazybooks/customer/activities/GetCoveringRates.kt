/*
 * Fetches the covering rate and adds a covering charge for each categorised cart item to
 * coveringCharges.
 */
package co.ke.eazybooks.customer.activities

import android.util.Log
import co.ke.eazybooks.customer.retrofit.RetrofitService
import java.io.IOException

internal suspend fun CheckoutActivity.getCoveringRates(service: RetrofitService) {
    val response = service.getCoveringRatesAsync()
    try {
        val coveringRateBody = response.await().body()
        val resCode = response.await().code()
        // On a non-200 response, or a null body, coveringRate and coveringCharges keep their
        // previous values.
        if (resCode == 200) {
            if (coveringRateBody != null) {
                coveringRate = coveringRateBody.rate
                for (i in 0 until items.size) {
                    val cart = items[i]
                    // Items without a category add no covering charge.
                    if (cart.category != null) {
                        Log.e("TAG", "price: ${cart.pricePerUnit}")
                        Log.e("TAG", "cover price: ${(cart.pricePerUnit * (coveringRate / 100)).toInt()}")
                        // The charge is pricePerUnit times coveringRate/100, truncated by toInt;
                        // it adds to the current coveringCharges, which is not reset here.
                        coveringCharges += (cart.pricePerUnit * (coveringRate / 100)).toInt()
                    }
                }
            }
        }
    } catch (throwable: Throwable) {
        // Every failure, including network errors, is only logged, and no charge is added.
        Log.e("TAG", "e: ${throwable.localizedMessage}")
        if (throwable is IOException) {
            // network failures are only logged here
        }
    }
}
