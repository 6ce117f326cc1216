/*
 * Reports a tapped school together with the view that was tapped.
 */
package co.ke.eazybooks.customer.callbacks

import android.view.View
import co.ke.eazybooks.customer.serializers.SchoolSerializer

interface SchoolItemCallback {
    fun onClickCallback(item: SchoolSerializer, view: View)
}
