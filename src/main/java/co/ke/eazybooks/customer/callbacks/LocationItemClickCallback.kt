/*
 * Reports the school location whose row was tapped in LocationsAdapter.
 */
package co.ke.eazybooks.customer.callbacks

import co.ke.eazybooks.customer.serializers.SchoolLocationSerializer

interface LocationItemClickCallback {
    fun onItemClick(item: SchoolLocationSerializer)
}
