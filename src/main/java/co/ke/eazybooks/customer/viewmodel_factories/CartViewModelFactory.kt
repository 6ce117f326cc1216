/*
 * Builds a CartViewModel with the application when ViewModelProvider asks for it. A request for
 * any class that CartViewModel cannot be assigned to throws IllegalArgumentException. The
 * unchecked cast holds because that check passed first.
 */
package co.ke.eazybooks.customer.viewmodel_factories

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import co.ke.eazybooks.customer.viewmodels.CartViewModel

class CartViewModelFactory(private val application: Application) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(CartViewModel::class.java)) {
            return CartViewModel(application) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
