/*
 * Reports the delivery zone whose row was tapped in DeliveryZonesAdapter.
 */
package co.ke.eazybooks.customer.callbacks

import co.ke.eazybooks.customer.serializers.DeliveryZone

interface DeliveryZoneItemClickCallback {
    fun onItemClick(item: DeliveryZone)
}
