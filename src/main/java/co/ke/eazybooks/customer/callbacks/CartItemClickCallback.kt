/*
 * Reports a tap on a cart line, passing that Cart entry.
 */
package co.ke.eazybooks.customer.callbacks

import co.ke.eazybooks.customer.data.entities.Cart

interface CartItemClickCallback {
    fun onClickCallback(item: Cart)
}
