/*
 * Wraps a list of items, typed as book records, as one event.
 */
package co.ke.eazybooks.customer.data

import co.ke.eazybooks.customer.serializers.BookSerializer

data class StationeryListChangedEvent(var items: List<BookSerializer>)
