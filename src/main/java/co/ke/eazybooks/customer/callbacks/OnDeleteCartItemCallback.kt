/*
 * A single method, onDeleteCallback, that receives the Cart entry concerned.
 */
package co.ke.eazybooks.customer.callbacks

import co.ke.eazybooks.customer.data.entities.Cart

interface OnDeleteCartItemCallback {
    fun onDeleteCallback(item: Cart)
}
