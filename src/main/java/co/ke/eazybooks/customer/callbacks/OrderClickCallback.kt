/*
 * Reports the order that was tapped, passed as an OrderSerializer.
 */
package co.ke.eazybooks.customer.callbacks

import co.ke.eazybooks.customer.serializers.OrderSerializer

interface OrderClickCallback {
    fun onClick(item: OrderSerializer)
}
