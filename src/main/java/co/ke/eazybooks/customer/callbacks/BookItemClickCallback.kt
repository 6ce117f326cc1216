/*
 * Reports a tapped book with the chosen quantity and the view.
 */
package co.ke.eazybooks.customer.callbacks

import android.view.View
import co.ke.eazybooks.customer.serializers.BookSerializer

interface BookItemClickCallback {
    fun onItemClick(item: BookSerializer, quantity: Int, view: View)
}
