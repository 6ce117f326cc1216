/*
 * Reports the grade whose row was tapped in CategoriesAdapter.
 */
package co.ke.eazybooks.customer.callbacks

import co.ke.eazybooks.customer.serializers.GradeSerializer

interface CategoryItemClickCallback {
    fun onItemClick(item: GradeSerializer)
}
