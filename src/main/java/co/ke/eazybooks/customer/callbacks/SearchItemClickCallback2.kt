package co.ke.eazybooks.customer.callbacks

import co.ke.eazybooks.customer.serializers.BookSerializer
import co.ke.eazybooks.customer.serializers.SchoolSerializer

/**
 * The combined search lists books and schools; each kind has its own click.
 */
interface SearchItemClickCallback2 {
    fun onItemClick(item: BookSerializer)

    fun onItemClick(item: SchoolSerializer)
}
