/*
 * Orders delivery rates by ascending charges; a null rate throws NullPointerException.
 */
package co.ke.eazybooks.customer.activities

import co.ke.eazybooks.customer.serializers.DeliveryRate

class DeliveryRateChargesComparator : Comparator<DeliveryRate> {
    override fun compare(o1: DeliveryRate?, o2: DeliveryRate?): Int {
        return compareValues(o1!!.charges, o2!!.charges)
    }

}
