/*
 * Reports the CartSchool whose row was tapped in CartSchoolsAdapter.
 */
package co.ke.eazybooks.customer.callbacks

import co.ke.eazybooks.customer.data.entities.CartSchool

interface CartSchoolClickCallback {
    fun onItemClicked(item: CartSchool)
}
