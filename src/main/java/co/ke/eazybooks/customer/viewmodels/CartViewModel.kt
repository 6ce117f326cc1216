package co.ke.eazybooks.customer.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import co.ke.eazybooks.customer.data.entities.Cart
import co.ke.eazybooks.customer.data.entities.CartSchool
import co.ke.eazybooks.customer.repos.CartRepo

/**
 * The cart as the screens observe it. It reads the store through CartRepo and never uses the
 * application as a Context.
 */
class CartViewModel(application: Application) : AndroidViewModel(application) {

    private val cartRepo = CartRepo()

    val allItems: LiveData<List<Cart>> = cartRepo.getAllItems()

    @JvmName("allItemsLiveData")
    fun getAllItems(): LiveData<List<Cart>> {
        return allItems
    }

    fun getSchools(): LiveData<List<CartSchool>> {
        return cartRepo.getSchools()
    }

    fun getSchool(schoolId: Int): LiveData<CartSchool> {
        return cartRepo.getSchool(schoolId)
    }

    fun getItem(id: Int): LiveData<Cart> {
        return cartRepo.getItem(id)
    }

    /**
     * The number of units in the cart. The store's SUM is null for an empty cart, shown as 0.
     */
    fun itemsCount(): LiveData<Int> {
        return Transformations.map(cartRepo.itemsCount()) { it ?: 0 }
    }
}
